/*
 * Wraps the app's GraphQL API in suspending functions that switch to the injected IO dispatcher,
 * build an Apollo query or mutation from the property id and correlation id, execute it and return
 * one field of the response data. Most of them print and swallow exceptions and return null
 * instead. Nearly every call has an AsyncForJava twin that runs it in GlobalScope.future, so Java
 * code gets a CompletableFuture. Six reference lookups keep their first non-null result in private
 * fields guarded by one Mutex. Customer calls get credentials from getFirebaseTokenId and
 * getFirebaseUserEmail, which prefer impersonate_* string resources over the signed-in Firebase
 * user.
 */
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
import com.velraria.CustomerLoginMutation
import com.velraria.type.DeviceInput
import com.velraria.utils.DeviceUtils
import com.velraria.CustomerRequestMagicLinkMutation
import com.velraria.PaymentGatewayInfoQuery
import com.velraria.SetDeviceTokenMutation
import com.velraria.models.CouponHold
import com.velraria.type.TicketReservationInput
import com.velraria.utils.AppUtils
import java.util.concurrent.CompletableFuture
import com.velraria.CustomerProfileQuery
import com.velraria.GetCustomerProfileQuery
import com.velraria.PaymentMethodQuery
import com.velraria.CustomerOrderHistoryQuery
import com.velraria.CustomerProfileForPassesQuery
import com.velraria.CustomerDeleteUserMutation
import com.velraria.CustomerProfileUpdateMutation
import com.velraria.CustomerUpdateAccountMutation
import com.velraria.type.CustomerAccountInput
import com.velraria.CustomerPassLockMutation
import com.velraria.CustomerPassUnlockMutation
import com.velraria.CustomerPassShareMutation
import com.velraria.type.CustomerProfileInput
import com.velraria.type.PassLock
import com.velraria.type.PassUnlock
import com.velraria.CustomerPassQuery
import com.velraria.CustomerUpdateStoredPaymentMutation
import com.velraria.type.CustomerStoredPaymentActions
import com.velraria.CustomerCheckoutMutation
import com.velraria.GetOrderQuery
import com.valvoria.AuthorizePaymentMethodMutation
import com.velraria.CustomerCostRateQuery
import com.velraria.GetTicketAvailabilityV2Query
import com.velraria.SearchUberOrderQuery
import com.velraria.TicketEnabledDatesQuery
import com.velraria.TicketProductsQuery
import com.velraria.UberTripCheckoutMutation
import com.velraria.type.Checkout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.velraria.CustomerPassActivationMutation
import com.velraria.CustomerPassActivationMutation.ActivatePass
import com.velraria.R
import com.velraria.type.PassActivation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Two Apollo clients are injected under different names. apolloClient serves every request in this
 * class except authorizePaymentMutation, which is the only one sent through apolloClientV2. All
 * network and Firebase work is moved onto ioDispatcher.
 */
class GraphqlRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    @Named("apolloClient") internal val apolloClient: ApolloClient,
    @Named("apolloClientV2") private val apolloClientV2: ApolloClient,
    @ApplicationContext val applicationContext: Context,
) {
    /**
     * The cast means the injected application context must be a FerryApp instance; any other
     * Context throws ClassCastException when the repository is constructed. The property id,
     * ferryConfig and the impersonate string resources are all read through this field.
     */
    internal val application = applicationContext as FerryApp
    /**
     * Built once at construction and sent unchanged with most requests. For example, app name "A"
     * and build version "7" give "A-(7)-Android".
     */
    internal val correlationId = Utils.getAppName(application) + "-(" + Utils.buildVersion(application) + ")" + "-Android"

    /**
     * One Mutex guards all six cache fields, so a slow first load of tours holds up a concurrent
     * first load of stops until it finishes. A kotlinx Mutex is not reentrant: code that already
     * holds it must not call another cached fetch here, or it suspends forever.
     */
    private val forThreadSafeProtection = Mutex()

    /**
     * The cache fields are read and written only while forThreadSafeProtection is held. Null means
     * either not loaded yet or the last load returned no data, so the next call queries again.
     * Once a value is set it is kept for the life of the repository, because nothing in this class
     * clears it.
     */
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
        // The future runs in GlobalScope, so no screen or view model lifecycle cancels it.
        // fetchAppBuilder catches exceptions inside its own body, so the future completes with the
        // config or with null.
        fetchAppBuilder()
    }

    /**
     * The property id and query object are built before the lock is taken, so only the cache
     * check, the network call and the cache write are serialised against the other cached fetches.
     */
    suspend fun fetchAppBuilder(): FerryConfigAppBuilder? = withContext(ioDispatcher) {
            try {
                val propertyId: String = application.getPropertyId()
                val appBuilderQuery = GetAppBuilderQuery(propertyId)
                forThreadSafeProtection.withLock {
                    if (cachedAppBuilder == null) {
                        val gson = Gson()
                        // The Apollo-generated object is turned into JSON with Gson and then
                        // parsed back as FerryConfigAppBuilder, a copy that depends on matching
                        // property names. When data or getAppBuilder is null, json is null and
                        // Gson's fromJson returns null, which leaves the cache empty so the next
                        // call retries.
                        val json = apolloClient.query(appBuilderQuery).execute().data?.getAppBuilder?.let { gson.toJson(it) }
                        cachedAppBuilder = gson.fromJson<FerryConfigAppBuilder>(json, FerryConfigAppBuilder::class.java)
                    }
                    // This is the lambda's value and so the result of withLock. withLock releases
                    // the mutex in a finally block even when execute() throws; the catch below
                    // then returns null.
                    cachedAppBuilder
                }
            } catch (e: Exception){
                // Any failure, including one from getPropertyId, is printed and becomes null.
                // Callers cannot tell a failed request from a response that held no app builder.
                e.printStackTrace()
                return@withContext null
            }
        }


    suspend fun fetchMapLocations() : List<FetchMapLocationsQuery.MapLocation>? = withContext(ioDispatcher) {
        try{
            // Optional.present means Apollo always sends the property id, even though the
            // generated query constructor takes it as an Optional.
            val propertyId = Optional.present( application.getPropertyId())
            val cId = correlationId
            val mapLocationQuery = FetchMapLocationsQuery(cId, propertyId)

            forThreadSafeProtection.withLock {
                if (cachedMapLocations == null) {
                    // filterNotNull removes null entries. An empty list is non-null, so a response
                    // with zero locations is cached and is not fetched again; only a missing data
                    // or mapLocations field leaves the cache null.
                    cachedMapLocations = apolloClient.query(mapLocationQuery).execute().data?.mapLocations?.filterNotNull()
                }
                cachedMapLocations
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }

    /**
     * Uses the same lock-and-cache pattern as fetchMapLocations, keyed only by the application's
     * property id. A later change of property id would not refresh cachedTours.
     */
    suspend fun fetchTours() : List<GetToursQuery.Tour>? = withContext(ioDispatcher) {
        try{
            val propertyId: String = application.getPropertyId()
            val toursQuery = GetToursQuery(propertyId)
            forThreadSafeProtection.withLock {
                if (cachedTours == null) {
                    // Unlike toursQuery and loadToursQuery further down, which query the network
                    // on every call, this result is stored and reused.
                    cachedTours =  apolloClient.query(toursQuery).execute().data?.tour?.filterNotNull()
                }
                cachedTours
            }
        } catch(e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }

    fun fetchProductsAsyncForJava() = GlobalScope.future {
        // Java entry point for the cached products list. The future completes with the list or
        // null, and it never completes exceptionally from errors that fetchProducts catches.
        fetchProducts()
    }

    /**
     * Has the same shape as the withLock versions but calls lock() and unlock() by hand. The
     * return type is inferred as List<GetProductsQuery.SearchProduct>?.
     */
    suspend fun fetchProducts() =
        withContext(ioDispatcher) {
            val propertyId = application.getPropertyId()
            val  getProductsQuery = GetProductsQuery(propertyId)
            try {
                forThreadSafeProtection.lock() // to make sure not making 2 network calls in parallel and result into cache mess
                try {
                    if (cachedProducts == null) {
                        val response = apolloClient.query(getProductsQuery).execute()
                        // If data or searchProducts is missing, cachedProducts stays null and the
                        // next caller repeats the query while holding the lock.
                        cachedProducts = response.data?.searchProducts?.filterNotNull()
                    }
                    // A non-local return from inside the inner try still runs its finally, so the
                    // mutex is released before the value leaves withContext.
                    return@withContext cachedProducts
                }
                finally {
                    // Unlocking in finally matters. If execute() threw with the mutex still held,
                    // every later cached fetch in this class would suspend forever.
                    forThreadSafeProtection.unlock()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }

        }

    /**
     * Caches stops in the same way as fetchProducts caches products, under the same shared mutex.
     */
    suspend fun fetchStops() =
        withContext(ioDispatcher) {
            val propertyId = application.getPropertyId()
            val getStopsQuery = GetStopsQuery(propertyId)
            try {
                forThreadSafeProtection.lock() // to make sure not making 2 network calls in parallel and result into cache mess
                try {
                    if (cachedStops == null) {
                        val response = apolloClient.query(getStopsQuery).execute()
                        // A list with nulls filtered out is stored. An empty list counts as
                        // loaded; a missing getStops field leaves the cache null for a retry.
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
        // Java entry point for the login mutation; the future completes with the customerLogin
        // string or null.
        customerLoginMutation(deviceToken)
    }

    /**
     * Gets a fresh Firebase ID token (or the impersonate token), sends it with device details, and
     * returns the customerLogin field of the response. Any exception, including one from the token
     * lookup, gives null.
     */
    private suspend fun customerLoginMutation(deviceToken: String?): String? =
        withContext(ioDispatcher) {
            try {
                val firebaseToken = getFirebaseTokenId()
                val deviceInfo = Optional.present(DeviceUtils.getDeviceInfo(application))
                // The first DeviceInput field is left absent. A null deviceToken becomes absent,
                // so the field is left out of the request rather than sent as null. Device info
                // from DeviceUtils is always present.
                val input = DeviceInput(Optional.Absent,Optional.presentIfNotNull(deviceToken), deviceInfo)
                val  customerLoginMutation= CustomerLoginMutation(firebaseToken,input, correlationId)
                val mResult = apolloClient.mutation(customerLoginMutation).execute()
                // This is the value of the try expression; it is null when data or customerLogin
                // is missing.
                mResult.data?.customerLogin
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun customerLoginWithCustomTokenAsyncForJava(customToken: String, deviceToken: String?) = GlobalScope.future {
        // Java entry point for logging in with a custom token; the future completes with the login
        // string or null.
        customerLoginWithCustomToken(customToken, deviceToken)
    }

    // Coroutine-backed GraphQL calls that set device tokens, request magic-link logins,
    // apply coupons and fetch Google Pay gateway details, each with a CompletableFuture
    // variant for Java callers.
    private suspend fun customerLoginWithCustomToken(
        customToken: String,
        deviceToken: String?
    ): String? = withContext(ioDispatcher) {
        // Starts as null and stays null if customerLoginWithCustomTokenBody throws, so the caller
        // sees null for a failure.
        var response: String? = null

        try {
            // The arguments go in the order deviceToken, correlationId, customToken, which differs
            // from this method's own parameter order.
            response = customerLoginWithCustomTokenBody(deviceToken, correlationId, customToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return@withContext response
    }

    fun setDeviceTokenMutationAsyncForJava(
        orderId: String,
        deviceToken: String,
    ): CompletableFuture<Boolean?> = GlobalScope.future {
        // return@future leaves the future's lambda, so the CompletableFuture completes with the
        // Boolean or null.
        return@future setDeviceTokenMutation(orderId, deviceToken)
    }

    private suspend fun setDeviceTokenMutation(
        orderId: String,
        deviceToken: String
    ): Boolean? = withContext(ioDispatcher) {

        // There are three outcomes: true or false from assignDeviceTokenToOrder, or null when the
        // call throws or the response carries no data.
        var isUpdateSuccessful: Boolean? = null

        try {
            // The arguments are positional: the application's property id, then orderId,
            // deviceToken and the correlation id. Their order must match the generated
            // constructor.
            val mutationQuery = SetDeviceTokenMutation(
                application.getPropertyId(), orderId, deviceToken, correlationId
            )

            val apolloCall = apolloClient.mutation(mutationQuery)

            isUpdateSuccessful = apolloCall.execute().data?.assignDeviceTokenToOrder

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return@withContext isUpdateSuccessful
    }

    /**
     * The default for useOtp helps only Kotlin callers. Java sees just the four-parameter form,
     * which is why the three-parameter overload at the end of the class exists.
     */
    fun customerRequestMagicLinkAsyncForJava(
        id: String,
        email: String,
        fingerPrint: String,
        useOtp:Boolean = false
    ): CompletableFuture<String?> = GlobalScope.future {
        return@future customerRequestMagicLink(id, email, fingerPrint, useOtp)
    }

    private suspend fun customerRequestMagicLink(
        id: String,
        email: String,
        fingerPrint: String,
        useOtp:Boolean = false
    ): String? = withContext(ioDispatcher) {

        var emailId: String? = null

        try {
            // Sends the property id, the caller's id, e-mail and fingerprint, Firebase action-code
            // settings built from the application, the correlation id, the OTP flag and the
            // configured auth issuer. The order must match the generated constructor.
            val mutationQuery = CustomerRequestMagicLinkMutation(
                application.getPropertyId(),
                id,
                email,
                fingerPrint,
                AppUtils.getFirebaseActionCodeSettings(application),
                correlationId,
                useOtp,
                Optional.present(application.ferryConfig.ferryConfigLocal.auth_issuer),
            )

            val apolloCall = apolloClient.mutation(mutationQuery)

            // Returns the requestLogin string from the response. emailId stays null when the call
            // fails or the field is missing.
            emailId = apolloCall.execute().data?.requestLogin


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return@withContext emailId
    }

    fun applyCouponAsyncForJava(
        coupons: List<String>?,
        ticketReservationInput: TicketReservationInput?
    ): CompletableFuture<List<CouponHold>?> = GlobalScope.future {
        // Java entry point for applying coupons. Both the coupon list and the reservation input
        // may be null and are passed through unchanged.
        return@future applyCoupon(coupons, ticketReservationInput)
    }

    private suspend fun applyCoupon(
        coupons: List<String>?,
        ticketReservationInput: TicketReservationInput?
    ): List<CouponHold>? = withContext(ioDispatcher) {

        // This wrapper has no try/catch of its own. How failures show up in the returned future
        // depends on applyCouponBody.
        return@withContext applyCouponBody(ticketReservationInput, correlationId, coupons)
    }

    fun requestGooglePayAsyncForJava(): CompletableFuture<PaymentGatewayInfoQuery.PaymentGatewayInfo?> =
        GlobalScope.future {
            return@future requestGooglePay()
        }

    private suspend fun requestGooglePay(): PaymentGatewayInfoQuery.PaymentGatewayInfo? =
        withContext(ioDispatcher) {

            // Holds the paymentGatewayInfo result. It stays null when the query throws or the
            // response has no such field.
            var setTicketsToCart: PaymentGatewayInfoQuery.PaymentGatewayInfo? = null

            try {
                // Only the property id and correlation id are sent. No Firebase token is fetched
                // for this query.
                val paymentGatewayInfoQuery =
                    PaymentGatewayInfoQuery(application.getPropertyId(), correlationId)

                val apolloCall = apolloClient.query(paymentGatewayInfoQuery)

                setTicketsToCart = apolloCall.execute().data?.paymentGatewayInfo

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return@withContext setTicketsToCart
        }

    fun fetchDefaultPaymentProfileAsyncForJava(): CompletableFuture<PaymentMethodQuery.CustomerProfile?> {
        // Java entry point that returns the customer profile as seen by PaymentMethodQuery.
        return GlobalScope.future { fetchDefaultPaymentProfile() }
    }

    /**
     * Uses the same query as fetchPaymentMethods but returns the whole customerProfile instead of
     * only its properties list.
     */
    private suspend fun fetchDefaultPaymentProfile(): PaymentMethodQuery.CustomerProfile? {
        return withContext(ioDispatcher) {
            try {
                // Same argument order as CustomerProfileQuery below; each must match its own
                // constructor.
                val query = com.velraria.PaymentMethodQuery(
                    application.propertyId,
                    getFirebaseTokenId(),
                    correlationId
                )

                // The token was fetched while the query was being built, so a Firebase failure
                // there lands in the catch below and gives null.
                val response = apolloClient.query(query).execute()
                val data = response.data
                return@withContext data?.customerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchCustomerProfileAsyncForJava(): CompletableFuture<CustomerProfileQuery.CustomerProfile?> {
        // Java entry point for the profile returned by CustomerProfileQuery.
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

                // Each call forces a new Firebase token through getFirebaseTokenId, so every
                // profile fetch also makes a token refresh request.
                val response = apolloClient.query(query).execute()
                val data = response.data

                // Returns customerProfile from the response, or null when data is missing.
                return@withContext data?.customerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchCombinedCustomerProfiles(): CompletableFuture<Pair<CustomerProfileQuery.CustomerProfile?, GetCustomerProfileQuery.GetCustomerProfile?>> {
        // The futures are created before allOf, so both profile requests run at the same time.
        // allOf completes only when both finish, so get() inside thenApply returns without
        // blocking. Because both fetches catch their own exceptions, a failed fetch normally shows
        // up as a null half of the pair rather than as a failed combined future.
        val futureCustomerProfileQuery = GlobalScope.future { fetchCustomerProfile() }

        // Each future calls getFirebaseTokenId on its own, so two forced token refreshes happen in
        // parallel.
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
        // Java entry point for the phone-bearing profile from GetCustomerProfileQuery.
        return GlobalScope.future { fetchCustomerProfileWithPhone() }
    }

    // Suspending fetches of customer profiles and property configuration,
    // plus CompletableFuture wrappers for Java callers.
    private suspend fun fetchCustomerProfileWithPhone(): GetCustomerProfileQuery.GetCustomerProfile? {
        return withContext(ioDispatcher) {
            try {
                // This query takes only the token. No property id or correlation id is sent,
                // unlike CustomerProfileQuery.
                val query = GetCustomerProfileQuery(
                    token = getFirebaseTokenId()
                )
                val response = apolloClient.query(query).execute()
                // This is the value of the try expression and so the function's result; it is null
                // when data or getCustomerProfile is missing.
                response.data?.getCustomerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchCustomerProfileForPassesAsyncForJava(): CompletableFuture<CustomerProfileForPassesQuery.CustomerProfile?> {
        // Java entry point for the profile with usable or active passes.
        return GlobalScope.future { fetchCustomerProfileForPasses() }
    }

    /**
     * Asks for passes but not stored payments. customerId comes from getFirebaseCustomerId, so it
     * is sent only when the impersonate_customer_id resource is non-blank.
     */
    suspend fun fetchCustomerProfileForPasses(): CustomerProfileForPassesQuery.CustomerProfile? {
        return withContext(ioDispatcher) {
            try {
                // Optional.present makes Apollo send usableOrActivePassesOnly explicitly instead of
                // omitting it.
                val query = CustomerProfileForPassesQuery(
                    propertyId = application.propertyId,
                    token = getFirebaseTokenId(),
                    correlationId = correlationId,
                    withStoredPayments = false,
                    customerId = getFirebaseCustomerId(),
                    usableOrActivePassesOnly = Optional.present(true),
                    includePasses = true
                )
                val response = apolloClient.query(query).execute()
                // Returns customerProfile, or null when the query fails or the response has no
                // data.
                response.data?.customerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchPropertyConfigAsyncForJava(): CompletableFuture<GetPropertyConfigQuery.PropertyConfig?> {
        // Java entry point for the cached property config.
        return GlobalScope.future { fetchPropertyConfig() }
    }

    suspend fun fetchPropertyConfig(): GetPropertyConfigQuery.PropertyConfig? {
        return withContext(ioDispatcher) {
            try {
                val query = GetPropertyConfigQuery(
                    propertyId = application.propertyId
                )

                // The cache check happens inside the lock, so two first calls at the same time
                // make one request. The non-local return@withContext leaves the inline withLock
                // lambda, and its finally still unlocks.
                forThreadSafeProtection.withLock {
                    if (cachedPropertyConfig != null) {
                        return@withContext cachedPropertyConfig
                    }

                    val response = apolloClient.query(query).execute()
                    // A null propertyConfig is stored as null, so the next call queries again.
                    // Only a non-null config is reused.
                    cachedPropertyConfig = response.data?.propertyConfig

                    return@withContext cachedPropertyConfig
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    fun customerOrderHistoryQueryAsyncForJava(nextPage: String?): CompletableFuture<CustomerOrderHistoryQuery.OrderHistory?> {
        // Java entry point for one page of order history; pass the nextPage value as described
        // below.
        return GlobalScope.future { customerOrderHistoryQuery(nextPage) }
    }

    // Every request runs on ioDispatcher and sends the same correlationId given at construction.
    // CUSTOMER ORDER HISTORY

    suspend fun customerOrderHistoryQuery(nextPage: String?) =
        withContext(ioDispatcher) {
            try {
                // The property id is wrapped in a one-element list. A null nextPage becomes
                // absent, so the request goes out without it; a non-null value is sent as present.
                val response = apolloClient.query(
                    CustomerOrderHistoryQuery(
                        listOf(application.getPropertyId()),
                        getFirebaseTokenId(),
                        correlationId,
                        getFirebaseUserEmail(),
                        nextPage?.let { Optional.present(it) } ?: Optional.absent()
                    )
                ).execute()
                // The inferred return type is CustomerOrderHistoryQuery.OrderHistory?, null on any
                // exception or missing data.
                response.data?.orderHistory
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    // DELETE CUSTOMER PROFILE
    fun deleteCustomerProfileMutationAsyncForJava(): CompletableFuture<CustomerDeleteUserMutation.DeleteUser?> =
        GlobalScope.future {
            // Java entry point for deleting the signed-in customer; the future completes with
            // deleteUser or null.
            deleteCustomerProfileMutation()
        }

    private suspend fun deleteCustomerProfileMutation() =
        withContext(ioDispatcher) {
            try {
                // Only the Firebase token and correlation id are sent; the token decides which
                // user the mutation targets.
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
            // Java entry point for updating the account's first and last name.
            updateCustomerProfileMutation(id, firstName, lastName)
        }
    private suspend fun updateCustomerProfileMutation(id: String, firstName: String?, lastName: String?) =
        withContext(ioDispatcher) {
            try {
                // id is always present. A null first or last name becomes absent and is left out
                // of the request. For example, firstName "X" with lastName null sends only id and
                // firstName.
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
            // Java entry point for setting the phone number on the profile with the given number.
            updateCustomerProfileWithPhoneMutation(id, phoneNumber)
        }

    // Apollo mutations that update a customer profile and lock or unlock passes,
    // with CompletableFuture wrappers for Java callers.
    /**
     * Sends the profile number as id, the user's e-mail and the phone number (absent when null).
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
                    request = Optional.present(
                        CustomerProfileInput(
                            id = Optional.present(customerProfileNumber),
                            email = Optional.present(getFirebaseUserEmail()),
                            phone = if (phoneNumber != null) Optional.present(phoneNumber) else Optional.absent()
                        )
                    ),
                    token = getFirebaseTokenId()
                )
                val response = apolloClient.mutation(request).execute()
                // Returns upsertCustomerProfile, or null on failure or missing data.
                response.data?.upsertCustomerProfile
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun lockPassesAsyncForJava(passesToLock: List<PassLock>): CompletableFuture<List<CustomerPassLockMutation.LockPass>?> {
        return GlobalScope.future {
            // Java entry point for locking passes; the list is passed through unchanged.
            lockPasses(passesToLock)
        }
    }

    private suspend fun lockPasses(passesToLock: List<PassLock>): List<CustomerPassLockMutation.LockPass>? {
        return withContext(ioDispatcher) {
            try {
                // Every PassLock in the caller's list goes in one mutation together with the
                // property id, correlation id and a fresh token.
                val request = com.velraria.CustomerPassLockMutation(
                    propertyId = application.propertyId,
                    correlationId = correlationId,
                    token = getFirebaseTokenId(),
                    locks = passesToLock
                )
                val response = apolloClient.mutation(request).execute()
                // filterNotNull removes null results. An empty list means the response held no
                // non-null entries, while null means the call failed or lockPass was missing.
                response.data?.lockPass?.filterNotNull()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun unlockPassesAsyncForJava(passesToUnLock: List<PassUnlock>): CompletableFuture<List<CustomerPassUnlockMutation.UnlockPass>?> {
        return GlobalScope.future {
            // Java entry point for unlocking passes; it mirrors lockPassesAsyncForJava.
            unlockPasses(passesToUnLock)
        }
    }

    private suspend fun unlockPasses(passesToUnLock: List<PassUnlock>): List<CustomerPassUnlockMutation.UnlockPass>? {
        return withContext(ioDispatcher) {
            try {
                val request = com.velraria.CustomerPassUnlockMutation(
                    propertyId = application.propertyId,
                    correlationId = correlationId,
                    token = getFirebaseTokenId(),
                    unlocks = passesToUnLock
                )
                // Sends every PassUnlock in a single mutation. Results are filtered the same way
                // as for lockPasses.
                val response = apolloClient.mutation(request).execute()
                response.data?.unlockPass?.filterNotNull()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Shares the passes with the email address. Same null-on-failure behaviour as lockPasses.
     */
    suspend fun sharePasses(passIds: List<String>, email: String): CustomerPassShareMutation.SharePass? {
        return withContext(ioDispatcher) {
            try {
                val request = CustomerPassShareMutation(
                    propertyId = application.propertyId,
                    correlationId = correlationId,
                    token = getFirebaseTokenId(),
                    passIds = passIds,
                    email = email
                )
                val response = apolloClient.mutation(request).execute()
                // Returns a single SharePass for the whole set of pass ids, not one result per
                // pass.
                response.data?.sharePass
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    // Apollo-backed calls for customer stored-payment updates, customer passes and payment
    // methods, each with a suspending form and a CompletableFuture form for Java callers.
    fun customerUpdateStoredPaymentMutationAsyncForJava(
        storedPaymentId: String,
        customStorePaymentAction: CustomerStoredPaymentActions
    ): CompletableFuture<String?> {
        // Java entry point that applies the given stored-payment action and completes with the
        // response string or null.
        return GlobalScope.future { customerUpdateStoredPaymentMutation(storedPaymentId, customStorePaymentAction) }
    }

    private suspend fun customerUpdateStoredPaymentMutation(
        storedPaymentId: String,
        customStorePaymentAction: CustomerStoredPaymentActions
    ): String? {
        return withContext(ioDispatcher) {
            try {
                val propertyId: String = application.propertyId
                // The token is fetched first, so a failure in getFirebaseTokenId skips the
                // mutation and gives null.
                val firebaseTokenId = getFirebaseTokenId()
                val customerUpdateStoredPaymentMutation = CustomerUpdateStoredPaymentMutation(
                    propertyId = propertyId,
                    token = firebaseTokenId,
                    correlationId = correlationId,
                    storedPaymentId = storedPaymentId,
                    action = customStorePaymentAction
                )
                val response = apolloClient.mutation(customerUpdateStoredPaymentMutation).execute()
                // Returns the updateCustomerStoredPayment string from the response.
                response.data?.updateCustomerStoredPayment
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@withContext null
            }
        }
    }

    fun customerPassQueryAsyncForJava(): CompletableFuture<List<CustomerPassQuery.Pass?>?> {
        // Java entry point for the customer's passes.
        return GlobalScope.future { customerPassQuery() }
    }

    suspend fun customerPassQuery(): List<CustomerPassQuery.Pass?>? {
        return withContext(ioDispatcher) {
            try {
                val propertyId: String = application.propertyId
                val firebaseTokenId = getFirebaseTokenId()
                // Sent as present even when it is the empty string that getFirebaseUserEmail falls
                // back to.
                val firebaseEmail = getFirebaseUserEmail()
                val query = CustomerPassQuery(
                    propertyId = propertyId,
                    token = firebaseTokenId,
                    correlationId = correlationId,
                    customerEmail = Optional.present(firebaseEmail),
                )
                val response = apolloClient.query(query).execute()
                // Unlike lockPasses, the list is returned without filterNotNull, so callers must
                // handle null entries.
                response.data?.customerProfile?.passes
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@withContext null
            }
        }
    }

    fun fetchPaymentMethodsAsyncForJava(): CompletableFuture<List<PaymentMethodQuery.Property?>?> {
        // Java entry point for the payment method properties.
        return GlobalScope.future { fetchPaymentMethods() }
    }

    suspend fun fetchPaymentMethods(): List<PaymentMethodQuery.Property?>? {
        return withContext(ioDispatcher) {
            try {
                val propertyId: String = application.propertyId
                val firebaseTokenId = getFirebaseTokenId()
                val query = PaymentMethodQuery(
                    propertyId = propertyId,
                    token = firebaseTokenId,
                    correlationId = correlationId
                )
                val response = apolloClient.query(query).execute()
                // Returns only the properties list from customerProfile. Entries may be null
                // because no filtering is done.
                response.data?.customerProfile?.properties
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@withContext null
            }
        }
    }

    // Suspending GraphQL queries and mutations that run on the IO dispatcher, plus their
    // CompletableFuture wrappers for Java callers.
    fun toursQueryAsyncForJava(propertyId: String?): CompletableFuture<List<GetToursQuery.Tour>?> {
        // Java entry point; a null propertyId falls back to the application's property id inside
        // toursQuery.
        return GlobalScope.future { toursQuery(propertyId) }
    }

    private suspend fun toursQuery(propertyId: String? = null): List<GetToursQuery.Tour>? {
        return withContext(ioDispatcher) {
            return@withContext try {
                // This query does not touch cachedTours or the mutex, so each call is a fresh
                // network request, possibly for a property other than the app's.
                val toursQuery = GetToursQuery(propertyId ?: application.propertyId)
                val response = apolloClient.query(toursQuery).execute()
                response.data?.tour?.filterNotNull()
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
        // Java entry point for the order search; any of the three keys may be null.
        return GlobalScope.future { loadOrdersQuery(bookingId, email, orderId) }
    }

    private suspend fun loadOrdersQuery(
        bookingId: String? = null,
        email: String? = null,
        orderId: String? = null
    ): GetOrderQuery.SearchOrders? {
        return withContext(ioDispatcher) {
            return@withContext try {
                // Each null search key becomes absent and is left out of the request. With all
                // three null, only the correlation id is sent. No token or property id goes with
                // this query.
                val orderQuery = GetOrderQuery(
                    Optional.presentIfNotNull(bookingId),
                    Optional.presentIfNotNull(email),
                    Optional.presentIfNotNull(orderId),
                    correlationId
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
        // Java entry point for an uncached tours list.
        return GlobalScope.future { loadToursQuery() }
    }

    suspend fun loadToursQuery(): List<GetToursQuery.Tour>? {
        return withContext(ioDispatcher) {
            return@withContext try {
                // Behaves like toursQuery(null): it always uses the application's property id and
                // never reads or fills cachedTours.
                val toursQuery = GetToursQuery(application.propertyId)
                val response = apolloClient.query(toursQuery).execute()
                response.data?.tour?.filterNotNull()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun customerCheckoutMutationAsyncForJava(mutation: CustomerCheckoutMutation): CompletableFuture<CustomerCheckoutMutation.Checkout?> {
        // Java entry point; the caller builds the complete checkout mutation.
        return GlobalScope.future { customerCheckoutMutation(mutation) }
    }

    private suspend fun customerCheckoutMutation(mutation: CustomerCheckoutMutation): CustomerCheckoutMutation.Checkout? {
        return withContext(ioDispatcher) {
            try {
                // The mutation is executed as the caller built it. This repository adds no token,
                // property id or correlation id.
                val response = apolloClient.mutation(mutation).execute()
                response.data?.checkout
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * This is the only call that goes through apolloClientV2. A null currency or
     * existingHoldPaymentId becomes absent, so no currency or hold to release is sent.
     */
    suspend fun authorizePaymentMutation(
        paymentMethodToken: String,
        uID: String,
        amount: Double,
        currency: String?,
        clientInfo: String,
        existingHoldPaymentId: String?
    ): AuthorizePaymentMethodMutation.AuthorizePaymentMethod? {
        return withContext(ioDispatcher) {
            return@withContext try {
                val propertyId = application.propertyId
                val currencyOptional = Optional.presentIfNotNull(currency)
                val releaseHoldOptional = Optional.presentIfNotNull(existingHoldPaymentId)
                val firebaseTokenId = getFirebaseTokenId()
                // propertyId!! throws when the application's property id is null. That exception
                // is caught below and the method returns null.
                val response = apolloClientV2.mutation(
                    AuthorizePaymentMethodMutation(
                        propertyId!!, uID,
                        paymentMethodToken, amount, currencyOptional,
                        clientInfo, releaseHoldOptional, firebaseTokenId
                    )
                ).execute()
                response.data?.authorizePaymentMethod
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    // Mutations
    suspend fun uberTripCheckoutMutation(request: Checkout): UberTripCheckoutMutation.Order? = withContext(ioDispatcher) {
        try {
            // sourceId is always the literal "android". The caller's Checkout request is passed
            // through as is.
            val mutation = UberTripCheckoutMutation(propertyId = application.propertyId,
                    correlationId = correlationId,
                    sourceId = "android",
                    token = getFirebaseTokenId(),
                    request = request)
            val response = apolloClient.mutation(mutation).execute()
            // The result sits two levels down; a missing checkout or order gives null.
            response.data?.checkout?.order
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    // ************************************* QUERY **************************************

    // Queries
    suspend fun searchUberOrderQuery(orderId: String): List<SearchUberOrderQuery.Order>? = withContext(ioDispatcher) {
        // The work is done by searchUberOrderQueryBlock, which receives this repository. Its
        // result is returned unchanged after the switch to ioDispatcher.
        searchUberOrderQueryBlock(orderId, this@GraphqlRepository)
    }
    
    // ************************************* QUERY **************************************
    // Tickets
    fun ticketEnabledDatesQueryAsyncForJava(pid: String? = null, bid: String, startDateString: String, endDateString: String): CompletableFuture<TicketEnabledDatesQuery.Data?> {
        return GlobalScope.future {
            // The fallback to the application's property id happens inside the future, so it is
            // read when the coroutine runs.
            val propertyId = pid ?: application.propertyId
            ticketEnabledDatesQuery(propertyId, bid, startDateString, endDateString)
        }
    }

    private suspend fun ticketEnabledDatesQuery(pid: String, bid : String, startDateString: String, endDateString: String): TicketEnabledDatesQuery.Data? {
        return withContext(ioDispatcher) {
            try {
                // The token is always sent as present, even when getFirebaseTokenId returns its
                // empty-string fallback.
                val query = TicketEnabledDatesQuery(token = Optional.present(getFirebaseTokenId()),
                        bookingTypeId = bid,
                        correlationId = correlationId,
                        propertyId = pid,
                        startDate = startDateString,
                        endDate = endDateString)
                val response = apolloClient.query(query).execute()
                // Returns the whole Data object rather than one field of it, so callers read the
                // enabled dates from it themselves.
                response.data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
    }

    fun ticketProductsQueryAsyncForJava (propertyId: String, bookingTypeId: String, date: String, costRateId: Int): CompletableFuture<List<TicketProductsQuery.TicketAvailability>?> {
        return GlobalScope.future {
            // Java entry point; all four values are passed to ticketProductsQueryBlock unchanged.
            ticketProductsQuery(propertyId, bookingTypeId, date, costRateId)
        }
    }

    private suspend fun ticketProductsQuery(propertyId: String, bookingTypeId: String, date: String, costRateId: Int): List<TicketProductsQuery.TicketAvailability>? {
        return withContext(ioDispatcher) {
            // Passes this repository to ticketProductsQueryBlock after the switch to ioDispatcher.
            // Note that costRateId comes last here, not in the caller's order.
            ticketProductsQueryBlock(propertyId, bookingTypeId, date, this@GraphqlRepository, costRateId)
        }
    }

    /**
     * Uses the application's property id and sends no Firebase token. Returns
     * ticketAvailabilityV2, or null on failure.
     */
    suspend fun ticketAvailabilityQueryV2(bookingTypeId: String, date: String, costRateId: Int): GetTicketAvailabilityV2Query.TicketAvailabilityV2? {
        return withContext(ioDispatcher) {
            try {
                val PID= application.propertyId
                val query = GetTicketAvailabilityV2Query(propertyId = PID,
                    bookingType = bookingTypeId,
                    date = date,
                    correlationId = correlationId,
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
            // Java entry point for cost rates of an explicit property.
            customerCostRateQuery(propertyId)
        }
    }

    /**
     * A Java overload with no argument. It calls customerCostRateQuery with its default null
     * property id and always completes with a list.
     */
    fun customerCostRateQueryAsyncForJava() : CompletableFuture<MutableList<CustomerCostRateQuery.Property>> = GlobalScope.future { customerCostRateQuery() }

    suspend fun customerCostRateQuery(propertyId : String? = null) : MutableList<CustomerCostRateQuery.Property> {
        return withContext(ioDispatcher) {
            // Never returns null. A null result becomes an empty mutable list, and null entries
            // are dropped; for example, [a, null, b] becomes [a, b].
            getCustomerCostRateQuery(propertyId, this@GraphqlRepository)?.filterNotNull()?.toMutableList() ?: mutableListOf()
        }
    }

    fun customerPassActivationMutationAsyncForJava(
        passActivations: List<PassActivation>
    ) : CompletableFuture<List<ActivatePass>?> = GlobalScope.future { customerPassActivationMutation(passActivations) }

    private suspend fun customerPassActivationMutation(
        passActivations: List<PassActivation>
    ) : List<ActivatePass>? {
        return withContext(ioDispatcher) {
            try {
                // Sends all activations in one mutation with a fresh token. Null results are
                // filtered out, and any exception gives null.
                apolloClient.mutation(
                    CustomerPassActivationMutation(
                        propertyId = application.propertyId,
                        token = getFirebaseTokenId(),
                        activations = passActivations,
                       correlationId ,

                    )
                ).execute().data?.activatePass?.filterNotNull()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * getIdToken(true) forces Firebase to issue a fresh token instead of returning a cached one.
     * The continuation resumes once, with the result on success or null on failure.
     */
    private suspend fun getTokenId(firebaseUser: FirebaseUser): GetTokenResult? {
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
            // A non-blank impersonate_customer_id resource is sent as present. A blank one becomes
            // absent, so no customer id goes with the request.
            val customerId = application.getString(R.string.impersonate_customer_id)

            if (customerId.isBlank()) Optional.absent()
            else Optional.present(customerId)
        }
    }

    internal suspend fun getFirebaseUserEmail(): String {
        return withContext(ioDispatcher) {
            // Resolution order: a non-blank impersonate_email_order_id resource, then the
            // signed-in user's e-mail, then the empty string when there is no user or no e-mail.
            application.getString(R.string.impersonate_email_order_id).ifBlank {
                FirebaseAuth.getInstance().currentUser?.email ?: ""
            }
        }
    }

    internal suspend fun getFirebaseTokenId(): String {
        return withContext(ioDispatcher) {
            // Resolution order: a non-blank impersonate_auth_token resource, then a freshly
            // refreshed token of the current Firebase user. The result is the empty string when
            // there is no user or the refresh fails.
            application.getString(R.string.impersonate_auth_token).ifBlank {
                FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
                    getTokenId(firebaseUser)?.token
                } ?: ""
            }
        }
    }

    /**
     * Unlike the e-mail and token helpers, this has no impersonate override. It returns the empty
     * string when nobody is signed in.
     */
    suspend fun getFirebaseUserUID(): String {
        return withContext(ioDispatcher) {
            FirebaseAuth.getInstance().currentUser?.uid ?: ""
        }
    }

    /**
     * A three-argument overload for Java callers, which cannot use Kotlin default arguments. It
     * passes false for useOtp.
     */
    fun customerRequestMagicLinkAsyncForJava(
        id: String,

        email: String,

        fingerPrint: String

    ) : CompletableFuture<String?> = customerRequestMagicLinkAsyncForJava(id, email, fingerPrint, false)

}
