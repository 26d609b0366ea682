/*
 * Declares the settings view model, which adds nothing to BaseViewModel.
 */
package com.jalvazo.studio.controller.ui.settings

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class SettingsViewModel : BaseViewModel()
