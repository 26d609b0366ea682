package com.jalvazo.studio.controller.ppsspp.shared.settings

import android.content.Context
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import javax.inject.Inject

/**
 * Settings actions on the library's storage; built by SettingsInteractor_Factory.
 */
class SettingsInteractor @Inject constructor(
    private val context: Context,
    private val directoriesManager: DirectoriesManager,
)
