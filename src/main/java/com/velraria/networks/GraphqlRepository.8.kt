package com.velraria.networks

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerPassQuery
import com.velraria.CustomerUpdateStoredPaymentMutation
import com.velraria.PaymentMethodQuery
import com.velraria.extras.FerryApp
import com.velraria.type.CustomerStoredPaymentActions
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext

// Apollo-backed calls for customer stored-payment updates, customer passes and payment
// methods, each with a suspending form and a CompletableFuture form for Java callers.
class GraphqlRepository(
    private val application: FerryApp,
    private val apolloClient: ApolloClient,
    private val correlationId: String,
) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun customerUpdateStoredPaymentMutationAsyncForJava(
        storedPaymentId: String,
        customStorePaymentAction: CustomerStoredPaymentActions
    ): CompletableFuture<String?> {
        // The future runs in GlobalScope, so it is not tied to any caller's lifecycle. It
        // completes with null rather than exceptionally, because the suspend function turns every
        // failure into null.
        return GlobalScope.future { customerUpdateStoredPaymentMutation(storedPaymentId, customStorePaymentAction) }
    }

    private suspend fun customerUpdateStoredPaymentMutation(
        storedPaymentId: String,
        customStorePaymentAction: CustomerStoredPaymentActions
    ): String? {
        // The token lookup and the request both run on the IO dispatcher, so Java callers and the
        // main thread never block here.
        return withContext(ioDispatcher) {
            try {
                val propertyId: String = application.propertyId
                val firebaseTokenId = getFirebaseTokenId()
                // The same correlationId goes on every request made by this repository instance.
                val customerUpdateStoredPaymentMutation = CustomerUpdateStoredPaymentMutation(
                    propertyId = propertyId,
                    firebaseTokenId = firebaseTokenId,
                    correlationId = correlationId,
                    storedPaymentId = storedPaymentId,
                    action = customStorePaymentAction
                )
                val response = apolloClient.mutation(customerUpdateStoredPaymentMutation).execute()
                // This is null when the response carries no data.
                response.data?.updateCustomerStoredPayment
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@withContext null
            }
        }
    }

    fun customerPassQueryAsyncForJava(): CompletableFuture<List<CustomerPassQuery.Pass?>?> {
        return GlobalScope.future { customerPassQuery() }
    }

    suspend fun customerPassQuery(): List<CustomerPassQuery.Pass?>? {
        return withContext(ioDispatcher) {
            try {
                val propertyId: String = application.propertyId
                val firebaseTokenId = getFirebaseTokenId()
                val firebaseEmail = getFirebaseUserEmail()
                val query = CustomerPassQuery(
                    propertyId = propertyId,
                    firebaseTokenId = firebaseTokenId,
                    correlationId = correlationId,
                    customerId = Optional.present(firebaseEmail),
                )
                val response = apolloClient.query(query).execute()
                response.data?.customerProfile?.passes
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchPaymentMethodsAsyncForJava(): CompletableFuture<List<PaymentMethodQuery.Property?>?> {
        return GlobalScope.future { fetchPaymentMethods() }
    }

    suspend fun fetchPaymentMethods(): List<PaymentMethodQuery.Property?>? {
        return withContext(ioDispatcher) {
            try {
                val propertyId: String = application.propertyId
                val firebaseTokenId = getFirebaseTokenId()
                val query = PaymentMethodQuery(
                    propertyId = propertyId,
                    firebaseTokenId = firebaseTokenId,
                    correlationId = correlationId
                )
                val response = apolloClient.query(query).execute()
                response.data?.customerProfile?.properties
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@withContext null
            }
        }
    }
}
