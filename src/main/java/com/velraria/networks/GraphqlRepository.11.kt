package com.velraria.networks

import com.apollographql.apollo3.api.Optional
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.velraria.CustomerCostRateQuery
import com.velraria.CustomerPassActivationMutation
import com.velraria.CustomerPassActivationMutation.ActivatePass
import com.velraria.R
import com.velraria.extras.FerryApp
import com.velraria.type.PassActivation
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.future.future
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GraphqlRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val application: FerryApp,
    private val correlationId: String,
) {

    /**
     * Java entry point; runs the query with propertyId left null.
     */
    fun customerCostRateQueryAsyncForJava() : CompletableFuture<MutableList<CustomerCostRateQuery.Property>> = GlobalScope.future { customerCostRateQuery() }

    suspend fun customerCostRateQuery(propertyId : String? = null) : MutableList<CustomerCostRateQuery.Property> {
        return withContext(ioDispatcher) {
            getCustomerCostRateQuery(propertyId, this@GraphqlRepository)
        }
    }

    fun customerPassActivationMutationAsyncForJava(
        passActivations: List<PassActivation>
    ) : CompletableFuture<List<ActivatePass>?> = GlobalScope.future { customerPassActivationMutation(passActivations) }

    private suspend fun customerPassActivationMutation(
        passActivations: List<PassActivation>
    ) : List<ActivatePass>? {
        return withContext(ioDispatcher) {
            // Any exception is printed and turned into null, so callers can't tell a failure from
            // a response without activatePass.
            try {
                apolloClient.mutation(
                    CustomerPassActivationMutation(
                        propertyId = application.propertyId,
                        authToken = getFirebaseTokenId(),
                        passActivations = passActivations,
                       correlationId ,

                    )
                ).execute().data?.activatePass
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private suspend fun getTokenId(firebaseUser: FirebaseUser): GetTokenResult? {
        // Bridges the Task callback into a suspend call. resume runs once, on completion, and
        // gives null instead of throwing when the refresh fails. getIdToken(true) forces a fresh
        // token on every call.
        return suspendCoroutine { continuation ->
            firebaseUser.getIdToken(true)
                .addOnCompleteListener { task ->
                    continuation.resume(if (task.isSuccessful) task.result else null)
                }
        }
    }

    // Values set in the impersonate_* resources take precedence over the signed-in user.
    private suspend fun getFirebaseCustomerId(): Optional<String> {
        return withContext(ioDispatcher) {
            val customerId = application.getString(R.string.impersonate_customer_id)

            // A blank resource gives absent, so the variable is left out of the request rather
            // than sent empty.
            if (customerId.isBlank()) Optional.absent()
            else Optional.present(customerId)
        }
    }

    internal suspend fun getFirebaseUserEmail(): String {
        return withContext(ioDispatcher) {
            application.getString(R.string.impersonate_email_order_id).ifBlank {
                FirebaseAuth.getInstance().currentUser?.email ?: ""
            }
        }
    }

    private suspend fun getFirebaseTokenId(): String {
        return withContext(ioDispatcher) {
            // A non-blank impersonate_auth_token is used as is. Otherwise a freshly refreshed
            // token is used. With no signed-in user or a failed refresh, the mutation receives an
            // empty string.
            application.getString(R.string.impersonate_auth_token).ifBlank {
                FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
                    getTokenId(firebaseUser)?.token
                } ?: ""
            }
        }
    }

    suspend fun getFirebaseUserUID(): String {
        return withContext(ioDispatcher) {
            // Empty string when nobody is signed in.
            FirebaseAuth.getInstance().currentUser?.uid ?: ""
        }
    }

    /**
     * Java entry point; calls the four-argument overload with false.
     */
    fun customerRequestMagicLinkAsyncForJava(
        id: String,

        email: String,

        fingerPrint: String

    ) : CompletableFuture<String> = customerRequestMagicLinkAsyncForJava(id, email, fingerPrint, false)
}
