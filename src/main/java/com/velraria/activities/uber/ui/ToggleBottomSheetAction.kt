/*
 * Flips the bottom sheet flag, reading its current value from the same state it writes to.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState

class ToggleBottomSheetAction(
    private val showBottomSheet: MutableState<Boolean>
){operator fun invoke(){
    writeShowBottomSheet(showBottomSheet, !readShowBottomSheet(showBottomSheet))
}}
