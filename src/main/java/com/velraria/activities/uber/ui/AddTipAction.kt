/*
 * Sets the tip dialog flag to false, then asks the view model to add a tip if the dialog returned
 * one.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState

import com.velraria.activities.uber.viewmodel.UberViewModel

class AddTipAction(
private val showTipDialog: MutableState<Boolean>,
private val uberViewModel: UberViewModel
) {
operator fun invoke(tip: String?) {
    writeShowTipDialog(showTipDialog, false)
    // A null tip only closes the dialog, and the tip text is not passed to addTip.
    tip?.let {
        uberViewModel.addTip()
    }
}}
