/*
 * Hides the phone number input dialog, then authorizes payment and requests a trip through the
 * view model, but only when a phone number was supplied.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState

import com.velraria.activities.uber.viewmodel.UberViewModel

class AuthorizePaymentAction(
    private val showPhoneNumberInputDialog: MutableState<Boolean>,
    private val uberViewModel: UberViewModel
) {
    operator fun invoke(phoneNumber: String?) {
        writeShowPhoneNumberInputDialog(showPhoneNumberInputDialog, false)
        // The number is only checked for null and is not forwarded.
        phoneNumber?.let {
            uberViewModel.authorizePaymentAndRequestTrip()
        }
    }
}
