/*
 * Builds the screen in two steps. setUpView themes the toolbar, texts and radio buttons from
 * AppThemeUtils.isLightTheme. bindPreferences checks the stored resolution, frame rate and
 * keyboard flag, then adds listeners. Each radio group maps the checked button's id back to a
 * Preferences enum through the same map used to show it, and writes that value straight into the
 * view model's Preferences.
 */
package com.jalvazo.studio.controller.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.databinding.ActivityStreamingSettingsBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.extension.setBackGroundInstruction
import com.jalvazo.studio.controller.utils.extension.setTextSelector
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack

/**
 * The stream's resolution and frame rate, and whether the console's keyboard is typed from here;
 * each choice is stored as soon as it is made.
 */
class StreamingSettingsActivity : BaseActivity<ActivityStreamingSettingsBinding, StreamingSettingsViewModel>() {
    override val viewModel: StreamingSettingsViewModel by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityStreamingSettingsBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        setUpView()
        bindPreferences()
    }

    private fun setUpView() = binding.apply {
        setSupportActionBar(toolbar)
        title = ""
        // Named for what it picks: isLightTheme true gives the night drawables and colours.
        val isNight = AppThemeUtils.isLightTheme
        WindowUtils.setStatusBar(this@StreamingSettingsActivity)
        scrollview.setBackGroundInstruction(isNight)
        toolbar.setNavigationIcon(if (isNight) R.drawable.ic_arrow_back_night else R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        listOf(titleTextView, tvResolution, tvFps, tvKeyboard, tvUseKeyboard).forEach {
            it.setTextWhiteHostAndBlack(isNight)
        }
        listOf(rb360p, rb540p, rb720p, rb1080p, rb30fps, rb60fps).forEach { it.setTextSelector(isNight) }
    }

    private fun bindPreferences() = binding.apply {
        val preferences = viewModel.preferences
        // A stored value with no entry in a map checks no button, and that group then shows
        // nothing selected.
        val resolutionButtons = mapOf(
            Preferences.Resolution.RES_360P to rb360p,
            Preferences.Resolution.RES_540P to rb540p,
            Preferences.Resolution.RES_720P to rb720p,
            Preferences.Resolution.RES_1080P to rb1080p
        )
        val fpsButtons = mapOf(
            Preferences.FPS.FPS_30 to rb30fps,
            Preferences.FPS.FPS_60 to rb60fps
        )
        // The stored values are shown before the listeners exist, so showing them stores nothing.
        resolutionButtons[preferences.resolution]?.isChecked = true
        fpsButtons[preferences.fps]?.isChecked = true
        keyboardCheckbox.isChecked = preferences.keyboardEnabled

        // A checked id that matches no button, such as -1 when the group is cleared, stores
        // nothing.
        resolutionRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            resolutionButtons.entries.firstOrNull { it.value.id == checkedId }?.let { preferences.resolution = it.key }
        }
        fpsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            fpsButtons.entries.firstOrNull { it.value.id == checkedId }?.let { preferences.fps = it.key }
        }
        // Saved on every toggle. StreamActivity reads keyboardEnabled each time the console opens
        // its keyboard, so the change applies without reconnecting.
        keyboardCheckbox.setOnCheckedChangeListener { _, isChecked -> preferences.keyboardEnabled = isChecked }
    }
}
