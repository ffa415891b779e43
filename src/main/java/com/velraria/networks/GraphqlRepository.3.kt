package com.velraria.networks

import com.apollographql.apollo3.api.Optional
import com.velraria.CustomerRequestMagicLinkMutation
import com.velraria.PaymentGatewayInfoQuery
import com.velraria.SetDeviceTokenMutation
import com.velraria.extras.FerryApp
import com.velraria.models.CouponHold
import com.velraria.type.TicketReservationInput
import com.velraria.utils.AppUtils
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext
import java.util.concurrent.CompletableFuture

/**
 * Coroutine-backed GraphQL calls that set device tokens, request magic-link logins,
 * apply coupons and fetch Google Pay gateway details, each with a CompletableFuture
 * variant for Java callers.
 */
class GraphqlRepository(private val application: FerryApp) {

    /**
     * Network calls run on the IO pool so the calling thread is never blocked.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val apolloClient: ApolloClient = NetworkHelper.getApolloClient(application)

    /**
     * Read once at construction, so every request made through this instance sends the same
     * correlation id.
     */
    private val correlationId = Filters.getCorrelationId()

    private suspend fun customerLoginWithCustomToken(
        customToken: String,
        deviceToken: String?
    ): String? = withContext(ioDispatcher) {
        var response: String? = null

        try {
            // Any exception is printed and swallowed, leaving a null result.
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
        // Exceptions are caught inside, so this future completes with null on failure rather than
        // exceptionally.
        return@future setDeviceTokenMutation(orderId, deviceToken)
    }

    private suspend fun setDeviceTokenMutation(
        orderId: String,
        deviceToken: String
    ): Boolean? = withContext(ioDispatcher) {

        var isUpdateSuccessFul: Boolean? = null

        try {
            val mutationQuery = SetDeviceTokenMutation(
                application.getPropertyId(), orderId, deviceToken, correlationId
            )

            val apolloCall = apolloClient.mutation(mutationQuery)

            // Null covers both a thrown exception and a response with no data, so callers cannot
            // tell the two apart.
            isUpdateSuccessFul = apolloCall.execute().data?.assignDeviceTokenToOrder

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return@withContext isUpdateSuccessFul
    }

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
        return@future applyCoupon(coupons, ticketReservationInput)
    }

    private suspend fun applyCoupon(
        coupons: List<String>?,
        ticketReservationInput: TicketReservationInput?
    ): List<CouponHold>? = withContext(ioDispatcher) {

        // Unlike the other calls there is no catch here, so any exception thrown by
        // applyCouponBody completes the Java future exceptionally instead of with null.
        return@withContext applyCouponBody(ticketReservationInput, correlationId, coupons)
    }

    fun requestGooglePayAsyncForJava(): CompletableFuture<PaymentGatewayInfoQuery.PaymentGatewayInfo?> =
        GlobalScope.future {
            return@future requestGooglePay()
        }

    private suspend fun requestGooglePay(): PaymentGatewayInfoQuery.PaymentGatewayInfo? =
        withContext(ioDispatcher) {

            var setTicketsToCart: PaymentGatewayInfoQuery.PaymentGatewayInfo? = null

            try {
                val paymentGatewayInfoQuery =
                    PaymentGatewayInfoQuery(correlationId, application.getPropertyId())

                val apolloCall = apolloClient.query(paymentGatewayInfoQuery)

                // Null on exception or when the response has no paymentGatewayInfo.
                setTicketsToCart = apolloCall.execute().data?.paymentGatewayInfo

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return@withContext setTicketsToCart
        }
}
