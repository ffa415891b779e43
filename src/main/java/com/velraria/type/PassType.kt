/*
 * Maps raw string names to pass kinds, with UNKNOWN__ catching any unrecognized string.
 */
package com.velraria.type

import com.apollographql.apollo3.api.EnumType

enum class PassType(val rawValue: String) {
  oneDayPass("oneDayPass"),
  twoDayPass("twoDayPass"),
  thirtyDayPass("thirtyDayPass"),
  seasonPass("seasonPass"),
  memberShipPass("memberShipPass"),
  membershipParkingPass("membershipParkingPass"),
  additionalChildPass("additionalChildPass"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PassType",
      listOf("oneDayPass", "twoDayPass", "thirtyDayPass", "seasonPass",
          "memberShipPass", "membershipParkingPass", "additionalChildPass")
    )

    /**
     * Scans every constant, including UNKNOWN__, comparing rawValue, so the input "UNKNOWN__"
     * matches UNKNOWN__ directly and any other unmatched string, such as "weekPass", falls back to
     * it too.
     */
    fun safeValueOf(rawValue: String): PassType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Lists every constant except UNKNOWN__, matching the seven names given to type.
     */
    fun knownValues(): Array<PassType> = arrayOf(
      oneDayPass,
      twoDayPass,
      thirtyDayPass,
      seasonPass,
      memberShipPass,
      membershipParkingPass,
      additionalChildPass,
    )
  }
}
