/*
 * Checks that the streaming settings radio buttons and keyboard checkbox write straight through to
 * Preferences, that those stored values build the video profile, and that a new instance of the
 * screen shows them as checked.
 */
package com.jalvazo.studio.controller.ui.settings

import androidx.test.core.app.ApplicationProvider
import com.jalvazo.studio.controller.common.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner

@RunWith(StartupTestRunner::class)
class StreamingSettingsActivityTest {
    @Test
    fun choicesAreStoredAndMakeTheVideoProfile() {
        val activity = Robolectric.buildActivity(StreamingSettingsActivity::class.java).setup().get()
        // 720p is the checked resolution when nothing has been stored yet.
        assertTrue(activity.binding.rb720p.isChecked)
        activity.binding.rb1080p.performClick()
        activity.binding.rb30fps.performClick()
        activity.binding.keyboardCheckbox.performClick()

        val preferences = Preferences(ApplicationProvider.getApplicationContext())
        val profile = preferences.getVideoProfile()
        // The 1080p and 30fps choices give a 1920 by 1080 profile capped at 30 frames per second.
        assertEquals(listOf(1920, 1080, 30), listOf(profile.width, profile.height, profile.maxFPS))
        assertTrue(preferences.keyboardEnabled)

        val reopened = Robolectric.buildActivity(StreamingSettingsActivity::class.java).setup().get()
        assertTrue(reopened.binding.rb1080p.isChecked && reopened.binding.rb30fps.isChecked)
    }
}
