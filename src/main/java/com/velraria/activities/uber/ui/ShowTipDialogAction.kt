/*
 * Sets the tip dialog flag to true so the screen reading it shows the dialog.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState

class ShowTipDialogAction(
    private val showTipDialog: MutableState<Boolean>
){operator fun invoke(){
    writeShowTipDialog(showTipDialog, true)
}}
