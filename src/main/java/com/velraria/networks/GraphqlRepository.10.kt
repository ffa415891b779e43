package com.velraria.networks

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerCostRateQuery
import com.velraria.GetTicketAvailabilityV2Query
import com.velraria.SearchUberOrderQuery
import com.velraria.TicketEnabledDatesQuery
import com.velraria.TicketProductsQuery
import com.velraria.UberTripCheckoutMutation
import com.velraria.extras.FerryApp
import com.velraria.type.Checkout
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext

class GraphqlRepository {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Both lateinit fields must be set before any call. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: FerryApp
    private lateinit var apolloClient: ApolloClient
    private lateinit var correlationId: String

    // Mutations
    suspend fun uberTripCheckoutMutation(request: Checkout): UberTripCheckoutMutation.Order? = withContext(ioDispatcher) {
        // Any failure, including an unset field or a transport error, is printed and turned into
        // null, so callers cannot tell an error from an empty result.
        try {
            val mutation = UberTripCheckoutMutation(propertyId = application.propertyId,
                    context = correlationId,
                    deviceOs = "android",
                    authorization = getFirebaseTokenId(),
                    checkout = request)
            val response = apolloClient.mutation(mutation).execute()
            // Yields null when the response carries no data, no checkout or no order.
            response.data?.checkout?.order
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    // ************************************* QUERY **************************************

    // Queries
    suspend fun searchUberOrderQuery(orderId: String): List<SearchUberOrderQuery.Order>? = withContext(ioDispatcher) {
        searchUberOrderQueryBlock(orderId, this@GraphqlRepository)
    }
    
    // ************************************* QUERY **************************************
    // Tickets
    fun ticketEnabledDatesQueryAsyncForJava(pid: String? = null, bid: String, startDateString: String, endDateString: String): CompletableFuture<TicketEnabledDatesQuery.Data?> {
        // The coroutine runs in GlobalScope, so it is not tied to any caller's lifecycle. Java
        // callers wait on or chain the returned future instead of suspending.
        return GlobalScope.future {
            // A null pid falls back to the application's property. This read sits outside the
            // query's try block, so an unset application fails the future with an exception
            // instead of completing it with null.
            val propertyId = pid ?: application.propertyId
            ticketEnabledDatesQuery(propertyId, bid, startDateString, endDateString)
        }
    }

    private suspend fun ticketEnabledDatesQuery(pid: String, bid : String, startDateString: String, endDateString: String): TicketEnabledDatesQuery.Data? {
        return withContext(ioDispatcher) {
            try {
                val query = TicketEnabledDatesQuery(authorization = Optional.present(getFirebaseTokenId()),
                        BID = bid,
                        context = correlationId,
                        PID = pid,
                        startDate = startDateString,
                        endDate = endDateString)
                val response = apolloClient.query(query).execute()
                response.data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
    }

    fun ticketProductsQueryAsyncForJava (propertyId: String, bookingTypeId: String, date: String, costRateId: Int): CompletableFuture<List<TicketProductsQuery.TicketAvailability>?> {
        return GlobalScope.future {
            ticketProductsQuery(propertyId, bookingTypeId, date, costRateId)
        }
    }

    private suspend fun ticketProductsQuery(propertyId: String, bookingTypeId: String, date: String, costRateId: Int): List<TicketProductsQuery.TicketAvailability>? {
        return withContext(ioDispatcher) {
            ticketProductsQueryBlock(propertyId, bookingTypeId, date, this@GraphqlRepository, costRateId)
        }
    }

    /**
     * Unlike the Java-facing ticket queries, the property always comes from the application and
     * never from the caller.
     */
    suspend fun ticketAvailabilityQueryV2(bookingTypeId: String, date: String, costRateId: Int): GetTicketAvailabilityV2Query.TicketAvailabilityV2? {
        return withContext(ioDispatcher) {
            try {
                val PID= application.propertyId
                val query = GetTicketAvailabilityV2Query(propertyId = PID,
                    bookingTypeId = bookingTypeId,
                    date = date,
                    context = correlationId,
                    costRateId = costRateId)

                val response = apolloClient.query(query).execute()
                val data = response.data
                data?.ticketAvailabilityV2

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun customerCostRateQueryAsyncForJava(propertyId: String): CompletableFuture<List<CustomerCostRateQuery.Property>?> {
        return GlobalScope.future {
            customerCostRateQuery(propertyId)
        }
    }

}
