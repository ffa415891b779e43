package com.velraria.networks

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerLoginMutation
import com.velraria.GetProductsQuery
import com.velraria.GetStopsQuery
import com.velraria.extras.FerryApp
import com.velraria.type.DeviceInput
import com.velraria.utils.DeviceUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class GraphqlRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val application: FerryApp,
    private val correlationId: String,
    private val forThreadSafeProtection: Mutex
) {
    /**
     * Null means not loaded yet. A response with no data leaves it null, so the next call queries
     * again.
     */
    private var cachedProducts: List<GetProductsQuery.SearchProduct>? = null

    private var cachedStops: List<GetStopsQuery.GetStop>? = null

    /**
     * Wraps the suspend call in a CompletableFuture for Java callers. GlobalScope means it is not
     * cancelled along with any caller.
     */
    fun fetchProductsAsyncForJava() = GlobalScope.future {
        fetchProducts()
    }

    suspend fun fetchProducts() =
        withContext(ioDispatcher) {
            val propertyId = application.getPropertyId()
            val  getProductsQuery = GetProductsQuery(propertyId)
            try {
                forThreadSafeProtection.lock() // to make sure not making 2 network calls in parallel and result into cache mess
                try {
                    // Nothing in this class clears the cache, so the first non-null list is kept
                    // for the life of the repository.
                    if (cachedProducts == null) {
                        val response = apolloClient.query(getProductsQuery).execute()
                        cachedProducts = response.data?.searchProducts?.filterNotNull()
                    }
                    return@withContext cachedProducts
                }
                finally {
                    // Unlock in finally so a failed query still releases the mutex; otherwise
                    // every later fetch would wait forever.
                    forThreadSafeProtection.unlock()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }

        }

    suspend fun fetchStops() =
        withContext(ioDispatcher) {
            val propertyId = application.getPropertyId()
            val getStopsQuery = GetStopsQuery(propertyId)
            try {
                // This is the same mutex as for products, so a stops fetch also waits for a
                // products fetch that is in flight.
                forThreadSafeProtection.lock() // to make sure not making 2 network calls in parallel and result into cache mess
                try {
                    if (cachedStops == null) {
                        val response = apolloClient.query(getStopsQuery).execute()
                        cachedStops = response.data?.getStops?.filterNotNull()
                    }
                    return@withContext cachedStops
                }
                finally {
                    forThreadSafeProtection.unlock()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }

        }

    fun customerLoginMutationAsyncForJava(deviceToken : String?) = GlobalScope.future {
        customerLoginMutation(deviceToken)
    }

    /**
     * Any failure, including the token lookup, yields null, the same as a response without
     * customerLogin.
     */
    private suspend fun customerLoginMutation(deviceToken: String?): String? =
        withContext(ioDispatcher) {
            try {
                val firebaseToken = getFirebaseTokenId()
                val deviceInfo = Optional.present(DeviceUtils.getDeviceInfo(application))
                // presentIfNotNull leaves the device token field out when it is null, instead of
                // sending an explicit null.
                val input = DeviceInput(Optional.Absent,Optional.presentIfNotNull(deviceToken), deviceInfo)
                val  customerLoginMutation= CustomerLoginMutation(firebaseToken,input, correlationId)
                val mResult = apolloClient.mutation(customerLoginMutation).execute()
                mResult.data?.customerLogin
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun customerLoginWithCustomTokenAsyncForJava(customToken: String, deviceToken: String?) = GlobalScope.future {
        customerLoginWithCustomToken(customToken, deviceToken)
    }

}
