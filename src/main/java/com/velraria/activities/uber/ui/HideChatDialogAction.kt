/*
 * Sets the chat dialog flag to false so the composable reading it hides the dialog.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState

class HideChatDialogAction(
    private val showChatDialog: MutableState<Boolean>
) {
    operator fun invoke() {
        writeShowChatDialog(showChatDialog, false)
    }
}
