/*
 * iOS settings input carrying only the required bundle identifier string.
 */
package com.velraria.type

data class FirebaseActionCodeIosSettingsInput(
  val bundleId: String,
)
