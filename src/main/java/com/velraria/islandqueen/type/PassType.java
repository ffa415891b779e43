/*
 * Maps pass-type strings on the wire to enum constants. safeValueOf compares against each rawValue
 * exactly and is case-sensitive. It returns $UNKNOWN for anything unmatched, including null:
 * "seasonPass" gives SEASONPASS, while "SeasonPass" gives $UNKNOWN.
 */
package com.velraria.islandqueen.type;

public enum PassType {
  ONEDAYPASS("oneDayPass"),
  TWODAYPASS("twoDayPass"),
  THIRTYDAYPASS("thirtyDayPass"),
  SEASONPASS("seasonPass"),
  /**
   * Auto generated constant for unknown enum values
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
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
