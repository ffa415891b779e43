/*
 * Maps the wire strings for pass kinds to constants. safeValueOf scans the constants comparing raw
 * values and returns $UNKNOWN for any string, or null, that matches none.
 */
package com.velraria.ferrysdk.type;

// Type: ENUM
public enum PassType {
  ONEDAYPASS("oneDayPass"),

  TWODAYPASS("twoDayPass"),

  THIRTYDAYPASS("thirtyDayPass"),

  SEASONPASS("seasonPass"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PassType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static PassType safeValueOf(String rawValue) {
    for (PassType enumValue : values()) {
      // Matching is exact and case-sensitive on the raw value, so "seasonPass" gives SEASONPASS
      // but "SEASONPASS" gives $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
