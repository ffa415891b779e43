package com.velraria.type

import com.apollographql.apollo3.api.EnumType

/**
 * Customer Stored Payment Actions
 */
enum class CustomerStoredPaymentActions(val rawValue: String) {
  /**
   * Set the stored payment method as default
   */
  DEFAULT("DEFAULT"),
  /**
   * Deactivate the stored payment method
   */
  INACTIVE("INACTIVE"),
  /**
   * Auto generated constant for unknown values encountered by [CustomerStoredPaymentActions.safeValueOf]
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema lists only DEFAULT and INACTIVE. UNKNOWN__ exists only on the client and is never
     * a valid value to send.
     */
    val type: EnumType = EnumType("CustomerStoredPaymentActions", listOf("DEFAULT", "INACTIVE"))

    /**
     * Safely get the enum value from [rawValue].
     *
     * If this version does not know about this value, then this function will return [UNKNOWN__] instead of throwing
     * an exception.
     */
    fun safeValueOf(rawValue: String): CustomerStoredPaymentActions = values().firstOrNull {
        // Matching is exact and case-sensitive, so "default" yields UNKNOWN__. The string
        // "UNKNOWN__" itself also maps to UNKNOWN__.
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * All the known values for this version.
     *
     * You can use that to be exhaustive in `when:`
     * statements:
     *
     * ```
     * when (myEnum) {
     * CustomerStoredPaymentActions.knownValue1 -> // do something
     * CustomerStoredPaymentActions.knownValue2 -> // do something else
     * CustomerStoredPaymentActions.UNKNOWN__ -> // Fail? use a default value?
     * }
     * ```
     */
    fun knownValues(): Array<CustomerStoredPaymentActions> = arrayOf(
        DEFAULT,
        INACTIVE,
    )
  }
}
