/*
 * Fetches ticket availability for a property, booking type, date and cost rate through Apollo,
 * tagging the request with the repository's correlation id. Null entries are dropped. A missing
 * data field or any thrown exception gives null instead of a list.
 */
package com.velraria.networks

import com.velraria.TicketProductsQuery

suspend fun ticketProductsQueryBlock(
    propertyId: String,
    bookingTypeId: String,
    date: String,
    repository: GraphqlRepository,
    costRateId: Int
)
        : List<TicketProductsQuery.TicketAvailability>? {
    return try {
        val apolloCall = repository.apolloClient.query(
            TicketProductsQuery(
                propertyId,
                bookingTypeId,
                date,
                repository.correlationId,
                costRateId
            )
        )
        val apolloResponse = apolloCall.execute()
        return apolloResponse.data?.ticketAvailability?.filterNotNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
