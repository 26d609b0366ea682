/*
 * Hosts the in-game menu pages and gathers their result. onCreate reads the game, its core config
 * and the current core variables from the intent. The fragments then reach these through the
 * activity. They call navigate to push a page, updateCoreVariable to record an option change, or
 * finishWithResult to end the menu. All of them share one result Intent, so an option change stays
 * in it when a later save, load or quit finishes the menu.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.ActivityEmptyNavigationOverlayBinding
import com.swordfish.lemuroid.lib.core.CoreVariable
import com.swordfish.lemuroid.lib.core.SystemCoreConfig
import com.swordfish.lemuroid.lib.library.db.entity.Game
import dagger.hilt.android.AndroidEntryPoint

/**
 * The game menu over the game screen: GameMenuFragment and the pages it opens, under the toolbar.
 * Its result tells the game screen what to do: RESULT_SAVE or RESULT_LOAD with a slot, RESULT_QUIT,
 * and RESULT_CORE_VARIABLES with the core options changed (which back alone also returns).
 */
@AndroidEntryPoint
class GameMenuActivity : Hilt_GameMenuActivity() {

    private lateinit var binding: ActivityEmptyNavigationOverlayBinding

    lateinit var game: Game
        private set

    lateinit var systemCoreConfig: SystemCoreConfig
        private set

    /** The values of the core's options, with the changes made in this menu. */
    lateinit var coreVariables: ArrayList<CoreVariable>
        private set

    private val result = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmptyNavigationOverlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All three extras are required: a missing game or config fails the non-null assert, and a
        // missing variable list fails the cast.
        game = IntentCompat.getSerializableExtra(intent, EXTRA_GAME, Game::class.java)!!
        systemCoreConfig = IntentCompat.getSerializableExtra(intent, EXTRA_SYSTEM_CORE_CONFIG, SystemCoreConfig::class.java)!!
        @Suppress("UNCHECKED_CAST")
        coreVariables = IntentCompat.getSerializableExtra(intent, EXTRA_CORE_VARIABLES, ArrayList::class.java) as ArrayList<CoreVariable>

        // The container is added to the root in code, with zero height and weight 1, so it fills
        // whatever space the toolbar leaves.
        binding.root.addView(
            FragmentContainerView(this).apply { id = R.id.game_menu_container },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f),
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This runs only on a first creation; after a recreation the fragment manager restores the
        // current page and its back stack itself.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(R.id.game_menu_container, GameMenuFragment()) }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun navigate(fragment: Fragment) {
        supportFragmentManager.commit {
            replace(R.id.game_menu_container, fragment)
            addToBackStack(null)
        }
    }

    fun updateCoreVariable(variable: CoreVariable) {
        // Replaces the variable by key, in place; a key that is not in the list changes nothing.
        // The result is set at once, so leaving with back still reports the change.
        coreVariables.replaceAll { if (it.key == variable.key) variable else it }
        result.putExtra(RESULT_CORE_VARIABLES, coreVariables)
        setResult(RESULT_OK, result)
    }

    fun finishWithResult(block: Intent.() -> Unit) {
        result.block()
        setResult(RESULT_OK, result)
        finish()
    }

    companion object {
        const val EXTRA_GAME = "EXTRA_GAME"
        const val EXTRA_SYSTEM_CORE_CONFIG = "EXTRA_SYSTEM_CORE_CONFIG"
        const val EXTRA_CORE_VARIABLES = "EXTRA_CORE_VARIABLES"

        const val RESULT_SAVE = "RESULT_SAVE"
        const val RESULT_LOAD = "RESULT_LOAD"
        const val RESULT_QUIT = "RESULT_QUIT"
        const val RESULT_CORE_VARIABLES = "RESULT_CORE_VARIABLES"
    }
}
