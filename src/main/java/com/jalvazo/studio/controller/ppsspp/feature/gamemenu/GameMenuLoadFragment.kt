/*
 * Fills GameMenuStatesFragment's slot page for loading. It supplies the injected state managers
 * and the title, and gives a click action only to slots that hold a state.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import com.jalvazo.studio.controller.R
import com.swordfish.lemuroid.lib.saves.StatesManager
import com.swordfish.lemuroid.lib.saves.StatesPreviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Loads the game's state from one of the slots it was saved into. Each slot shows when it was saved and its picture. */
@AndroidEntryPoint
class GameMenuLoadFragment : Hilt_GameMenuLoadFragment() {

    @Inject
    override lateinit var statesManager: StatesManager

    @Inject
    override lateinit var statesPreviewManager: StatesPreviewManager

    override val titleRes: Int get() = R.string.game_menu_load_state

    /**
     * An empty slot gets null, so its row is disabled. A filled slot finishes the menu with its
     * 0-based index under RESULT_LOAD.
     */
    override fun onSlotClick(menu: GameMenuActivity, index: Int, exists: Boolean): (() -> Unit)? =
        if (exists) ({ menu.finishWithResult { putExtra(GameMenuActivity.RESULT_LOAD, index) } }) else null
}
