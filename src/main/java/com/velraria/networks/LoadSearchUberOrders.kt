/*
 * Looks up orders by order id through Apollo, tagging the request with the repository's
 * correlation id. It returns the non-null orders, or null when the response lacks data or any
 * exception is thrown.
 */
package com.velraria.networks

import com.velraria.SearchUberOrderQuery

suspend fun searchUberOrderQueryBlock(orderId: String, repository: GraphqlRepository): List<SearchUberOrderQuery.Order>? {
    return try {
        val apolloCall = repository.apolloClient.query(
            SearchUberOrderQuery(
                orderId,
                repository.correlationId
            )
        )
        val apolloResponse = apolloCall.execute()
        return apolloResponse.data?.searchOrders?.orders?.filterNotNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
