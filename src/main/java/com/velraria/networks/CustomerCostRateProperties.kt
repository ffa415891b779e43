package com.velraria.networks

import com.velraria.CustomerCostRateQuery

/**
 * A null propertyId falls back to the application's property; any exception gives null instead of
 * propagating.
 */
internal suspend fun GraphqlRepository.customerCostRateProperties(propertyId: String? = null): List<CustomerCostRateQuery.Property>? {
    return try {
        val result = apolloClient.query(
            CustomerCostRateQuery(
                propertyId
                    ?: application.propertyId,
                getFirebaseTokenId(),
                correlationId
            )
        )
            .execute()
        result.data?.customerProfile?.properties
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
