/*
 * Asks the view model to load product estimates, passing null as its only argument.
 */
package com.velraria.activities.uber.ui

import com.velraria.activities.uber.viewmodel.UberViewModel

class LoadProductEstimatesAction(
    private val uberViewModel: UberViewModel
){operator fun invoke(){
    uberViewModel.loadProductEstimates(null)
}}
