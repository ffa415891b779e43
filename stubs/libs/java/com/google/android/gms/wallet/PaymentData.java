// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which is not served here
// and needs Google Play services on a device. It answers as a device without Google Pay would.
package com.google.android.gms.wallet;

import android.content.Intent;

/** What the Google Pay sheet returns, as JSON; carried in the result intent. */
public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
