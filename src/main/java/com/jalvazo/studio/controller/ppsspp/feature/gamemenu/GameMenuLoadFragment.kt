package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.jalvazo.studio.controller.R
import com.swordfish.lemuroid.lib.saves.StatesManager
import com.swordfish.lemuroid.lib.saves.StatesPreviewManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the game's state from one of the slots it was saved into. Each slot shows when it was saved and its picture. */
@AndroidEntryPoint
class GameMenuLoadFragment : Hilt_GameMenuLoadFragment() {

    @Inject
    lateinit var statesManager: StatesManager

    @Inject
    lateinit var statesPreviewManager: StatesPreviewManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menu = requireActivity() as GameMenuActivity
        menu.setTitle(R.string.game_menu_load_state)
        val page = FrameLayout(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val coreID = menu.systemCoreConfig.coreID
            val slots = withContext(Dispatchers.IO) {
                statesManager.getSavedSlotsInfo(menu.game, coreID).mapIndexed { index, info ->
                    info to statesPreviewManager.getPreviewForSlot(menu.game, coreID, index)
                }
            }
            val context = requireContext()
            val rows = slots.mapIndexed { index, (info, preview) ->
                val title = getString(R.string.game_menu_state_slot, index + 1)
                GameMenuEntry(context, title, if (info.exists) ({ menu.finishWithResult { putExtra(GameMenuActivity.RESULT_LOAD, index) } }) else null).apply {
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
