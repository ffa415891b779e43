package com.velraria.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as Android would under Robolectric: starts an activity, lets the main looper and
 * the app's background work run, and follows each activity the app starts, until no screen
 * starts another one for a while (the screen waits for the user).
 */
class AppDriver(private val log: (String) -> Unit = {}) {
    val screens = mutableListOf<Activity>()
    val current: Activity get() = screens.last()

    init {
        // what Android does as the app's process starts (its providers), and frames that follow the clock
        Journeys.prepareHost()
    }

    fun start(intent: Intent): AppDriver {
        launch(intent)
        return follow()
    }

    /** Lets the app run; starts each activity it asks for; returns when none comes for [quietMs]. */
    @JvmOverloads
    fun follow(quietMs: Long = 6000, maxMs: Long = 60000): AppDriver {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val end = System.currentTimeMillis() + maxMs
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            idle()
            // Robolectric hands the started intents back newest first; Android opens them in the
            // order they were started, the last one on top
            val started = generateSequence { app.nextStartedActivity }.toList().asReversed().filter { it.component != null }
            if (started.isNotEmpty()) {
                started.forEach { launch(it) }
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > quietMs) {
                break
            } else {
                Thread.sleep(50)
            }
        }
        return this
    }

    /** Runs the main looper 100 ms on (frames, posted and delayed work). */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller: ActivityController<out Activity> = Robolectric.buildActivity(cls, intent)
        controller.setup()
        idle()
        screens += controller.get()
        log("screen: ${cls.name}")
        val texts = texts(controller.get())
        if (texts.isNotEmpty()) log("  texts: " + texts.joinToString(" | "))
    }

    /**
     * Clicks what shows [label] (a view's text or content description, or a Compose node's text
     * or content description) on the current screen, then lets the app run on.
     */
    fun click(label: String): AppDriver {
        var done = false
        fun walk(v: View) {
            if (done || v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) done = clickNode(v.semanticsOwner.unmergedRootSemanticsNode, label)
            val text = (v as? TextView)?.text?.toString() ?: v.contentDescription?.toString()
            if (!done && text != null && text.equals(label, ignoreCase = true) && v.isEnabled) {
                v.performClick(); done = true
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(current.window.decorView)
        check(done) { "nothing shows \"$label\" on ${current.javaClass.simpleName}: ${texts()}" }
        return follow()
    }

    private fun clickNode(node: SemanticsNode, label: String): Boolean {
        val texts = (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        val onClick = node.config.getOrNull(SemanticsActions.OnClick)
        if (onClick != null && texts.any { it.equals(label, ignoreCase = true) } ||
            onClick != null && node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(label, true) } == true }) {
            onClick!!.action?.invoke(); return true
        }
        return node.children.any { clickNode(it, label) }
    }

    /** The texts a person would see on the activity: text views and Compose text nodes. */
    @JvmOverloads
    fun texts(activity: Activity = current): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
