/*
 * Builds the core options page from the activity's SystemCoreConfig and coreVariables, and from
 * InputDeviceManager's gamepads and their bindings. An option tap writes through
 * GameMenuActivity.updateCoreVariable and updates its own row. A binding tap leaves for
 * GamePadBindingActivity.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ppsspp.feature.input.GamePadBindingActivity
import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager
import com.swordfish.lemuroid.lib.core.CoreVariable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The core's options (a tap moves an option to its next value) and, for each connected gamepad,
 * the key each game button is bound to (a tap opens GamePadBindingActivity to bind another).
 */
@AndroidEntryPoint
class GameMenuCoreOptionsFragment : Hilt_GameMenuCoreOptionsFragment() {

    @Inject
    lateinit var inputDeviceManager: InputDeviceManager

    private lateinit var page: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().setTitle(R.string.game_menu_core_options)
        page = FrameLayout(requireContext())
        return page
    }

    // Built on every resume, so a binding made in GamePadBindingActivity shows on return.
    override fun onResume() {
        super.onResume()
        val menu = requireActivity() as GameMenuActivity
        val context = requireContext()
        val options = menu.systemCoreConfig.options.map { option ->
            lateinit var entry: GameMenuEntry
            // entry is declared before it is built so the click lambda can update the summary of
            // its own row.
            entry = GameMenuEntry(context, option.name) {
                val current = menu.coreVariables.first { it.key == option.key }.value
                // Cycles with wraparound. With values [a, b, c] and current c, index 2 + 1 = 3 and
                // 3 % 3 = 0 gives a. A current value not in the list gives -1 + 1 = 0, which is
                // also a. first throws if coreVariables lacks the option's key.
                val next = option.values[(option.values.indexOf(current) + 1) % option.values.size]
                menu.updateCoreVariable(CoreVariable(option.key, next))
                entry.setSummary(next)
            }
            entry.apply { setSummary(menu.coreVariables.first { it.key == option.key }.value) }
        }
        // Each gamepad gives a disabled header row with no click, followed by one row per game
        // key. That row's summary is the bound key code's name as KeyEvent.keyCodeToString prints
        // it.
        val gamePads = inputDeviceManager.getGamePads().flatMap { device ->
            listOf(GameMenuEntry(context, getString(R.string.game_menu_gamepad, device.name), null)) +
                InputDeviceManager.GAME_KEYS.map { gameKey ->
                    GameMenuEntry(context, gameKey.name) {
                        startActivity(GamePadBindingActivity.newIntent(context, device, gameKey.keyCode))
                    }.apply { setSummary(KeyEvent.keyCodeToString(inputDeviceManager.getBinding(device, gameKey.keyCode))) }
                }
        }
        // Old rows are removed first so that repeated resumes do not stack pages on top of each
        // other.
        page.removeAllViews()
        page.addView(gameMenuPage(context, options + gamePads))
    }
}
