package com.velraria.networks

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.api.Optional
import com.google.firebase.auth.FirebaseAuth
import com.velraria.CustomerCheckoutMutation
import com.velraria.extras.FerryApp
import com.velraria.type.BillingInput
import com.velraria.type.Checkout
import com.velraria.type.CustomerStoredPaymentActions
import com.velraria.type.ItemsRequestInput
import com.velraria.type.PassActivation
import com.velraria.type.PassLock
import com.velraria.type.PassUnlock
import com.velraria.type.Payment
import com.velraria.type.UberRequestInput
import com.velraria.utils.getPaymentObject
import com.velraria.utils.getReservationQtyInput
import com.velraria.utils.getTicketReservationInput
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The app's GraphqlRepository (as Hilt builds it for the application, Apollo on BuildConfig's
 * backend) against the backend stand-in: each group of operations sends its variables, parses the
 * answer into the operation's data classes, and a change made by one call is seen by the next.
 * Every test that changes state signs in its own new customer through the app's email-code login.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(DelicateCoroutinesApi::class)
class GraphqlRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<FerryApp>()
    private val repo: GraphqlRepository = app.graphqlRepository

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Sign-in and profile: code login (a wrong code is refused), account/phone updates seen by the profile queries, deletion ends the token. */
    @Test
    fun signInAndProfile() {
        val email = newEmail()
        assertEquals("ok", await(repo.customerRequestMagicLinkAsyncForJava(UUID.randomUUID().toString(), email, FINGERPRINT, true)))
        // The stand-in answers a wrong code with a GraphQL error: the repository gives null.
        assertNull(await(repo.customerLoginWithCustomTokenAsyncForJava(otpLogin(email, "wrong"), null)))
        signIn(email, requestCode = false)

        // The signed-in user's ID token also logs in (a new custom token).
        assertNotNull(await(repo.customerLoginMutationAsyncForJava("push-token")))
        val (profile, withPhone) = await(repo.fetchCombinedCustomerProfiles())
        assertEquals(email, profile!!.email)
        assertEquals(profile.id, withPhone!!.id)
        assertNull(withPhone.phone)

        val account = await(repo.updateCustomerProfileMutationAsyncForJava(profile.id!!, "Mira", "Holt"))!!
        assertEquals(false, account.error)
        val phone = await(repo.updateCustomerProfileWithPhoneMutationAsyncForJava(profile.id!!, "+15550199"))!!
        assertEquals(false, phone.error)
        val updated = await(repo.fetchCustomerProfileAsyncForJava())!!
        assertEquals("Mira" to "Holt", updated.firstName to updated.lastName)
        assertEquals("+15550199", await(repo.fetchCustomerProfileWithPhoneAsyncForJava())!!.phone)
        assertEquals(listOf(1), run { repo.customerCostRateQuery() }.map { it.costRate })

        assertEquals(false, await(repo.deleteCustomerProfileMutationAsyncForJava())!!.error)
        // The deleted customer's token is refused (GraphQL error): the repository gives null.
        assertNull(await(repo.fetchCustomerProfileAsyncForJava()))
    }

    /** Catalog and availability: property config, app builder, stops, tours, products, map locations, gateway, enabled dates and departures. */
    @Test
    fun catalogAndAvailability() {
        assertNotNull(run { repo.fetchPropertyConfig() })
        assertNotNull(run { repo.fetchAppBuilder() })
        assertTrue(run { repo.fetchStops() }!!.any { it.id == 101 })
        val tours = run { repo.fetchTours() }!!
        assertTrue(tours.isNotEmpty())
        assertTrue(run { repo.fetchProducts() }!!.any { it.productId == 501 })
        assertNotNull(run { repo.fetchMapLocations() })
        assertNotNull(await(repo.requestGooglePayAsyncForJava()))

        val day = bookableDay()
        val products = await(repo.ticketProductsQueryAsyncForJava(PROPERTY, "2001", day, 1))!!
        val departure = products.first { it.timedTicketTypeId == 3001 }
        assertEquals(12.5, departure.ticketsData!!.first { it!!.ticketId == 7001 }!!.ticketPrice)
        val v2 = run { repo.ticketAvailabilityQueryV2("2001", day, 2) }!!
        // Cost rate 2 prices at 80 %.
        assertEquals(10.0, v2.ticketAvailability!!.first { it!!.timedTicketTypeId == 3001 }!!.ticketsData!!.first { it!!.ticketId == 7001 }!!.ticketPrice)
        // A bad date is answered with a GraphQL error: no departures.
        assertNull(await(repo.ticketProductsQueryAsyncForJava(PROPERTY, "2001", "not-a-date", 1)))
    }

    /** Checkout and passes: an order takes seats, its passes appear; lock, unlock and activate change them; history and order search find it. */
    @Test
    fun checkoutThenPasses() {
        val email = signIn(newEmail())
        val day = bookableDay()
        val seatsBefore = seats(day)

        val checkout = checkout(email, day, 2, wallet("1111"), null)
        assertEquals(false, checkout.error)
        val order = checkout.order!!
        assertEquals(2, order.passes!!.size)
        assertEquals(seatsBefore - 2, seats(day))

        val passes = run { repo.customerPassQuery() }!!.map { it!!.pass }
        assertEquals(order.passes!!.map { it!!.pass.id }.toSet(), passes.map { it.id }.toSet())
        val passId = passes[0].id!!
        assertEquals(passes.map { it.id }.toSet(), run { repo.fetchCustomerProfileForPasses() }!!.passes!!.map { it!!.id }.toSet())

        assertEquals(200, await(repo.lockPassesAsyncForJava(listOf(PassLock(passId, "device-A"))))!!.single().code)
        assertEquals(listOf("device-A"), pass(passId).locks)
        // Locked to device A: activation on device B is refused.
        assertEquals(409, await(repo.customerPassActivationMutationAsyncForJava(listOf(PassActivation(passId, "device-B"))))!!.single().code)
        assertEquals(200, await(repo.unlockPassesAsyncForJava(listOf(PassUnlock(passId))))!!.single().code)
        assertEquals(emptyList<String>(), pass(passId).locks)
        assertEquals(200, await(repo.customerPassActivationMutationAsyncForJava(listOf(PassActivation(passId, "device-B"))))!!.single().code)
        val used = pass(passId)
        assertEquals(true, used.isActive)
        assertEquals("device-B", used.activations!!.single()!!.deviceId)

        val history = run { repo.customerOrderHistoryQuery(null) }!!
        val listed = history.orders!!.single { it!!.orderId == order.orderId }!!
        assertEquals(true, listed.barcodes!!.single { it!!.ticketNumber == passId }!!.scanned)
        assertEquals(email, await(repo.loadOrdersQueryAsyncForJava(orderId = order.orderId))!!.orders!!.single()!!.email)
        assertEquals(true, await(repo.setDeviceTokenMutationAsyncForJava(order.orderId!!, "push-token")))
    }

    /** Stored cards: wallet payments add cards, one is made default, one is deleted; the card list follows; a hold is authorized (graphql2) only on a live card and a ride order carries it. */
    @Test
    fun cardsAddDefaultDelete() {
        val email = signIn(newEmail())
        val day = bookableDay()
        assertEquals(false, checkout(email, day, 1, wallet("1111"), null).error)
        assertEquals(false, checkout(email, day, 1, wallet("2222"), null).error)
        var cards = cards()
        assertEquals(mapOf("************1111" to true, "************2222" to false), cards.associate { it.cardNumber to it.isDefault })
        val first = cards.first { it.cardNumber!!.endsWith("1111") }.id!!
        val second = cards.first { it.cardNumber!!.endsWith("2222") }.id!!

        assertEquals(second, await(repo.customerUpdateStoredPaymentMutationAsyncForJava(second, CustomerStoredPaymentActions.DEFAULT)))
        assertEquals(mapOf(first to false, second to true), cards().associate { it.id to it.isDefault })
        assertEquals(first, await(repo.customerUpdateStoredPaymentMutationAsyncForJava(first, CustomerStoredPaymentActions.INACTIVE)))
        cards = cards()
        assertEquals(listOf(second), cards.map { it.id })

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val hold = run { repo.authorizePaymentMutation(second, uid, 12.0, "USD", "android", null) }!!
        assertEquals(false, hold.error)
        assertNotNull(hold.holdPaymentId)
        assertEquals(true, run { repo.authorizePaymentMutation(first, uid, 12.0, "USD", "android", null) }!!.error)
        // The ride order carries the hold (as UberViewModel checks out a ride); order search shows it.
        val ride = Checkout(items = Optional.present(ItemsRequestInput(Optional.present(listOf(getTicketReservationInput(day, 1, 1112510,
            listOf(getReservationQtyInput(158636, 1))))))), billingInfo = BillingInput(firstName = Optional.present("Mira")),
            payment = Payment(type = "noPaymentOrder"), uberRequest = Optional.present(UberRequestInput(uberRequestId = Optional.present("trip-1"),
                uberHoldPaymentId = Optional.present(hold.holdPaymentId))))
        val rideOrder = run { repo.uberTripCheckoutMutation(ride) }!!
        assertEquals(hold.holdPaymentId, run { repo.searchUberOrderQuery(rideOrder.orderId!!) }!!.single().uberInfo!!.uberHoldPaymentId)
        // A hold the backend never made: the checkout is refused and the repository gives null.
        assertNull(run { repo.uberTripCheckoutMutation(ride.copy(uberRequest = Optional.present(UberRequestInput(uberHoldPaymentId = Optional.present("hold-none"))))) })
        // Paying with the deleted card: the checkout answers with its error flag and message.
        val refused = checkout(email, day, 1, null, null, storedPaymentId = first)
        assertEquals(true, refused.error)
        assertEquals("Stored payment not found", refused.message)
    }

    /** Coupons: a coupon hold lowers the order's total once; its second use is refused; an unknown code gives no hold. */
    @Test
    fun couponAppliedOnce() {
        val email = signIn(newEmail())
        val day = bookableDay()
        val reservation = reservation(day, 2)
        val holds = await(repo.applyCouponAsyncForJava(listOf("FIVEOFF"), reservation))!!
        assertEquals(5.0, holds.single().discount, 0.001)
        assertNull(await(repo.applyCouponAsyncForJava(listOf("NOSUCHCODE"), reservation)))

        val hold = holds.single().couponHold
        val paid = checkout(email, day, 2, wallet("3333"), listOf(hold))
        assertEquals(false, paid.error)
        // 2 x 12.50 = 25.00, less 5.00, plus 7 % tax on 20.00.
        assertEquals(21.4, paid.order!!.summary!!.single()!!.total!!, 0.001)
        val again = checkout(email, day, 2, wallet("3333"), listOf(hold))
        assertEquals(true, again.error)
        assertTrue(again.message, again.message!!.contains("coupon hold"))
    }

    // ------------------------------------------------------------------ helpers

    private fun newEmail() = "repo-${UUID.randomUUID().toString().substring(0, 8)}@example.com"

    private fun otpLogin(email: String, code: String) = "otp|:|$code|:|$PROPERTY|:|$email|:|$FINGERPRINT|:|"

    /** The app's email-code login: request a code, read it from the stand-in's mailbox, log in, sign in with the custom token. */
    private fun signIn(email: String, requestCode: Boolean = true): String {
        if (requestCode) assertEquals("ok", await(repo.customerRequestMagicLinkAsyncForJava(UUID.randomUUID().toString(), email, FINGERPRINT, true)))
        val mails = JSONArray(URL("http://127.0.0.1:8765/mailbox/$email").readText())
        val code = mails.getJSONObject(mails.length() - 1).getString("otp")
        val customToken = await(repo.customerLoginWithCustomTokenAsyncForJava(otpLogin(email, code), null))
        assertNotNull("no custom token", customToken)
        await(FirebaseAuth.getInstance().signInWithCustomToken(customToken!!))
        return email
    }

    /** A day two days ahead in the stand-in's enabled dates for booking type 2001 (MM/dd/yyyy). */
    private fun bookableDay(): String {
        val day = LocalDate.now().plusDays(2)
        assertTrue(seats(day.format(US_DATE)) > 0)
        return day.format(US_DATE)
    }

    /** Seats left on the day for booking type 2001, as enabledDates reports them. */
    private fun seats(day: String): Int {
        val d = LocalDate.parse(day, US_DATE)
        val data = await(repo.ticketEnabledDatesQueryAsyncForJava(PROPERTY, "2001", day, day))!!
        return data.enabledDates!!.firstOrNull { it!!.year == d.year }?.months!!.firstOrNull { it!!.month == d.monthValue }
            ?.availability!!.firstOrNull { it!!.day == d.dayOfMonth }?.availability ?: 0
    }

    private fun reservation(day: String, adults: Int) = getTicketReservationInput(day, 3001, 2001, listOf(getReservationQtyInput(7001, adults)))

    private fun wallet(last4: String) =
        """{"paymentMethodData":{"info":{"cardDetails":"$last4","cardNetwork":"VISA"},"tokenizationData":{"token":"tok_$last4"}}}"""

    /** A checkout as the one-page checkout builds it: Google Pay data, or a stored card when no wallet data is given. */
    private fun checkout(email: String, day: String, adults: Int, walletJson: String?, couponHolds: List<String>?,
                         storedPaymentId: String? = null): CustomerCheckoutMutation.Checkout {
        val token = await(FirebaseAuth.getInstance().currentUser!!.getIdToken(false)).token!!
        val payment = getPaymentObject(storedPaymentId, if (walletJson == null) "storedPayment" else "googlePay", walletJson, null, couponHolds)
        val mutation = CustomerCheckoutMutation(PROPERTY, token, Optional.present(listOf(reservation(day, adults))), "GraphqlRepositoryTest",
            "Holt", "Mira", email, payment, 1)
        return await(repo.customerCheckoutMutationAsyncForJava(mutation))!!
    }

    private fun pass(id: String) = run { repo.customerPassQuery() }!!.map { it!!.pass }.single { it.id == id }

    private fun cards() = run { repo.fetchPaymentMethods() }!!.single { it!!.id == PROPERTY }!!.storedPayments!!.map { it!! }

    /** Waits for a future, letting the main looper run (Task listeners complete there). */
    private fun <T> await(future: CompletableFuture<T>): T {
        val until = System.currentTimeMillis() + 30000
        while (!future.isDone && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return future.get(1, TimeUnit.SECONDS)
    }

    private fun <T> await(task: com.google.android.gms.tasks.Task<T>): T {
        val until = System.currentTimeMillis() + 30000
        while (!task.isComplete && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("task failed: ${task.exception}", task.isSuccessful)
        return task.result
    }

    private fun <T> run(block: suspend () -> T): T = await(GlobalScope.future { block() })

    private companion object {
        const val PROPERTY = "bayferry"
        const val FINGERPRINT = "fp-graphql-repository-test"
        val US_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    }
}
