/*
 * Drives the game menu against a running game. The first test saves slot 2, changes the game,
 * loads slot 2, checks the engine state comes back byte for byte, then quits. The second test
 * changes a core option and checks that it reaches the engine and the stored options.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ppsspp.app
import com.jalvazo.studio.controller.ppsspp.clickText
import com.jalvazo.studio.controller.ppsspp.findText
import com.jalvazo.studio.controller.ppsspp.installGame
import com.jalvazo.studio.controller.ppsspp.openMenu
import com.jalvazo.studio.controller.ppsspp.playGame
import com.jalvazo.studio.controller.ppsspp.preferences
import com.jalvazo.studio.controller.ppsspp.quitGame
import com.jalvazo.studio.controller.ppsspp.resetWorkManager
import com.jalvazo.studio.controller.ppsspp.returnFromMenu
import com.jalvazo.studio.controller.ppsspp.touchButton
import com.jalvazo.studio.controller.ppsspp.waitUntil
import com.swordfish.lemuroid.lib.core.CoreVariablesManager
import com.swordfish.lemuroid.lib.core.CoresSelection
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import com.swordfish.libretrodroid.Variable
import fxc.dev.StartupTestRunner
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J30: the game menu saves the game's state into a slot, loads it back, and quits. */
@RunWith(StartupTestRunner::class)
class GameMenuTest {

    @Before
    fun setUp() = resetWorkManager()

    @Test
    fun savesAndLoadsAStateSlotThenQuits() {
        val screen = playGame(installGame())
        val engine = screen.retroGameView!!
        // Pressing before saving gives the slot a state that the test itself produced.
        touchButton(screen, "✕")

        // These are var because the second opening reuses both names.
        var (menu, intent) = openMenu(screen)
        val toolbar = menu.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.game_menu_title), toolbar.title.toString())
        clickText(menu, app.getString(R.string.game_menu_save_state))
        // The toolbar shows the page's title.
        assertEquals(app.getString(R.string.game_menu_save_state), toolbar.title.toString())
        clickText(menu, app.getString(R.string.game_menu_state_slot, 2))
        returnFromMenu(screen, menu, intent)
        // Slot files are states folder/ppsspp/<game file name>.slot<n>, so slot 2 of Patapon.iso
        // is Patapon.iso.slot2.
        val slot = File(File(DirectoriesManager(app).statesDirectory, "ppsspp"), "Patapon.iso.slot2")
        waitUntil { slot.isFile }
        // The game is not touched between the save and this read, so equal bytes mean the file
        // holds the state at save time.
        val saved = engine.serializeState()
        assertArrayEquals(saved, slot.readBytes())

        // This press moves the engine off the saved state, so the later load has something to
        // undo.
        touchButton(screen, "○")
        assertFalse(saved.contentEquals(engine.serializeState()))

        // The intent is updated too, because returnFromMenu must get this opening's intent.
        menu = openMenu(screen).also { intent = it.second }.first
        clickText(menu, app.getString(R.string.game_menu_load_state))
        waitUntil { findText(menu.window.decorView, app.getString(R.string.game_menu_state_slot, 2)) != null }
        val slotRow = findText(menu.window.decorView, app.getString(R.string.game_menu_state_slot, 2))!!
        // The preview is the first child of the row's grandparent. In this layout that is the
        // image beside the slot's text block.
        val preview = ((slotRow.parent as View).parent as ViewGroup).getChildAt(0) as ImageView
        assertTrue(preview.isShown)
        // An empty slot cannot be loaded.
        assertFalse(clickableRow(findText(menu.window.decorView, app.getString(R.string.game_menu_state_slot, 1))!!).isEnabled)
        clickText(menu, app.getString(R.string.game_menu_state_slot, 2))
        returnFromMenu(screen, menu, intent)
        // Loading runs off the main thread, so the test waits until the engine bytes match the
        // saved state again.
        waitUntil { saved.contentEquals(engine.serializeState()) }

        quitGame(screen)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun coreOptionsChangedInTheMenuAreAppliedAndKept() {
        val screen = playGame(installGame())
        val (menu, intent) = openMenu(screen)
        clickText(menu, app.getString(R.string.game_menu_core_options))
        // One click on Frame skip sets it to the value 1 checked below.
        clickText(menu, "Frame skip")
        // Back, not a menu action, returns the change.
        menu.onBackPressedDispatcher.onBackPressed()
        // Two backs are needed: the first leaves the core options page, and the second finishes
        // the menu.
        menu.onBackPressedDispatcher.onBackPressed()
        assertTrue(menu.isFinishing)
        returnFromMenu(screen, menu, intent)

        // The running engine has taken the new value.
        assertTrue(Variable("ppsspp_frameskip", "1") in screen.retroGameView!!.getVariables())
        val config = CoresSelection(preferences).getCoreConfigForSystem("psp")
        // The value is also kept in the preferences for the PSP core, so later games start with
        // it.
        assertTrue(CoreVariablesManager(preferences).getOptionsForCore("psp", config).any { it.key == "ppsspp_frameskip" && it.value == "1" })
    }

    /**
     * Climbs until it finds a view that is clickable or disabled, whichever comes first, so a
     * disabled row is returned instead of being passed over.
     */
    private fun clickableRow(view: View): View = if (view.isClickable || !view.isEnabled) view else clickableRow(view.parent as View)
}
