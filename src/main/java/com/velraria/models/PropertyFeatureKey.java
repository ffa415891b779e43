/*
 * Maps known property feature ids to constants, and any other string to $UNKNOWN.
 */
package com.velraria.models;

public enum PropertyFeatureKey {
    DISABLE_GOOGLE_PAY("disableGooglePay"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PropertyFeatureKey(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * An exact, case-sensitive match; null or an unlisted string gives $UNKNOWN.
     */
    public static PropertyFeatureKey safeValueOf(String type) {
        for(PropertyFeatureKey e : values()) {
            if(e.rawValue.equals(type)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
