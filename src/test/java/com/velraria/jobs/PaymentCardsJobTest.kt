package com.velraria.jobs

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.velraria.R
import com.velraria.activities.FerrySDKEditPaymentMethodActivity
import com.velraria.activities.FerrySDKHomeActivity
import com.velraria.activities.FerrySDKManagePaymentsActivity
import com.velraria.activities.landing.LandingWelcomeActivity
import com.velraria.extras.FerryApp
import com.velraria.hilndqwnf.LauncherActivity
import com.velraria.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * J23 payment cards: a signed-in user opens "Payment methods" from the ferry home, sees the stored
 * cards, makes the second card the default and deletes the first; the backend stand-in holds the
 * change.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsJobTest {

    @Test
    fun listMakeDefaultDelete() {
        // Sign in as a returning Google user (seed customer with two stored cards).
        val signIn = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ava@example.com", null))
        val until = System.currentTimeMillis() + 10000
        while (!signIn.isComplete && System.currentTimeMillis() < until) Thread.sleep(50)
        assertTrue("sign-in failed: ${signIn.exception}", signIn.isSuccessful)

        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val driver = AppDriver { println(it) }
        driver.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.velraria", LauncherActivity::class.java.name))
        if (driver.current is LandingWelcomeActivity) driver.click("Get started")
        assertTrue("reached ${driver.current.javaClass.name}", driver.current is FerrySDKHomeActivity)

        driver.click("Payment methods")
        assertTrue(driver.current is FerrySDKManagePaymentsActivity)
        val shown = driver.texts()
        assertTrue(shown.toString(), shown.contains("************4242") && shown.contains("************5555"))

        // Make the second card the default: its marker on the second row.
        val rows = driver.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        rows!!.getChildAt(1).findViewById<View>(R.id.ivIsDefault)!!.performClick()
        driver.follow()
        var cards = storedPayments(driver)
        assertEquals(true, cards.first { it.id == "card-ava-2" }.isDefault)
        assertEquals(false, cards.first { it.id == "card-ava-1" }.isDefault)

        // Delete the first card: open it, Delete, confirm.
        driver.click("************4242")
        assertTrue(driver.current is FerrySDKEditPaymentMethodActivity)
        driver.click("Delete")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.follow()
        cards = storedPayments(driver)
        assertFalse(cards.any { it.id == "card-ava-1" })
        assertTrue(cards.any { it.id == "card-ava-2" })
    }

    /** The signed-in customer's stored cards as the backend stand-in now holds them. */
    private fun storedPayments(driver: AppDriver) =
        (driver.current.application as FerryApp).graphqlRepository.fetchPaymentMethodsAsyncForJava()
            .get(20, TimeUnit.SECONDS)!!.first()!!.storedPayments!!.filterNotNull()
}
