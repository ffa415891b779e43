package com.velraria.networks

import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerDeleteUserMutation
import com.velraria.CustomerOrderHistoryQuery
import com.velraria.CustomerProfileUpdateMutation
import com.velraria.CustomerUpdateAccountMutation
import com.velraria.extras.FerryApp
import com.velraria.type.CustomerAccountInput
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.future.future
import com.apollographql.apollo3.ApolloClient

/**
 * Every request runs on ioDispatcher and sends the same correlationId given at construction.
 */
class GraphqlRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val application: FerryApp,
    private val correlationId: String,
) {
    // CUSTOMER ORDER HISTORY

    suspend fun customerOrderHistoryQuery(nextPage: String?) =
        withContext(ioDispatcher) {
            try {
                val response = apolloClient.query(
                    CustomerOrderHistoryQuery(
                        listOf(application.getPropertyId()),
                        getFirebaseTokenId(),
                        correlationId,
                        getFirebaseUserEmail(),
                        nextPage?.let { Optional.present(it) } ?: Optional.absent()
                    )
                ).execute()
                // Null when the response carries no data, so callers cannot tell this apart from a
                // caught failure.
                response.data?.orderHistory
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    // DELETE CUSTOMER PROFILE
    fun deleteCustomerProfileMutationAsyncForJava(): CompletableFuture<CustomerDeleteUserMutation.DeleteUser?> =
        GlobalScope.future {
            deleteCustomerProfileMutation()
        }

    private suspend fun deleteCustomerProfileMutation() =
        withContext(ioDispatcher) {
            try {
                val response =
                    apolloClient.mutation(CustomerDeleteUserMutation(getFirebaseTokenId(), correlationId))
                        .execute()
                response.data?.deleteUser
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    // UPDATE CUSTOMER ACCOUNT USER
    fun updateCustomerProfileMutationAsyncForJava(id: String, firstName: String?, lastName: String?): CompletableFuture<CustomerUpdateAccountMutation.UpsertCustomerAccount?> =
        GlobalScope.future {
            // Completes with null on any failure, like the delete call.
            updateCustomerProfileMutation(id, firstName, lastName)
        }
    private suspend fun updateCustomerProfileMutation(id: String, firstName: String?, lastName: String?) =
        withContext(ioDispatcher) {
            try {
                val response =
                    apolloClient.mutation(
                        CustomerUpdateAccountMutation(
                            correlationId,
                            application.getPropertyId(),
                            Optional.present(CustomerAccountInput(
                                Optional.present(id),
                                firstName?.let { Optional.present(it) } ?: Optional.absent(),
                                lastName?.let { Optional.present(it) } ?: Optional.absent()
                            ))
                        )).execute()
                response.data?.upsertCustomerAccount
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    // UPDATE CUSTOMER PROFILE USER WITH PHONE
    fun updateCustomerProfileWithPhoneMutationAsyncForJava(id: String, phoneNumber: String?): CompletableFuture<CustomerProfileUpdateMutation.UpsertCustomerProfile?> =
        GlobalScope.future {
            // Wraps the suspend call for Java callers that cannot call suspend functions.
            updateCustomerProfileWithPhoneMutation(id, phoneNumber)
        }
}
