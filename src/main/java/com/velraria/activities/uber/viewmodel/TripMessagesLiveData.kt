/*
 * Maps orders to a new LiveData whose builder runs emitTripMessages when it is first observed, so
 * its value is never null.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velraria.SearchUberOrderQuery.Order
import com.velraria.SearchUberOrderQuery.UberEvent

internal object TripMessagesLiveData : (List<Order>?) -> LiveData<List<UberEvent>> by { orders ->
    liveData { emitTripMessages(orders) }
}
