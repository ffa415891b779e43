package com.velraria.testing

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.velraria.activities.FerrySDKHomeActivity
import com.velraria.activities.LandingActivity
import com.velraria.activities.LoginActivity
import com.velraria.activities.OnboardingLocationActivity
import com.velraria.activities.SplashActivity
import com.velraria.activities.auth.email.UnifiedEmailAuthActivity
import com.velraria.activities.landing.LandingWelcomeActivity
import com.velraria.hilndqwnf.LauncherActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StandInBranchNetwork

/**
 * The app's own start paths for job tests (usable: startToFerryHome, signedInToFerryHome,
 * continueToFerryHome, and the helpers tap, type, allTexts, mailbox, mailCount, awaitCode,
 * lastCode, operatorSetting, prepareHost). Each journey starts the manifest's launcher as
 * Android's launcher does and drives the screens the app opens, as a new user would, against the
 * backend stand-in. Journeys change the stand-in's "loginRequired" setting (startToFerryHome: off,
 * signedInToFerryHome: on); a test starting the app by other means sets the one it needs.
 */
object Journeys {
    /** The intent Android's launcher sends to the app. */
    @JvmStatic
    fun launcher(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.velraria", LauncherActivity::class.java.name)

    /**
     * Launcher -> landing (configs) -> splash -> welcome (the arrow button beside "Get Started")
     * -> location onboarding ("Skip", when location is not granted) -> GTFS import -> the ferry
     * home, for the property as seeded (no sign-in asked). Returns when FerrySDKHomeActivity is
     * current.
     */
    @JvmStatic
    fun startToFerryHome(driver: AppDriver): AppDriver {
        setLoginRequired(false)
        return continueToFerryHome(driver.also { prepareHost() }.start(launcher()))
    }

    /**
     * As [startToFerryHome] for a property whose app asks its users to sign in (the stand-in's
     * operator setting): splash -> login screen "Email" -> email -> the code the stand-in mailed
     * -> "Verify" -> the name form for a new customer (first name from the address, "Rider")
     * -> location onboarding -> the ferry home, signed in as the app signs a user in.
     */
    @JvmStatic
    fun signedInToFerryHome(driver: AppDriver, email: String): AppDriver {
        setLoginRequired(true)
        prepareHost()
        driver.start(launcher())
        waitWhileLoading(driver)
        check(driver.current is LoginActivity) { "no login screen: ${driver.current.javaClass.simpleName}: ${driver.texts()}" }
        tap(driver, "Email")
        check(driver.current is UnifiedEmailAuthActivity) { "no email sign-in: ${driver.current.javaClass.simpleName}" }
        val sent = mailCount(email)
        type(driver, 0, email)
        tap(driver, "Continue")
        type(driver, 0, awaitCode(driver, email, sent))
        tap(driver, "Verify")
        if (driver.current is UnifiedEmailAuthActivity && allTexts().contains("Last name")) {
            type(driver, 0, email.substringBefore('@').replaceFirstChar { it.uppercase() })
            type(driver, 1, "Rider")
            tap(driver, "Continue")
        }
        return continueToFerryHome(driver)
    }

    /**
     * Frames come only as the clock moves (a screen's endless animation then does not hold the
     * looper), and Compose's main-thread dispatcher, a static shared by the tests of one JVM, drops
     * the frame a previous test left waiting on the reset Choreographer, or it never schedules
     * another frame (no recomposition: a second app start stays on the landing screen).
     * Call it before a test starts a screen; the journeys call it themselves.
     */
    @JvmStatic
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val lock = field("lock").get(main)
        synchronized(lock) {
            (field("toRunOnFrame").get(main) as MutableList<*>).clear()
            (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
            field("scheduledFrameDispatch").setBoolean(main, false)
            field("scheduledTrampolineDispatch").setBoolean(main, false)
        }
    }

    /**
     * What Android gives the app and Robolectric does not, or leaves to the first use: the app's
     * data folder /data/data/<package>, made when Android installs the app (the audio tour player
     * unpacks routes below it); every content provider of the manifest is created (Facebook's
     * FacebookInitProvider starts its SDK); the network that takes Branch's API host to the
     * stand-in (StandInBranchNetwork); a media decoder that opens the app's audio files; then
     * [framesFollowTheClock]. The PDF renderer's stand-in (HostPdfRenderer) is registered for
     * every test in robolectric.properties. The journeys call it themselves.
     */
    @JvmStatic
    fun prepareHost() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        java.io.File("/data/data/" + app.packageName).mkdirs()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        StandInBranchNetwork.install(app)
        // the device's media decoder: every audio file the app plays opens (a minute long here)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        framesFollowTheClock()
    }

    private fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** The last one-time code the stand-in mailed to [address] (an email or phone number). */
    @JvmStatic
    fun lastCode(address: String): String {
        val m = Regex("\"otp\"\\s*:\\s*\"(\\d+)\"").findAll(mailbox(address)).lastOrNull()
        return checkNotNull(m) { "no code mailed to $address" }.groupValues[1]
    }

    /** How many messages the stand-in has mailed to [address]. */
    @JvmStatic
    fun mailCount(address: String): Int = Regex("\"subject\"\\s*:").findAll(mailbox(address)).count()

    /** Lets the app run until the stand-in has mailed [address] more than [sentBefore] messages; the last code. */
    @JvmStatic
    fun awaitCode(driver: AppDriver, address: String, sentBefore: Int): String {
        for (i in 0 until 20) {
            if (mailCount(address) > sentBefore) return lastCode(address)
            driver.follow(500, 5000)
        }
        error("nothing mailed to $address; on screen: ${allTexts()}")
    }

    /** What the stand-in has mailed to [address] (GET /mailbox), as JSON. */
    @JvmStatic
    fun mailbox(address: String): String =
        URL("http://127.0.0.1:8765/mailbox/" + URLEncoder.encode(address, "UTF-8")).readText()

    /** The stand-in's operator setting: whether the property's app asks users to sign in. */
    @JvmStatic
    fun setLoginRequired(required: Boolean) = operatorSetting("loginRequired", required)

    /**
     * An operator setting of the property on the stand-in (PUT /admin/bayferry/<setting>):
     * "loginRequired", or "maintenance" (its backend calls fail while on).
     */
    @JvmStatic
    fun operatorSetting(setting: String, on: Boolean) {
        val c = URL("http://127.0.0.1:8765/admin/bayferry/$setting").openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        c.doOutput = true
        c.outputStream.use { it.write(on.toString().toByteArray()) }
        check(c.responseCode == 200) { "stand-in refused $setting: ${c.responseCode}" }
        c.inputStream.close()
    }

    private fun waitWhileLoading(driver: AppDriver) {
        for (i in 0 until 6) {
            if (driver.current !is LauncherActivity && driver.current !is LandingActivity && driver.current !is SplashActivity) return
            driver.follow(6000, 60000)
        }
    }

    /**
     * From where the app is now (landing, splash, welcome, location onboarding, GTFS import) on to
     * the ferry home as a new user goes: the arrow beside "Get Started", "Skip" on onboarding.
     */
    @JvmStatic
    fun continueToFerryHome(driver: AppDriver): AppDriver {
        for (i in 0 until 20) {
            when (driver.current) {
                is FerrySDKHomeActivity -> return driver
                // the arrow button beside "Get Started"
                is LandingWelcomeActivity -> tap(driver, "Next")
                is OnboardingLocationActivity -> tap(driver, "Skip")
                else -> driver.follow(6000, 60000)
            }
        }
        check(driver.current is FerrySDKHomeActivity) { "start ended on ${driver.current.javaClass.simpleName}: ${driver.texts()}" }
        return driver
    }

    /**
     * Taps what shows [label] in the newest window that has it (dialogs too): the innermost
     * clickable Compose node whose own texts or content descriptions (or its children's) show it,
     * else a view with that text; then lets the app run on.
     */
    @JvmStatic
    fun tap(driver: AppDriver, label: String): AppDriver {
        val roots = windows()
        for (root in roots.asReversed()) if (clickIn(root, label)) return driver.follow()
        return driver.click(label)
    }

    /** Types [text] into the [n]-th editable field (Compose) of the newest window with fields; -1 is the last. */
    @JvmStatic
    fun type(driver: AppDriver, n: Int, text: String): AppDriver {
        for (root in windows().asReversed()) {
            val fields = mutableListOf<SemanticsNode>()
            fieldsIn(root, fields)
            if (fields.isEmpty()) continue
            val i = if (n < 0) fields.size + n else n
            check(i in fields.indices) { "no field $n among ${fields.size} on ${driver.current.javaClass.simpleName}" }
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            return driver.follow(1500)
        }
        error("no text field on ${driver.current.javaClass.simpleName}: ${driver.texts()}")
    }

    /** The root views of every window on screen, oldest first (activities and dialogs). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(wmg) as List<View>)
    }

    /** The texts of every window (dialogs too). */
    @JvmStatic
    fun allTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) nodeTexts(v.semanticsOwner.unmergedRootSemanticsNode, out, false)
            if (v is android.widget.TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach { walk(it) }
        return out
    }

    private fun clickIn(v: View, label: String): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is ViewRootForTest && clickNode(v.semanticsOwner.unmergedRootSemanticsNode, label)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickIn(v.getChildAt(i), label)) return true
        return false
    }

    private fun clickNode(node: SemanticsNode, label: String): Boolean {
        for (c in node.children) if (clickNode(c, label)) return true
        val onClick = node.config.getOrNull(SemanticsActions.OnClick) ?: return false
        val texts = mutableListOf<String>()
        nodeTexts(node, texts, true)
        if (texts.none { it.equals(label, ignoreCase = true) }) return false
        onClick.action!!.invoke()
        return true
    }

    private fun nodeTexts(node: SemanticsNode, out: MutableList<String>, descriptions: Boolean) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
        if (descriptions) node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it }
        node.children.forEach { nodeTexts(it, out, descriptions) }
    }

    private fun fieldsIn(v: View, out: MutableList<SemanticsNode>) {
        fun walk(n: SemanticsNode) {
            if (n.config.contains(SemanticsActions.SetText)) out += n
            n.children.forEach { walk(it) }
        }
        if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) fieldsIn(v.getChildAt(i), out)
    }
}
