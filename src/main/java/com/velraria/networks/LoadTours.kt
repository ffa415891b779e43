/*
 * Queries tours for the given property, or the application's propertyId when none is passed, and
 * returns the non-null tours or null on failure.
 */
package com.velraria.networks

import com.velraria.GetToursQuery

suspend fun GraphqlRepository.toursQuery(propertyId: String?): List<GetToursQuery.Tour>? {
    return try {
        val apolloCall = apolloClient.query(
            GetToursQuery(
                propertyId ?: application.propertyId!!
            )
        )
        val apolloResponse = apolloCall.execute()
        return apolloResponse.data?.tour?.filterNotNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
