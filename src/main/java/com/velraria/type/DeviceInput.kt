package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are omitted from the input rather than sent as null.
 */
data class DeviceInput(
  val id: Optional<String?> = Optional.Absent,
  /**
   * The user's push notification device token
   */
  val deviceToken: Optional<String?> = Optional.Absent,
  /**
   * Device information
   */
  val deviceInfo: Optional<List<IdValueInput?>?> = Optional.Absent,
)
