package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState

class ShowChatDialogAction(
    private val showChatDialog: MutableState<Boolean>
) {
    // The phone number is not used; the chat dialog is only opened.
    operator fun invoke(phoneNumber: String) {
        // Only ever sets true, so repeated calls keep it open.
        writeShowChatDialog(showChatDialog, true)
    }
}
