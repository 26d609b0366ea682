/*
 * onCreate() reads the game and core config from the intent and starts loadGame() in
 * lifecycleScope. loadGame() turns GameLoader's states into progress text and retries once after
 * CoreUpdateWork when the core is missing. It then adds a GLRetroView, waits for its first
 * rendered frame before restoring any quick save, and enables the back callback. From then on
 * retroGameView is non-null; key, motion and game-menu results act on it, and every save, load and
 * quit path returns early while it is null.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.ActivityGameBinding
import com.jalvazo.studio.controller.ppsspp.feature.gamemenu.GameMenuActivity
import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager
import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager
import com.jalvazo.studio.controller.ppsspp.shared.library.CoreUpdateWork
import com.jalvazo.studio.controller.ppsspp.shared.rumble.RumbleManager
import com.jalvazo.studio.controller.ppsspp.shared.settings.ControllerConfigsManager
import com.swordfish.lemuroid.lib.core.CoreVariable
import com.swordfish.lemuroid.lib.core.CoreVariablesManager
import com.swordfish.lemuroid.lib.core.SystemCoreConfig
import com.swordfish.lemuroid.lib.game.GameLoader
import com.swordfish.lemuroid.lib.game.GameLoaderError
import com.swordfish.lemuroid.lib.game.GameLoaderException
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.saves.SavesManager
import com.swordfish.lemuroid.lib.saves.StatesManager
import com.swordfish.lemuroid.lib.saves.StatesPreviewManager
import com.swordfish.libretrodroid.GLRetroView
import com.swordfish.libretrodroid.GLRetroViewData
import com.swordfish.libretrodroid.Variable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The game screen: loads the game through GameLoader (fetching the core first when it is
 * missing), runs it in the engine, passes it the gamepads' keys, and applies what the game menu
 * returns. Quitting saves the game's memory (and its state, with auto save on) and finishes with
 * the game as result; a game that cannot be loaded finishes with RESULT_ERROR and the reason.
 */
abstract class BaseGameActivity : AppCompatActivity() {

    /**
     * lateinit injected fields: reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var statesManager: StatesManager

    @Inject
    lateinit var statesPreviewManager: StatesPreviewManager

    @Inject
    lateinit var legacySavesManager: SavesManager

    @Inject
    lateinit var coreVariablesManager: CoreVariablesManager

    @Inject
    lateinit var inputDeviceManager: InputDeviceManager

    @Inject
    lateinit var gameLoader: GameLoader

    @Inject
    lateinit var controllerConfigsManager: ControllerConfigsManager

    @Inject
    lateinit var rumbleManager: RumbleManager

    protected lateinit var binding: ActivityGameBinding

    protected lateinit var game: Game

    protected lateinit var systemCoreConfig: SystemCoreConfig

    /** The engine, once the game is loaded. */
    var retroGameView: GLRetroView? = null
        /**
         * Only loadGame() assigns it, after the view is in the layout, so it stays null while
         * loading and after a load error.
         */
        private set

    /**
     * A field initializer because result launchers must be registered before the activity reaches
     * STARTED.
     */
    private val gameMenuLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGameMenuResult(it)
    }

    // Back opens the game menu once the game runs; while it loads, back leaves.
    private val backToMenu = object : OnBackPressedCallback(false) {
        // displayGameMenu() itself does nothing while retroGameView is null.
        override fun handleOnBackPressed() = displayGameMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // !! throws if the extra is missing or is not a Game. launchGame() always sets both
        // extras.
        game = IntentCompat.getSerializableExtra(intent, EXTRA_GAME, Game::class.java)!!
        systemCoreConfig = IntentCompat.getSerializableExtra(intent, EXTRA_SYSTEM_CORE_CONFIG, SystemCoreConfig::class.java)!!
        onBackPressedDispatcher.addCallback(this, backToMenu)
        // lifecycleScope cancels the load if the activity is destroyed partway, for example while
        // waiting on CoreUpdateWork.
        lifecycleScope.launch { loadGame(intent.getBooleanExtra(EXTRA_LOAD_STATE, false)) }
    }

    /** Called once the engine shows its first frame. */
    protected open fun onGameStarted() {}

    private suspend fun loadGame(loadSave: Boolean) {
        // Only a GameLoaderException becomes an error result; any other exception propagates out
        // of the coroutine.
        val gameData = try {
            loadGameData(loadSave)
        } catch (e: GameLoaderException) {
            finishWithError(
                when (e.error) {
                    GameLoaderError.MISSING_CORE -> R.string.game_loader_error_missing_core
                    GameLoaderError.LOAD_GAME -> R.string.game_loader_error_load_game
                },
            )
            return
        }
        val retroView = GLRetroView(
            this,
            GLRetroViewData(this).apply {
                coreFilePath = gameData.coreLibrary.absolutePath
                gameFilePath = gameData.gameFile.absolutePath
                variables = gameData.coreVariables.map { Variable(it.key, it.value) }.toTypedArray()
                // Save RAM is handed over at construction, while the quick save has to wait for
                // the first frame.
                saveRAMState = gameData.saveRAMData
            },
        )
        binding.gamecontainer.addView(
            retroView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        // Registered as a lifecycle observer, so the engine receives this activity's lifecycle
        // events.
        lifecycle.addObserver(retroView)
        retroGameView = retroView

        // Suspends until the first FrameRendered event, so the quick save below is only applied
        // once the core has produced a frame.
        WaitGLEventFlow(retroView.getGLRetroEvents()).first { it == GLRetroView.GLRetroEvents.FrameRendered }
        // When quickSaveData is null, no state is restored.
        gameData.quickSaveData?.let { retroView.unserializeState(it) }
        binding.progress.isVisible = false
        binding.progressMessage.isVisible = false
        // Back only opens the menu from this point on; earlier, back falls through to the default
        // handling and leaves.
        backToMenu.isEnabled = true
        onGameStarted()
        rumbleManager.collectAndProcessRumbleEvents(retroView.getRumbleEvents())
    }

    /** A missing core is fetched by CoreUpdateWork, then the game is loaded again. */
    private suspend fun loadGameData(loadSave: Boolean): GameLoader.GameData {
        try {
            // First attempt: any error other than MISSING_CORE is rethrown to loadGame().
            return loadGameDataOnce(loadSave)
        } catch (e: GameLoaderException) {
            if (e.error != GameLoaderError.MISSING_CORE) throw e
        }
        displayProgress(R.string.game_loading_download_core)
        val work = CoreUpdateWork.enqueueCoreUpdateWork(applicationContext)
        // Waits for any finished state, including FAILED and CANCELLED. A failed download
        // therefore leads straight to the second attempt, whose exception loadGame() reports. The
        // ?. handles work info that is not yet known.
        WorkManager.getInstance(applicationContext).getWorkInfoByIdFlow(work).first { it?.state?.isFinished == true }
        // Only one retry: an exception here, MISSING_CORE included, goes to loadGame().
        return loadGameDataOnce(loadSave)
    }

    /**
     * filterIsInstance followed by first() takes the first Ready and cancels the rest of the
     * loader flow. A flow that ends without a Ready throws NoSuchElementException, which is not a
     * GameLoaderException.
     */
    private suspend fun loadGameDataOnce(loadSave: Boolean): GameLoader.GameData =
        gameLoader.load(game, loadSave, systemCoreConfig)
            .onEach {
                when (it) {
                    GameLoader.LoadingState.LoadingCore -> displayProgress(R.string.game_loading_core)
                    GameLoader.LoadingState.LoadingGame -> displayProgress(R.string.game_loading_game)
                    is GameLoader.LoadingState.Ready -> Unit
                }
            }
            .filterIsInstance<GameLoader.LoadingState.Ready>()
            .first()
            .gameData

    /**
     * Used for both the core download and the loader's stages; loadGame() hides both views once
     * the first frame is shown.
     */
    private fun displayProgress(@StringRes message: Int) {
        binding.progress.isVisible = true
        binding.progressMessage.isVisible = true
        binding.progressMessage.setText(message)
    }

    protected open fun displayGameMenu() {
        // Stops menu launches before the engine exists, including calls from subclasses, since the
        // method is open.
        if (retroGameView == null) return
        gameMenuLauncher.launch(
            Intent(this, GameMenuActivity::class.java).apply {
                putExtra(GameMenuActivity.EXTRA_GAME, game)
                putExtra(GameMenuActivity.EXTRA_SYSTEM_CORE_CONFIG, systemCoreConfig)
                // The current options are copied into an ArrayList so they travel as a
                // Serializable extra.
                putExtra(
                    GameMenuActivity.EXTRA_CORE_VARIABLES,
                    ArrayList(coreVariablesManager.getOptionsForCore(game.systemId, systemCoreConfig)),
                )
            },
        )
    }

    private fun onGameMenuResult(result: ActivityResult) {
        val data = result.data
        // A cancelled or data-less result changes nothing, for example when the menu is left with
        // back.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        // The cast is unchecked: the element types are not verified, so a wrong type would only
        // fail when an element is used.
        @Suppress("UNCHECKED_CAST")
        val coreVariables = IntentCompat.getSerializableExtra(data, GameMenuActivity.RESULT_CORE_VARIABLES, ArrayList::class.java)
            as ArrayList<CoreVariable>?
        coreVariables?.let { applyCoreVariables(it) }
        // Variables are applied first and synchronously. Then at most one action runs, in the
        // order save, then load, then quit, when several extras are present.
        lifecycleScope.launch {
            when {
                // The 0 is only getIntExtra's fallback, since hasExtra has already confirmed the
                // key.
                data.hasExtra(GameMenuActivity.RESULT_SAVE) -> saveSlot(data.getIntExtra(GameMenuActivity.RESULT_SAVE, 0))
                data.hasExtra(GameMenuActivity.RESULT_LOAD) -> loadSlot(data.getIntExtra(GameMenuActivity.RESULT_LOAD, 0))
                data.getBooleanExtra(GameMenuActivity.RESULT_QUIT, false) -> performQuit()
            }
        }
    }

    private fun applyCoreVariables(variables: List<CoreVariable>) {
        // Each option is stored per system first, so it outlasts this session, and then pushed to
        // the running engine.
        variables.forEach { coreVariablesManager.setOption(game.systemId, it) }
        retroGameView?.updateVariables(*variables.map { Variable(it.key, it.value) }.toTypedArray())
    }

    private suspend fun saveSlot(index: Int) {
        val retroView = retroGameView ?: return
        val state = retroView.serializeState()
        // The state and the screenshot are captured back to back with no suspension in between, so
        // the preview shows the saved frame.
        val preview = retroView.captureScreenshot()
        withContext(Dispatchers.IO) {
            // Only the file writes run on IO. The slot save is written before its preview, so a
            // failing preview write leaves the save in place.
            statesManager.setSlotSave(game, systemCoreConfig.coreID, state, index)
            statesPreviewManager.setPreviewForSlot(game, preview, systemCoreConfig.coreID, index)
        }
    }

    private suspend fun loadSlot(index: Int) {
        val retroView = retroGameView ?: return
        // An empty slot, where getSlotSave returns null, leaves the running game as it is.
        val state = withContext(Dispatchers.IO) { statesManager.getSlotSave(game, systemCoreConfig.coreID, index) } ?: return
        retroView.unserializeState(state)
    }

    private suspend fun performQuit() {
        val retroView = retroGameView ?: return
        // Both serializations run on the main thread, before the switch to IO.
        val saveRAM = retroView.serializeSRAM()
        // With auto save off, no state is serialized and only the save RAM is written.
        val autoSave = if (settingsManager.autoSave) retroView.serializeState() else null
        withContext(Dispatchers.IO) {
            legacySavesManager.setSaveRAM(game, saveRAM)
            autoSave?.let { statesManager.setAutoSave(game, systemCoreConfig.coreID, it) }
        }
        // withContext only returns once both writes are done, so the result is set and the
        // activity finishes after saving.
        setResult(Activity.RESULT_OK, Intent().putExtra(PLAY_GAME_RESULT_GAME, game))
        finish()
    }

    private fun finishWithError(@StringRes message: Int) {
        // The message is resolved to text here, so the caller receives a string rather than a
        // resource id.
        setResult(RESULT_ERROR, Intent().putExtra(PLAY_GAME_RESULT_ERROR, getString(message)))
        finish()
    }

    /** Keys of a gamepad press the game buttons they are bound to. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = sendGamePadKey(event) || super.onKeyDown(keyCode, event)

    /**
     * Key up takes the same path, so releasing a bound key releases its game button.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean = sendGamePadKey(event) || super.onKeyUp(keyCode, event)

    private fun sendGamePadKey(event: KeyEvent): Boolean {
        val retroView = retroGameView ?: return false
        // Events from devices that are not gamepads, or whose device is gone, fall through to the
        // default handling.
        val device = InputDevice.getDevice(event.deviceId)?.takeIf { inputDeviceManager.isGamePad(it) } ?: return false
        // Unbound keys fall through as well, so their default handling, such as back opening the
        // menu, still happens.
        val gameKey = inputDeviceManager.getGameKey(device, event.keyCode) ?: return false
        // Repeats of a held key are consumed but not forwarded, so the engine sees one press per
        // hold. event.action passes down or up unchanged.
        if (event.repeatCount == 0) retroView.sendKeyEvent(event.action, gameKey)
        return true
    }

    /** The left stick of a gamepad moves the game's stick. */
    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        val retroView = retroGameView
        // The infix and binds tighter than !=, so this tests that all SOURCE_JOYSTICK bits are set
        // in the source. A gamepad stick event passes; a touch event does not.
        if (retroView == null || event.source and InputDevice.SOURCE_JOYSTICK != InputDevice.SOURCE_JOYSTICK) {
            return super.onGenericMotionEvent(event)
        }
        // Only the X and Y axes are read and sent, in the -1..1 range MotionEvent uses for
        // joysticks.
        retroView.sendMotionEvent(
            GLRetroView.MOTION_SOURCE_ANALOG_LEFT,
            event.getAxisValue(MotionEvent.AXIS_X),
            event.getAxisValue(MotionEvent.AXIS_Y),
        )
        return true
    }

    companion object {
        /**
         * The request code launchGame() uses; callers match the result on it in onActivityResult.
         */
        const val REQUEST_PLAY_GAME = 1001
        /**
         * RESULT_FIRST_USER is 1, so this is 3, which stays clear of RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER + 2

        const val PLAY_GAME_RESULT_GAME = "PLAY_GAME_RESULT_GAME"
        const val PLAY_GAME_RESULT_ERROR = "PLAY_GAME_RESULT_ERROR"

        private const val EXTRA_GAME = "GAME"
        private const val EXTRA_SYSTEM_CORE_CONFIG = "EXTRA_SYSTEM_CORE_CONFIG"
        private const val EXTRA_LOAD_STATE = "LOAD_STATE"

        /** Starts the game screen for game, whose result comes back to activity under REQUEST_PLAY_GAME. */
        fun launchGame(activity: Activity, systemCoreConfig: SystemCoreConfig, game: Game, loadState: Boolean) {
            // Starts GameActivity, the concrete subclass, never this abstract class.
            val intent = Intent(activity, GameActivity::class.java).apply {
                putExtra(EXTRA_GAME, game)
                putExtra(EXTRA_SYSTEM_CORE_CONFIG, systemCoreConfig)
                putExtra(EXTRA_LOAD_STATE, loadState)
            }
            // The old request-code API, so the result reaches the caller's onActivityResult under
            // REQUEST_PLAY_GAME.
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, REQUEST_PLAY_GAME)
        }
    }
}
