package com.velraria.networks

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerPassLockMutation
import com.velraria.CustomerPassUnlockMutation
import com.velraria.CustomerProfileUpdateMutation
import com.velraria.extras.FerryApp
import com.velraria.type.CustomerProfileInput
import com.velraria.type.PassLock
import com.velraria.type.PassUnlock
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext

// Apollo mutations that update a customer profile and lock or unlock passes,
// with CompletableFuture wrappers for Java callers.
class GraphqlRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val application: FerryApp,
    private val correlationId: String
) {
    /**
     * Preferences are always sent as empty main and secondary objects.
     */
    private suspend fun updateCustomerProfileWithPhoneMutation(
        customerProfileNumber: String,
        phoneNumber: String?
    ): CustomerProfileUpdateMutation.UpsertCustomerProfile? {
        return withContext(ioDispatcher) {
            try {
                // The user's e-mail is fetched before the token id.
                val request = CustomerProfileUpdateMutation(
                    correlationId = correlationId,
                    customerProfile = Optional.present(
                        CustomerProfileInput(
                            customerProfileNumber = Optional.present(customerProfileNumber),
                            emailAddress = Optional.present(getFirebaseUserEmail()),
                            mobileNumber = if (phoneNumber != null) Optional.present(phoneNumber) else Optional.absent(),
                            preferences = Optional.present("{\"main\":{},\"secondary\":{}}")
                        )
                    ),
                    idToken = getFirebaseTokenId()
                )
                val response = apolloClient.mutation(request).execute()
                response.data?.upsertCustomerProfile
            } catch (e: Exception) {
                // Any failure, including the e-mail or token lookup, is logged and turned into
                // null, so callers cannot tell an error from a response without data.
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Runs on GlobalScope, so the work is tied to no caller's lifecycle; cancelling the returned
     * future cancels the coroutine. A failed mutation completes the future with null, not
     * exceptionally.
     */
    fun lockPassesAsyncForJava(passesToLock: List<PassLock>): CompletableFuture<List<CustomerPassLockMutation.LockPass>?> {
        return GlobalScope.future {
            lockPasses(passesToLock)
        }
    }

    private suspend fun lockPasses(passesToLock: List<PassLock>): List<CustomerPassLockMutation.LockPass>? {
        return withContext(ioDispatcher) {
            try {
                // A fresh id token is fetched for every request, on the injected dispatcher.
                val request = com.velraria.CustomerPassLockMutation(
                    propertyId = application.propertyId,
                    correlationId = correlationId,
                    idToken = getFirebaseTokenId(),
                    passesToLock = passesToLock
                )
                val response = apolloClient.mutation(request).execute()
                response.data?.lockPass
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Same lifecycle and null-on-failure behaviour as lockPassesAsyncForJava.
     */
    fun unlockPassesAsyncForJava(passesToUnLock: List<PassUnlock>): CompletableFuture<List<CustomerPassUnlockMutation.UnlockPass>?> {
        return GlobalScope.future {
            unlockPasses(passesToUnLock)
        }
    }

    private suspend fun unlockPasses(passesToUnLock: List<PassUnlock>): List<CustomerPassUnlockMutation.UnlockPass>? {
        return withContext(ioDispatcher) {
            try {
                val request = com.velraria.CustomerPassUnlockMutation(
                    propertyId = application.propertyId,
                    correlationId = correlationId,
                    idToken = getFirebaseTokenId(),
                    passesToUnlock = passesToUnLock
                )
                val response = apolloClient.mutation(request).execute()
                response.data?.unlockPass
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
