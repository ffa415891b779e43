/*
 * Sends a trip message through the repository and, on success, appends a locally built UberEvent
 * so the UI can show messages already sent. A missing trip id, an error response and a thrown
 * exception are each reported by toast and never rethrown.
 */
package com.velraria.activities.uber.viewmodel

import com.google.firebase.auth.FirebaseAuth
import com.velraria.SearchUberOrderQuery
import com.velraria.activities.uber.helper.MessageRequest
import android.os.Handler
import android.os.Looper

import java.util.UUID

suspend fun UberViewModel.sendMessageToDriver(tripId: String?, message: String) {
    if (tripId == null) {
        showToast("No Trip Request ID, Cannot send Message to Driver!")
        return
    }

    try {
        val response = uberRepository.sendMessageToDriver(tripId, MessageRequest(message))

        if (response.isSuccessful) {
            showToast("Message Sent to Driver!")

            // Append to LiveData for UI
            val uberEvent = SearchUberOrderQuery.UberEvent(
                "UberEvent",
                UUID.randomUUID().toString(),
                (System.currentTimeMillis() / 1000).toInt(),
                "guests.trips.trip_message",
                FirebaseAuth.getInstance().currentUser?.uid.orEmpty(),
                tripId,
                "message_sent",
                null,
                null
            )

            // The update is posted to the main thread, where LiveData requires its value to be
            // set. A new list is assigned rather than the old one changed, so observers see the
            // change.
            Handler(Looper.getMainLooper()).post {
                _messagesSent.value = _messagesSent.value.orEmpty() + uberEvent
            }

        } else {
            val errorMsg = response.errorBody()?.string()
            showToast("Error sending message: $errorMsg")
        }

    } catch (e: Exception) {
        showToast("Exception: ${e.message}")
    }
}
