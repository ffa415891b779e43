/*
 * Action-code settings input that nests the iOS and Android inputs; url is required and every
 * other field defaults to Absent.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class FirebaseActionCodeSettingsInput(
  val url: String,
  val iOS: Optional<FirebaseActionCodeIosSettingsInput?> = Optional.Absent,
  val android: Optional<FirebaseActionCodeAndroidSettingsInput?> = Optional.Absent,
  val handleCodeInApp: Optional<Boolean?> = Optional.Absent,
  val dynamicLinkDomain: Optional<String?> = Optional.Absent,
)
