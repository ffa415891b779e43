/*
 * Maps the string ids of known property settings to constants, so callers can switch on a constant
 * instead of comparing strings. Any id not listed becomes $UNKNOWN.
 */
package com.velraria.models;

public enum PropertyConfigKey {
    COUNTRY("defaultCountry"),
    STRIPE_ACCOUNT_ID("stripeAccount"),
    STRIPE_PUBLIC_KEY("stripePublic"),
    PAYMENT_GATEWAY("ccGatewayType"),
    APP_TOUR_CONFIG("appTourConfig"),
    APP_CONFIG("appConfig"),
    APP_ENABLE_COUPON("enableCouponInApp"),
    APP_ENABLE_WEB_GTFS("appEnableWebGtfs"),
    APP_INCLUDE_NON_BARCODE_TICKET("enableNoBarcodeTicket"),
    APP_USES_INDIVIDUAL_BARCODE("usesIndividualBarcodes"),
    HIDE_PRODUCTS_IN_INDY_BARCODES("hideProductsInIndyBarcodes"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PropertyConfigKey(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * A linear, case-sensitive scan over every constant. A null or unlisted string returns
     * $UNKNOWN instead of throwing as valueOf would, and so does the literal "$UNKNOWN".
     */
    public static PropertyConfigKey safeValueOf(String type) {
        for(PropertyConfigKey e : values()) {
            if(e.rawValue.equals(type)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
