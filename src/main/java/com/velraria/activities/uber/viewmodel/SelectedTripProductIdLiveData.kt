/*
 * Maps a selected product estimate to a LiveData that emits the id of the estimate's product.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.activities.uber.helper.ProductEstimate

internal object SelectedTripProductIdLiveData : (ProductEstimate?) -> LiveData<String?> {
    override fun invoke (selectedProductEstimate: ProductEstimate?): LiveData<String?> {
        return liveData {
            // A null estimate and an estimate with a null product both emit null.
            emit(selectedProductEstimate?.product?.productId)
        }
    }
}
