/*
 * Each test builds a FerryConfigLocal, optionally parses a FerryConfigRemote from JSON with Gson,
 * and passes both to FerryConfig with a null third argument. It then reads the resolved sections
 * through getUIConfig with the Robolectric application and checks auth providers with
 * isProviderEnabled.
 */
package com.velraria.models

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.velraria.R
import com.velraria.activities.configs.CheckoutConfig
import com.velraria.extras.FerryApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * FerryConfig's merge of the local config with the remote one: remote UI sections win, missing
 * ones are built from the local config; the remote auth providers replace the local ones.
 */
@RunWith(RobolectricTestRunner::class)
class FerryConfigTest {

    /**
     * getUIConfig takes this application, and the expected button text is read from its resources
     * rather than fixed here.
     */
    private val app: FerryApp = ApplicationProvider.getApplicationContext()

    @Test
    fun localOnlyBuildsEverySection() {
        // authProviders is a pipe-separated list: "google|emailLink" turns on Google and
        // EmailLink, while EmailOtp stays off because it is not listed.
        val local = FerryConfigLocal(
            propertyId = "1",
            stopAtWelcomeScreenWithGetStartedButton = false,
            showMapMenuItemInDrawer = true,
            authProviders = "google|emailLink"
        )
        val config = FerryConfig(local, null, null)

        val ui = config.getUIConfig(app)
        assertFalse(ui.landingLayoutConfig!!.stopAtWelcomeScreenWithGetStartedButtonOrDefault())
        assertEquals(app.getString(R.string.get_started), ui.landingLayoutConfig!!.layout!!.bottomRow!!.getButtonText())
        // The local config gives no background, so the built landing section leaves it null.
        assertNull(ui.landingLayoutConfig!!.background)
        assertTrue(ui.drawerMenuConfig!!.mapMenuItem!!.visibleOrDefault())
        // No checkoutConfig is passed, so the mode falls back to WEB; the next test shows NATIVE
        // when the local config sets it.
        assertEquals(CheckoutConfig.CheckoutMode.WEB, ui.checkoutConfig!!.modeOrDefault())

        assertTrue(config.isProviderEnabled(AuthProviderType.Google))
        assertTrue(config.isProviderEnabled(AuthProviderType.EmailLink))
        assertFalse(config.isProviderEnabled(AuthProviderType.EmailOtp))
    }

    @Test
    fun remoteSectionsWinAndMissingOnesComeFromLocal() {
        val local = FerryConfigLocal(
            propertyId = "1",
            stopAtWelcomeScreenWithGetStartedButton = true,
            showMapMenuItemInDrawer = true,
            authProviders = "google|emailLink",
            checkoutConfig = CheckoutConfig(CheckoutConfig.CheckoutMode.NATIVE)
        )
        // ferryUiConfig here holds only drawerMenuConfig, so the landing and checkout sections
        // must come from the local config, as the checks below confirm.
        val remote = Gson().fromJson(
            """{"ferryConfigs":{"authProviders":"emailOtp|phoneOtp",
               "ferryUiConfig":{"drawerMenuConfig":{"mapMenuItem":{"visible":false}}}}}""",
            FerryConfigRemote::class.java
        )
        val config = FerryConfig(local, remote, null)

        val ui = config.getUIConfig(app)
        assertFalse(ui.drawerMenuConfig!!.mapMenuItem!!.visibleOrDefault())
        assertTrue(ui.landingLayoutConfig!!.stopAtWelcomeScreenWithGetStartedButtonOrDefault())
        assertEquals(CheckoutConfig.CheckoutMode.NATIVE, ui.checkoutConfig!!.modeOrDefault())

        // The remote "emailOtp|phoneOtp" replaces the local list whole, so Google, listed only
        // locally, is off.
        assertTrue(config.isProviderEnabled(AuthProviderType.EmailOtp))
        assertTrue(config.isProviderEnabled(AuthProviderType.PhoneOtp))
        assertFalse(config.isProviderEnabled(AuthProviderType.Google))
    }
}
