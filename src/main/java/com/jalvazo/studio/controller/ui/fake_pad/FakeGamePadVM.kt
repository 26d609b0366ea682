/*
 * Holds screen state: a Preferences and a StreamInput, both built on the application instance,
 * with the on-screen controls flag exposed read-only as LiveData.
 */
package com.jalvazo.studio.controller.ui.fake_pad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.session.StreamInput
import com.jalvazo.studio.controller.ui.base.BaseViewModel

class FakeGamePadVM : BaseViewModel() {
    val preferences = Preferences(MainApplication.instance)
    val input = StreamInput(
        MainApplication.instance,
        preferences
    )

    /**
     * Captures the preference value once, when the view model is created.
     */
    private var _onScreenControlsEnabled = MutableLiveData(preferences.onScreenControlsEnabled)
    val onScreenControlsEnabled: LiveData<Boolean> get() = _onScreenControlsEnabled
}
