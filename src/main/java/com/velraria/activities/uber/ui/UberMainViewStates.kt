package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.google.android.gms.maps.model.LatLng

/**
 * Reads and writes of the states remembered by the Uber trip screen, for the actions that are
 * handed those states. A write recomposes whatever reads the state.
 */
internal fun readTripId(tripId: State<String?>): String? = tripId.value

internal fun readMyLocation(myLocation: State<LatLng?>): LatLng? = myLocation.value

internal fun readHasProductEstimates(hasProductEstimates: State<Boolean>): Boolean = hasProductEstimates.value

internal fun readExpandedTripView(expandedTripView: State<Boolean>): Boolean = expandedTripView.value

internal fun readShowBottomSheet(showBottomSheet: MutableState<Boolean>): Boolean = showBottomSheet.value

internal fun writeShowBottomSheet(showBottomSheet: MutableState<Boolean>, value: Boolean) {
    showBottomSheet.value = value
}

internal fun writeShowTipDialog(showTipDialog: MutableState<Boolean>, value: Boolean) {
    showTipDialog.value = value
}

internal fun writeShowChatDialog(showChatDialog: MutableState<Boolean>, value: Boolean) {
    showChatDialog.value = value
}

internal fun writeShowPhoneNumberInputDialog(showPhoneNumberInputDialog: MutableState<Boolean>, value: Boolean) {
    showPhoneNumberInputDialog.value = value
}
