/*
 * Builds the menu's first page. Three rows push the save, load and core options pages through
 * GameMenuActivity.navigate, and the quit row ends the menu through finishWithResult.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvazo.studio.controller.R
import dagger.hilt.android.AndroidEntryPoint

/** The game menu's first page: save state, load state, options, quit. */
@AndroidEntryPoint
class GameMenuFragment : Hilt_GameMenuFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast needs this fragment to be hosted by GameMenuActivity; any other host throws
        // ClassCastException.
        val menu = requireActivity() as GameMenuActivity
        menu.setTitle(R.string.game_menu_title)
        val context = requireContext()
        return gameMenuPage(
            context,
            listOf(
                GameMenuEntry(context, getString(R.string.game_menu_save_state)) { menu.navigate(GameMenuSaveFragment()) },
                GameMenuEntry(context, getString(R.string.game_menu_load_state)) { menu.navigate(GameMenuLoadFragment()) },
                GameMenuEntry(context, getString(R.string.game_menu_core_options)) { menu.navigate(GameMenuCoreOptionsFragment()) },
                GameMenuEntry(context, getString(R.string.game_menu_quit)) {
                    // Finishes at once with RESULT_QUIT set to true in the shared result, next to
                    // any core variables changed before.
                    menu.finishWithResult { putExtra(GameMenuActivity.RESULT_QUIT, true) }
                },
            ),
        )
    }
}
