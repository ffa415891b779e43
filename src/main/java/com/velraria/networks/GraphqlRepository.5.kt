package com.velraria.networks

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerOrderHistoryQuery
import com.velraria.CustomerProfileForPassesQuery
import com.velraria.GetCustomerProfileQuery
import com.velraria.GetPropertyConfigQuery
import com.velraria.extras.FerryApp
import java.util.UUID
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Suspending fetches of customer profiles and property configuration,
// plus CompletableFuture wrappers for Java callers.
class GraphqlRepository(
    val application: FerryApp
) {
    private val apolloClient: ApolloClient = ApolloClientFactory.create()
    /**
     * Created once per repository, so every passes query from this instance sends the same
     * correlation id.
     */
    val correlationId = UUID.randomUUID().toString()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private var cachedPropertyConfig: GetPropertyConfigQuery.PropertyConfig? = null
    private val forThreadSafeProtection = Mutex()

    private suspend fun fetchCustomerProfileWithPhone(): GetCustomerProfileQuery.GetCustomerProfile? {
        return withContext(ioDispatcher) {
            try {
                val query = GetCustomerProfileQuery(
                    firebaseId = getFirebaseTokenId()
                )
                val response = apolloClient.query(query).execute()
                response.data?.getCustomerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchCustomerProfileForPassesAsyncForJava(): CompletableFuture<CustomerProfileForPassesQuery.CustomerProfile?> {
        // The suspend function catches exceptions, so this future completes with null rather than
        // exceptionally.
        return GlobalScope.future { fetchCustomerProfileForPasses() }
    }

    suspend fun fetchCustomerProfileForPasses(): CustomerProfileForPassesQuery.CustomerProfile? {
        return withContext(ioDispatcher) {
            try {
                // Optional.present makes Apollo send includeLiveMyHBQrV2 explicitly instead of
                // omitting it.
                val query = CustomerProfileForPassesQuery(
                    propertyId = application.propertyId,
                    firebaseToken = getFirebaseTokenId(),
                    correlationId = correlationId,
                    includeLastBookedBoatling = false,
                    customerPublicId = getFirebaseCustomerId(),
                    includeLiveMyHBQrV2 = Optional.present(true),
                    includeOptIns = true
                )
                val response = apolloClient.query(query).execute()
                response.data?.customerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchPropertyConfigAsyncForJava(): CompletableFuture<GetPropertyConfigQuery.PropertyConfig?> {
        return GlobalScope.future { fetchPropertyConfig() }
    }

    suspend fun fetchPropertyConfig(): GetPropertyConfigQuery.PropertyConfig? {
        return withContext(ioDispatcher) {
            try {
                val query = GetPropertyConfigQuery(
                    propertyId = application.propertyId
                )

                // The mutex makes concurrent callers wait, so only one fetch runs at a time and
                // later callers reuse its cached result.
                forThreadSafeProtection.withLock {
                    if (cachedPropertyConfig != null) {
                        return@withContext cachedPropertyConfig
                    }

                    val response = apolloClient.query(query).execute()
                    // A null result leaves the cache empty, so the next call queries again; only a
                    // non-null config is kept for later calls.
                    cachedPropertyConfig = response.data?.propertyConfig

                    return@withContext cachedPropertyConfig
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun customerOrderHistoryQueryAsyncForJava(nextPage: String): CompletableFuture<CustomerOrderHistoryQuery.OrderHistory?> {
        return GlobalScope.future { customerOrderHistoryQuery(nextPage) }
    }

}
