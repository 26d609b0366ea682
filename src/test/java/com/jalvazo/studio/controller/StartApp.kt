/*
 * Follows the launch chain one activity at a time. The launch intent names the first activity
 * class, which is built and idled. Whatever that activity starts becomes the next intent, until an
 * activity starts nothing. The text walk keeps only views that are shown.
 */
package com.jalvazo.studio.controller

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as Android does: the manifest's Application, then its launcher activity, run
 * through the start path until a screen stays. Prints that screen and its visible texts.
 * Run with the README's start command.
 */
@RunWith(StartupTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        // Each pass builds the activity the intent names, so when the loop ends, activity holds
        // the last one built: the screen that stayed.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // Ten seconds of main-looper time lets delayed posts, such as a timed hand-off, fire
            // before the next start is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // This is null when the activity started nothing, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        println("Screen: ${activity!!.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree. Groups recurse in child order, so texts print top
        // to bottom as laid out in the tree.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
