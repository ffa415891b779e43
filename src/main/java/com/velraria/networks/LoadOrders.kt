/*
 * Searches orders by booking id, email and order id. Each null filter becomes Optional.Absent, so
 * it is left out of the query instead of being sent as null. Failures are logged and return null.
 */
package com.velraria.networks

import com.apollographql.apollo3.api.Optional
import com.velraria.GetOrderQuery

internal suspend fun GraphqlRepository.loadOrders(bookingId:String?,email:String?,orderId:String?): GetOrderQuery.SearchOrders? {
    return try {
        val result = apolloClient.query(
            GetOrderQuery(
                bookingId?.let { Optional.Present(it) } ?: Optional.Absent,
                email?.let { Optional.Present(it) } ?: Optional.Absent,
                orderId?.let { Optional.Present(it) } ?: Optional.Absent,
                correlationId
            )
        ).execute()
        result.data?.searchOrders
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
