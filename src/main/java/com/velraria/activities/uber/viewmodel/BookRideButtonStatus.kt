/*
 * Booking is allowed only when a product is selected and the payment method id is neither null nor
 * empty.
 */
package com.velraria.activities.uber.viewmodel

object BookRideButtonStatus : (Boolean?, String?) -> Boolean {
    override fun invoke(hasProductSelected: Boolean?, selectedPaymentMethodId: String?): Boolean {
        return hasProductSelected == true && !selectedPaymentMethodId.isNullOrEmpty()
    }
}
