// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which is not served here
// and needs Google Play services on a device. It answers as a device without Google Pay would.
package com.google.android.gms.wallet;

/** The JSON request asking whether Google Pay can be used. */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
