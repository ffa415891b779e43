/*
 * Maps raw GiftcardBonus strings to constants, using UNKNOWN__ as the fallback for unrecognised
 * values.
 */
package com.velraria.type

import com.apollographql.apollo3.api.EnumType

enum class GiftcardBonus(
  val rawValue: String,
) {
  BONUS("BONUS"),
  DONATION("DONATION"),
  COUPON("COUPON"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "GiftcardBonus",
      listOf(
      "BONUS","DONATION","COUPON"
      )
    )

    /**
     * Scans every constant, so "COUPON" gives COUPON and "FOO" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GiftcardBonus {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__.
     */
    fun knownValues(): Array<GiftcardBonus> = arrayOf(
      BONUS,
      DONATION,
      COUPON,
    )
  }
}
