/*
 * Emits, once, the drawable id chosen for the stored payment's card type; a null payment passes a
 * null card type.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.liveData

import com.velraria.PaymentMethodQuery

fun UberViewModel.cardTypeDrawableIdLiveData(payment: PaymentMethodQuery.StoredPayment?) = liveData {
    emit(getCardImageDrawableId(payment?.cardType))
}
