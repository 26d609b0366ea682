/*
 * Loads the slot list and the previews off the main thread, then builds one row per slot. The
 * click behaviour is left to onSlotClick in the save and load pages. The page is returned empty at
 * once and filled when the loading coroutine finishes.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jalvazo.studio.controller.R
import com.swordfish.lemuroid.lib.saves.StatesManager
import com.swordfish.lemuroid.lib.saves.StatesPreviewManager
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A page of the game's state slots, the base of the save and load pages (through their Hilt_
 * classes). Each slot shows when it was saved and its picture; the subclass says what a click does.
 */
abstract class GameMenuStatesFragment : Fragment() {

    abstract val statesManager: StatesManager

    abstract val statesPreviewManager: StatesPreviewManager

    @get:StringRes
    protected abstract val titleRes: Int

    /** What clicking the slot at index does, or null for a row that cannot be clicked. */
    protected abstract fun onSlotClick(menu: GameMenuActivity, index: Int, exists: Boolean): (() -> Unit)?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menu = requireActivity() as GameMenuActivity
        menu.setTitle(titleRes)
        val page = FrameLayout(requireContext())
        // The coroutine runs in the view's lifecycle scope, so it is cancelled along with the view
        // and does not keep working for a destroyed page.
        viewLifecycleOwner.lifecycleScope.launch {
            val coreID = menu.systemCoreConfig.coreID
            val slots = withContext(Dispatchers.IO) {
                // The preview index is the slot index, so the i-th info from getSavedSlotsInfo is
                // paired with the i-th preview.
                statesManager.getSavedSlotsInfo(menu.game, coreID).mapIndexed { index, info ->
                    info to statesPreviewManager.getPreviewForSlot(menu.game, coreID, index)
                }
            }
            val context = requireContext()
            val rows = slots.mapIndexed { index, (info, preview) ->
                val title = getString(R.string.game_menu_state_slot, index + 1)
                GameMenuEntry(context, title, onSlotClick(menu, index, info.exists)).apply {
                    // A filled slot shows its save time as the locale's medium date followed by
                    // the time. info.date goes into Date, so it is read as milliseconds since the
                    // epoch. An empty slot shows the empty-slot text.
                    setSummary(
                        if (info.exists) DateFormat.getMediumDateFormat(context).format(Date(info.date)) + " " +
                            DateFormat.getTimeFormat(context).format(Date(info.date))
                        else getString(R.string.game_menu_state_empty),
                    )
                    setPreview(preview)
                }
            }
            page.addView(gameMenuPage(context, rows))
        }
        return page
    }
}
