// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which is not served here
// and needs Google Play services on a device. It answers as a device without Google Pay would.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Google Pay is not ready on this device: isReadyToPay succeeds with false and loadPaymentData
 * fails with an ApiException (API not connected). A class, not an interface, as Stripe's bytecode
 * calls it.
 */
public class PaymentsClient {
    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")));
    }
}
