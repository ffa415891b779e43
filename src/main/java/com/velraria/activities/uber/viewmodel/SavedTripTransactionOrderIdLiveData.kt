/*
 * Wraps a transaction order id that may be null in a LiveData that emits that one value, null
 * included.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

internal object SavedTripTransactionOrderIdLiveData : (String?) -> LiveData<String?> {
    override fun invoke(transactionOrderId: String?): LiveData<String?> {
        return liveData {
            emit(transactionOrderId)
        }
    }
}
