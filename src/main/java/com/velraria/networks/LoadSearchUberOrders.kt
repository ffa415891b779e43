package com.velraria.networks

import com.velraria.SearchUberOrderQuery

suspend fun GraphqlRepository.searchUberOrderQuery(orderId: String): List<SearchUberOrderQuery.Order>? {
    return try {
        val apolloCall = apolloClient.query(
            SearchUberOrderQuery(
                orderId,
                correlationId
            )
        )
        val apolloResponse = apolloCall.execute()
        // Any failure gives null rather than an empty list; null entries in the orders list are
        // dropped.
        return apolloResponse.data?.searchOrders?.orders?.filterNotNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
