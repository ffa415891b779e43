/*
 * Sends the current tip amount for a trip through the repository and proceeds to tip checkout on
 * success. Failures are reported as toasts.
 */
package com.velraria.activities.uber.viewmodel

import com.velraria.activities.uber.helper.TipRequest

suspend fun UberViewModel.submitTip(tripId: String?) {
    try {
        if (tripId == null) {
            showToast("Unexpected error, no trip request Id found!")
            return
        }

        // A missing or non-numeric amount becomes 0.0, so "abc" sends a tip of 0.0.
        val tripRequest = TipRequest(getTipAmount().value?.toDoubleOrNull() ?: 0.0, tripId)
        val response = uberRepository.addTip(tripRequest)
        if (response.isSuccessful) {
            // Checkout runs only after the response reports success.
            uberAddTipCheckout()
        } else {
            showToast("Error: ${response.errorBody()?.string()}")
        }
    } catch (exception: Exception) {
        // An exception thrown by the request or by checkout ends here as a toast and is not
        // rethrown.
        showToast("Error while adding tip! ${exception.message}")
    }
}
