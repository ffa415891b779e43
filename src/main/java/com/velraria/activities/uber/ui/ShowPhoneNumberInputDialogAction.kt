/*
 * Sets the phone number input dialog flag to true so the composable reading it shows the dialog.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState

class ShowPhoneNumberInputDialogAction(
    private val showPhoneNumberInputDialog: MutableState<Boolean>
) {
    operator fun invoke() {
        writeShowPhoneNumberInputDialog(showPhoneNumberInputDialog, true)
    }
}
