package com.velraria.networks

import com.apollographql.apollo3.ApolloClient
import com.velraria.CustomerProfileQuery
import com.velraria.GetCustomerProfileQuery
import com.velraria.PaymentMethodQuery
import com.velraria.extras.FerryApp
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext

/**
 * Wraps Apollo queries for Java callers: each public method returns a CompletableFuture, and a
 * failed profile fetch yields null.
 */
class GraphqlRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val application: FerryApp,
    private val correlationId: String
) {

    fun fetchDefaultPaymentProfileAsyncForJava(): CompletableFuture<PaymentMethodQuery.CustomerProfile?> {
        // The coroutine starts at once in GlobalScope, not in the caller's scope.
        return GlobalScope.future { fetchDefaultPaymentProfile() }
    }

    private suspend fun fetchDefaultPaymentProfile(): PaymentMethodQuery.CustomerProfile? {
        // Runs the query and token lookup on ioDispatcher instead of the caller's thread.
        return withContext(ioDispatcher) {
            try {
                // Argument order differs from CustomerProfileQuery below; each must match its own
                // constructor.
                val query = com.velraria.PaymentMethodQuery(
                    correlationId,
                    getFirebaseTokenId(),
                    application.propertyId
                )

                val response = apolloClient.query(query).execute()
                val data = response.data
                // Null when the response carries no data.
                return@withContext data?.customerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchCustomerProfileAsyncForJava(): CompletableFuture<CustomerProfileQuery.CustomerProfile?> {
        return GlobalScope.future { fetchCustomerProfile() }
    }

    private suspend fun fetchCustomerProfile(): CustomerProfileQuery.CustomerProfile? {
        return withContext(ioDispatcher) {
            try {
                val query = CustomerProfileQuery(
                    application.propertyId,
                    getFirebaseTokenId(),
                    correlationId
                )

                val response = apolloClient.query(query).execute()
                val data = response.data

                return@withContext data?.customerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchCombinedCustomerProfiles(): CompletableFuture<Pair<CustomerProfileQuery.CustomerProfile?, GetCustomerProfileQuery.GetCustomerProfile?>> {
        // Both queries run concurrently.
        val futureCustomerProfileQuery = GlobalScope.future { fetchCustomerProfile() }

        val futureCustomerProfileWithPhoneQuery =
            GlobalScope.future { fetchCustomerProfileWithPhone() }

        // Combine the results when both queries complete
        return CompletableFuture.allOf(
            futureCustomerProfileQuery,
            futureCustomerProfileWithPhoneQuery
        )
            .thenApply {
                // After both futures complete, extract results and combine
                Pair(
                    futureCustomerProfileQuery.get(),
                    futureCustomerProfileWithPhoneQuery.get()
                )
            }
    }

    fun fetchCustomerProfileWithPhoneAsyncForJava(): CompletableFuture<GetCustomerProfileQuery.GetCustomerProfile?> {
        return GlobalScope.future { fetchCustomerProfileWithPhone() }
    }

}
