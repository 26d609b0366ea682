/*
 * Gives the settings screen one Preferences instance, built on the application context and kept as
 * long as the view model.
 */
package com.jalvazo.studio.controller.ui.settings

import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.ui.base.BaseViewModel

class StreamingSettingsViewModel : BaseViewModel() {
    val preferences = Preferences(MainApplication.instance)
}
