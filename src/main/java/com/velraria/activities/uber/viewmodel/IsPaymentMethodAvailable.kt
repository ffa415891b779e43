/*
 * Emits once whether the stored payment has a non-empty id; a null payment gives false.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.liveData

import com.velraria.PaymentMethodQuery

val isPaymentMethodAvailable = { storedPayment: PaymentMethodQuery.StoredPayment? ->
    liveData<Boolean> {
        emit(!storedPayment?.id.isNullOrEmpty())
    }
}
