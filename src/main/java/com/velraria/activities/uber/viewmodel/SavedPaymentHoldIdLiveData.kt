/*
 * Wraps a payment hold id that may be null in a LiveData that emits that one value, null included.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

internal object SavedPaymentHoldIdLiveData : (String?) -> LiveData<String?> {
    override fun invoke(paymentHoldId: String?): LiveData<String?> {
        return liveData {
            emit(paymentHoldId)
        }
    }
}
