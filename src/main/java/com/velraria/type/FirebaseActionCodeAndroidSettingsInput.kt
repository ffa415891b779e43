/*
 * Android settings input: packageName is required, while installApp and minimumVersion default to
 * Absent.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class FirebaseActionCodeAndroidSettingsInput(
  val packageName: String,
  val installApp: Optional<Boolean?> = Optional.Absent,
  val minimumVersion: Optional<String?> = Optional.Absent,
)
