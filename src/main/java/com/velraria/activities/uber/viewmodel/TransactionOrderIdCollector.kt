/*
 * Starts or stops order polling as the transaction order id changes. A non-blank id starts polling
 * for that id, and anything else clears the order response and stops polling.
 */
package com.velraria.activities.uber.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TransactionOrderIdCollector(private val scope: CoroutineScope, private val viewModel: UberViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Log.e("observeTransactionOrderId", "observeTransactionOrderId:${value}")
        if (!value.isNullOrBlank()) {
            viewModel.startUberOrderPolling(value)
        } else {
            // postValue allows this to be called from a background coroutine.
            viewModel._uberOrderResponse.postValue(null)
            viewModel.stopUberOrderPolling()
        }
    }
}
