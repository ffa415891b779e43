package com.velraria.networks

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerCheckoutMutation
import com.velraria.GetOrderQuery
import com.velraria.GetToursQuery
import com.velraria.extras.FerryApp
import com.valvoria.AuthorizePaymentMethodMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext
import java.util.concurrent.CompletableFuture

// Suspending GraphQL queries and mutations that run on the IO dispatcher, plus their
// CompletableFuture wrappers for Java callers.
class GraphqlRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val apolloClientV2: ApolloClient,
    private val application: FerryApp
) {

    fun toursQueryAsyncForJava(propertyId: String?): CompletableFuture<List<GetToursQuery.Tour>?> {
        // toursQuery catches its own exceptions, so the future completes normally with null on
        // failure rather than exceptionally. GlobalScope ties the work to no caller's lifecycle.
        return GlobalScope.future { toursQuery(propertyId) }
    }

    /**
     * Null means either a failed request or a response without data, and callers cannot tell the
     * two apart.
     */
    private suspend fun toursQuery(propertyId: String? = null): List<GetToursQuery.Tour>? {
        return withContext(ioDispatcher) {
            return@withContext try {
                // A null propertyId falls back to the application's property id.
                val toursQuery = GetToursQuery(propertyId ?: application.propertyId)
                val response = apolloClient.query(toursQuery).execute()
                response.data?.tour
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun loadOrdersQueryAsyncForJava(
        bookingId: String? = null,
        email: String? = null,
        orderId: String? = null
    ): CompletableFuture<GetOrderQuery.SearchOrders?> {
        return GlobalScope.future { loadOrdersQuery(bookingId, email, orderId) }
    }

    private suspend fun loadOrdersQuery(
        bookingId: String? = null,
        email: String? = null,
        orderId: String? = null
    ): GetOrderQuery.SearchOrders? {
        return withContext(ioDispatcher) {
            return@withContext try {
                // presentIfNotNull makes a null argument absent, so that variable is left out of
                // the request instead of being sent as an explicit null.
                val orderQuery = GetOrderQuery(
                    Optional.presentIfNotNull(bookingId),
                    Optional.presentIfNotNull(email),
                    Optional.presentIfNotNull(orderId)
                )
                val response = apolloClient.query(orderQuery).execute()
                response.data?.searchOrders
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun loadToursQueryAsyncForJava(): CompletableFuture<List<GetToursQuery.Tour>?> {
        return GlobalScope.future { loadToursQuery() }
    }

    /**
     * This always queries the application's property id, while toursQuery lets a caller pass
     * another one.
     */
    suspend fun loadToursQuery(): List<GetToursQuery.Tour>? {
        return withContext(ioDispatcher) {
            return@withContext try {
                val toursQuery = GetToursQuery(application.propertyId)
                val response = apolloClient.query(toursQuery).execute()
                response.data?.tour
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun customerCheckoutMutationAsyncForJava(mutation: CustomerCheckoutMutation): CompletableFuture<CustomerCheckoutMutation.Checkout?> {
        return GlobalScope.future { customerCheckoutMutation(mutation) }
    }

    private suspend fun customerCheckoutMutation(mutation: CustomerCheckoutMutation): CustomerCheckoutMutation.Checkout? {
        return withContext(ioDispatcher) {
            try {
                val response = apolloClient.mutation(mutation).execute()
                response.data?.checkout
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    suspend fun authorizePaymentMutation(
        storedPaymentId: String?,
        customerId: String?,
        amount: Double,
        currency: String?,
        sourceId: String?,
        releaseHoldPaymentId: String?
    ): AuthorizePaymentMethodMutation.AuthorizePaymentMethod? {
        return withContext(ioDispatcher) {
            return@withContext try {
                // A null propertyId makes the !! below throw; the catch turns that into a null
                // result like any other failure.
                val propertyId = application.propertyId
                // By the same rule, a null currency or release-hold id is left out of the request.
                val currencyOptional = Optional.presentIfNotNull(currency)
                val releaseHoldOptional = Optional.presentIfNotNull(releaseHoldPaymentId)
                val firebaseTokenId = getFirebaseTokenId()
                // This mutation goes through apolloClientV2, while every other call here uses
                // apolloClient.
                val response = apolloClientV2.mutation(
                    AuthorizePaymentMethodMutation(
                        propertyId!!, customerId,
                        storedPaymentId, amount, currencyOptional,
                        sourceId, releaseHoldOptional, firebaseTokenId
                    )
                ).execute()
                response.data?.authorizePaymentMethod
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
