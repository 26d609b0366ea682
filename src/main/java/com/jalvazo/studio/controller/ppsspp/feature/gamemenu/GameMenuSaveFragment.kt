/*
 * Fills GameMenuStatesFragment's slot page for saving, with every slot clickable whether it holds
 * a state or not.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import com.jalvazo.studio.controller.R
import com.swordfish.lemuroid.lib.saves.StatesManager
import com.swordfish.lemuroid.lib.saves.StatesPreviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Saves the game's state into one of the slots (replacing what it held). Each slot shows when it was saved and its picture. */
@AndroidEntryPoint
class GameMenuSaveFragment : Hilt_GameMenuSaveFragment() {

    @Inject
    override lateinit var statesManager: StatesManager

    @Inject
    override lateinit var statesPreviewManager: StatesPreviewManager

    override val titleRes: Int get() = R.string.game_menu_save_state

    /**
     * exists is ignored: an empty slot and a filled one both finish the menu with the 0-based
     * index under RESULT_SAVE.
     */
    override fun onSlotClick(menu: GameMenuActivity, index: Int, exists: Boolean): (() -> Unit)? =
        { menu.finishWithResult { putExtra(GameMenuActivity.RESULT_SAVE, index) } }
}
