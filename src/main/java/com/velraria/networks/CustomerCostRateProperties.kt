/*
 * Fetches the customer's cost-rate properties, using the application's property id when no id is
 * passed. Caught errors are logged and return null.
 */
package com.velraria.networks

import com.velraria.CustomerCostRateQuery

internal suspend fun getCustomerCostRateQuery(propertyId: String? = null, repository: GraphqlRepository): List<CustomerCostRateQuery.Property?>? {
    return try {
        val result = repository.apolloClient.query(
            CustomerCostRateQuery(
                propertyId
                    ?: repository.application.propertyId,
                repository.getFirebaseTokenId(),
                repository.correlationId
            )
        )
            .execute()
        // Null when data or customerProfile is missing.
        result.data?.customerProfile?.properties
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
