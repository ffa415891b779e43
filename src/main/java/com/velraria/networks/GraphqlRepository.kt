package com.velraria.networks

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.velraria.FetchMapLocationsQuery
import com.velraria.GetAppBuilderQuery
import com.velraria.GetProductsQuery
import com.velraria.GetPropertyConfigQuery
import com.velraria.GetStopsQuery
import com.velraria.GetToursQuery
import com.velraria.extras.FerryApp
import com.velraria.models.FerryConfigAppBuilder
import com.velraria.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GraphqlRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    @Named("apolloClient") internal val apolloClient: ApolloClient,
    @Named("apolloClientV2") private val apolloClientV2: ApolloClient,
    @ApplicationContext val applicationContext: Context,
) {
    internal val application = applicationContext as FerryApp
    /**
     * Form is "<app name>-(<build version>)-Android".
     */
    internal val correlationId = Utils.getAppName(application) + "-(" + Utils.buildVersion(application) + ")" + "-Android"

    private val forThreadSafeProtection = Mutex()

    private var cachedAppBuilder: FerryConfigAppBuilder? = null
    private var cachedTours: List<GetToursQuery.Tour>? = null
    private var cachedProducts: List<GetProductsQuery.SearchProduct>? = null

    private var cachedStops: List<GetStopsQuery.GetStop>? = null
    private var cachedPropertyConfig: GetPropertyConfigQuery.PropertyConfig? = null
    private var cachedMapLocations: List<FetchMapLocationsQuery.MapLocation>? = null

    /**
     * Function to be Called from Java classes to get the CompletableFuture objects
     */
    fun fetchAppBuilderAsyncForJava() = GlobalScope.future {
        fetchAppBuilder()
    }

    suspend fun fetchAppBuilder(): FerryConfigAppBuilder? = withContext(ioDispatcher) {
            try {
                val propertyId: String = application.getPropertyId()
                val appBuilderQuery = GetAppBuilderQuery(propertyId)
                // One mutex guards every cache, so concurrent fetches of any kind wait here while
                // a query runs; only the first caller queries, and later callers reuse its result.
                forThreadSafeProtection.withLock {
                    // The cache is not keyed by property id, so a later id change still returns
                    // the first stored value. A null result is not stored, so the next call
                    // queries again.
                    if (cachedAppBuilder == null) {
                        val gson = Gson()
                        val json = apolloClient.query(appBuilderQuery).execute().data?.getAppBuilder?.let { gson.toJson(it) }
                        // The Gson round trip turns the generated query type into
                        // FerryConfigAppBuilder; a null json gives null, leaving the cache empty.
                        cachedAppBuilder = gson.fromJson<FerryConfigAppBuilder>(json, FerryConfigAppBuilder::class.java)
                    }
                    cachedAppBuilder
                }
            } catch (e: Exception){
                e.printStackTrace()
                return@withContext null
            }
        }


    suspend fun fetchMapLocations() : List<FetchMapLocationsQuery.MapLocation>? = withContext(ioDispatcher) {
        try{
            val propertyId = Optional.present( application.getPropertyId())
            val cId = correlationId
            val mapLocationQuery = FetchMapLocationsQuery(cId, propertyId)

            forThreadSafeProtection.withLock {
                if (cachedMapLocations == null) {
                    // An empty list is non-null and stays cached; filterNotNull drops null
                    // entries.
                    cachedMapLocations = apolloClient.query(mapLocationQuery).execute().data?.mapLocations?.filterNotNull()
                }
                cachedMapLocations
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }

    suspend fun fetchTours() : List<GetToursQuery.Tour>? = withContext(ioDispatcher) {
        try{
            val propertyId: String = application.getPropertyId()
            val toursQuery = GetToursQuery(propertyId)
            forThreadSafeProtection.withLock {
                if (cachedTours == null) {
                    cachedTours =  apolloClient.query(toursQuery).execute().data?.tour?.filterNotNull()
                }
                cachedTours
            }
        } catch(e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }

}
