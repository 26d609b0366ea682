/*
 * Follows one path from the library screen through the guide and the download list to the warning
 * screen and the site's page. Each step builds the next activity from the intent that the previous
 * screen started, so the extras travel exactly as the app passes them. clickAndNext clicks only
 * after the debounce window has passed and lets posted work run before it reads the started
 * intent.
 */
package com.jalvazo.studio.controller.ui.download

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ui.access_warning.AccessWarningActivity
import com.jalvazo.studio.controller.ui.gamepage.GamePageActivity
import fxc.dev.StartupTestRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J28: from the library to the guide, the six sites, the warning and the site's page. */
@RunWith(StartupTestRunner::class)
class DownloadGuideTest {

    @Test
    fun downloadGuideLeadsToTheChosenSite() {
        val library = Robolectric.buildActivity(GamePageActivity::class.java).setup().get()
        val guideIntent = clickAndNext(library, library.findViewById(R.id.tvDownloadGame))
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)

        // Built from guideIntent, so the guide sees the extras the library put there.
        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val downloadIntent = clickAndNext(guide, guide.findViewById(R.id.tvGoToDownload))
        assertEquals(DownloadActivity::class.java.name, downloadIntent.component!!.className)

        val download = Robolectric.buildActivity(DownloadActivity::class.java, downloadIntent).setup().get()
        val sites = download.findViewById<RecyclerView>(R.id.rvDownload)
        // The RecyclerView creates no children until it is measured and laid out; a 1080 by 1920
        // frame makes the third site's row available to click.
        sites.measure(1080, 1920)
        sites.layout(0, 0, 1080, 1920)
        assertEquals(6, sites.adapter!!.itemCount)
        // The third site (index 2) opens the warning with that site's link in EXTRA_LINK.
        val warningIntent = clickAndNext(download, sites.getChildAt(2))
        assertEquals(AccessWarningActivity::class.java.name, warningIntent.component!!.className)
        assertEquals("https://hexrom.com/", warningIntent.getStringExtra(AccessWarningActivity.EXTRA_LINK))

        val warning = Robolectric.buildActivity(AccessWarningActivity::class.java, warningIntent).setup().get()
        val page = clickAndNext(warning, warning.findViewById(R.id.tvContinue))
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://hexrom.com/"), page.data)
        // Continue opens the link as a VIEW intent and also finishes the warning.
        assertTrue(warning.isFinishing)
    }

    private fun clickAndNext(activity: Activity, view: View): Intent {
        // onSingleClick ignores taps within 600 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // performClick returns true only when a click listener is set, so a view with no handler
        // fails here.
        assertTrue(view.performClick())
        // Five seconds of looper time covers any delay posted after the click before the next
        // screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return shadowOf(activity).nextStartedActivity
    }
}
