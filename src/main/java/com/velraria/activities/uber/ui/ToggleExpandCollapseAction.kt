/*
 * Asks the view model to set the trip view to the opposite of the expanded state it currently
 * holds, so each call toggles it.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.State

import com.velraria.activities.uber.viewmodel.UberViewModel

class ToggleExpandCollapseAction(
private val uberViewModel: UberViewModel,
private val expandedTripView: State<Boolean>,
){operator fun invoke(){
    uberViewModel.setExpandCollapse(!readExpandedTripView(expandedTripView))
}}
