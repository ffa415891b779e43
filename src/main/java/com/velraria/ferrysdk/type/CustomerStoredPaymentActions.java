/*
 * GraphQL enum of stored payment actions. Each constant carries its wire string in rawValue.
 */
package com.velraria.ferrysdk.type;

public enum CustomerStoredPaymentActions {
  DEFAULT("DEFAULT"),

  INACTIVE("INACTIVE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CustomerStoredPaymentActions(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in order. A null or unrecognized string falls through to $UNKNOWN instead of
   * throwing as valueOf would.
   */
  public static CustomerStoredPaymentActions safeValueOf(String rawValue) {
    for (CustomerStoredPaymentActions enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
