// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which is not served here
// and needs Google Play services on a device. It answers as a device without Google Pay would.
package com.google.android.gms.wallet;

/** The JSON request for the Google Pay sheet. */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
