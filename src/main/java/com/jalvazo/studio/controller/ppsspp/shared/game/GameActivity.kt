/*
 * Builds the on-screen gamepad for the running game's system and turns touches on its buttons into
 * key events for the game view. onCreate fills the left and right pads from the controller
 * configs, and each button forwards its presses and releases through onTouchButton. A preference
 * records that the menu has been opened once, and onGameStarted reads it to decide whether the
 * hint appears.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ppsspp.shared.settings.ControllerConfigsManager.TouchButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The game screen with on-screen controls: the buttons of the system's controller layout on the
 * left and right halves under the game, and a long press on the game to open the game menu (with a
 * hint over the game until the menu has been opened once).
 */
@AndroidEntryPoint
class GameActivity : Hilt_GameActivity() {

    /**
     * Injection happens during super.onCreate through Hilt_GameActivity, so this can be read from
     * onCreate's next line on.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getControllerConfig throws for a system id with no layout, so this screen assumes each
        // game it opens belongs to a configured system.
        val config = controllerConfigsManager.getControllerConfig(game.systemId)
        addTouchButtons(binding.leftgamepad, config.left)
        addTouchButtons(binding.rightgamepad, config.right)
        binding.gamecontainer.setOnLongClickListener {
            displayGameMenu()
            true
        }
    }

    override fun onGameStarted() {
        binding.settingsLoading.root.isVisible = !sharedPreferences.getBoolean(PREF_GAME_MENU_OPENED, false)
    }

    override fun displayGameMenu() {
        // Before the game view exists the long press is ignored entirely: the flag is not stored
        // and the hint stays.
        if (retroGameView == null) return
        sharedPreferences.edit().putBoolean(PREF_GAME_MENU_OPENED, true).apply()
        binding.settingsLoading.root.isVisible = false
        super.displayGameMenu()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addTouchButtons(pad: FrameLayout, buttons: List<TouchButton>) {
        // Two columns place the buttons in pairs in list order, so six buttons per side give three
        // rows, e.g. ▲ ◀, then ▶ ▼, then L SELECT on the left.
        val grid = GridLayout(this).apply { columnCount = 2 }
        buttons.forEach { button ->
            grid.addView(
                TextView(this).apply {
                    text = button.label
                    gravity = Gravity.CENTER
                    minWidth = resources.getDimensionPixelSize(R.dimen.game_touch_button_size)
                    minHeight = resources.getDimensionPixelSize(R.dimen.game_touch_button_size)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setOnTouchListener { view, event -> onTouchButton(view, event, button.keyCode) }
                },
            )
        }
        pad.addView(grid, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun onTouchButton(view: View, event: MotionEvent, keyCode: Int): Boolean {
        // Returning false while there is no game view leaves the down unconsumed, so Android sends
        // that gesture's later events elsewhere.
        val retroView = retroGameView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.isPressed = true
                retroView.sendKeyEvent(KeyEvent.ACTION_DOWN, keyCode)
            }
            // Cancel counts as a release so a gesture taken over by a parent view never leaves the
            // key held in the game.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.isPressed = false
                retroView.sendKeyEvent(KeyEvent.ACTION_UP, keyCode)
            }
        }
        return true
    }

    companion object {
        private const val PREF_GAME_MENU_OPENED = "pref_key_game_menu_opened"
    }
}
