/*
 * Shows the user's game library as a three-column grid and runs a two-step import that ends in a
 * result dialog. Grid contents and the empty-state views follow the view model's state while the
 * screen is resumed, and tapping a cover hands the game to the injected interactor. Importing goes
 * through an interstitial ad, the import screen and then the storage picker, and it schedules a
 * library sync once a file is picked. The end of that scan triggers a count reload, and the new
 * counts become the success and fail numbers in the dialog.
 */
package com.jalvazo.studio.controller.ui.gamepage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ActivityGamePageBinding
import com.jalvazo.studio.controller.ppsspp.shared.GameInteractor
import com.jalvazo.studio.controller.ppsspp.shared.covers.CoverLoader
import com.jalvazo.studio.controller.ppsspp.shared.game.BaseGameActivity
import com.jalvazo.studio.controller.ppsspp.shared.library.LibraryIndexScheduler
import com.jalvazo.studio.controller.ppsspp.shared.main.BusyActivity
import com.jalvazo.studio.controller.ppsspp.shared.main.GameLaunchTaskHandler
import com.jalvazo.studio.controller.ppsspp.shared.settings.StorageFrameworkPickerLauncher
import com.jalvazo.studio.controller.ui.download.GuideActivity
import com.jalvazo.studio.controller.ui.import_game.ImportGameActivity
import com.jalvazo.studio.controller.utils.dialog.ResultImportGameDialog
import com.swordfish.lemuroid.common.coroutines.launchOnState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GamePageActivity : Hilt_GamePageActivity<ActivityGamePageBinding, GamePageViewModel>(), BusyActivity {

    override val viewModel: GamePageViewModel by viewModels()

    @Inject
    lateinit var coverLoader: CoverLoader

    @Inject
    lateinit var gameInteractor: GameInteractor

    @Inject
    lateinit var gameLaunchTaskHandler: GameLaunchTaskHandler
    /**
     * Set only when the picker returns OK and cleared by the scan observer, so counts reload once
     * per import rather than after every scan.
     */
    private var showDialogCountGame = false

    /**
     * Lazy, so the lateinit coverLoader is first read in initView after injection; reading it
     * during construction would throw UninitializedPropertyAccessException.
     */
    private val gameAdapter by lazy {
        GamePageAdapter(
            coverLoader = coverLoader,
            onClick = { gameInteractor.onGamePlay(it) }
        )
    }
    override fun onResume() {
        super.onResume()
        // Reloads the native ad on every resume, including a return from the import or game
        // screens.
        loadSingleNative(binding.viewNativeAd)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Hands this activity to the interactor before the grid whose clicks call onGamePlay is
        // set up.
        gameInteractor.set(this)
        applyEdgeAndTransparentNav()
        binding.rootLayout.applyInsetsVerticalPadding()
        initView()
        initListener()
        bindVM()
    }

    private fun initView() {
        binding.rvGames.apply {
            layoutManager = GridLayoutManager(this@GamePageActivity, 3)
            adapter = gameAdapter
        }

    }

    private fun initListener() {
        binding.ivBack.onSingleClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnImport.onSingleClick {
            openImportGame()
        }
        binding.ivAdd.onSingleClick {
            openImportGame()
        }
        binding.tvDownloadGame.onSingleClick {
            startActivity(Intent(this, GuideActivity::class.java))
        }
    }

    private fun bindVM() {
        // Collects only while resumed and restarts on each resume with the current state.
        launchOnState(state = Lifecycle.State.RESUMED) {
            viewModel.viewStates.collect { state ->
                // An empty list is submitted too, so games removed from the library leave the grid.
                gameAdapter.submitList(state.discoveryGames)
                // With zero games, only the empty scroll view is visible; with any games, the add
                // button and heading show instead.
                binding.ivAdd.isVisible = state.discoveryGames.isNotEmpty()
                binding.tvYourGame.isVisible = state.discoveryGames.isNotEmpty()
                binding.scrollViewEmpty.isVisible = state.discoveryGames.isEmpty()
            }
        }
        launchOnState(state = Lifecycle.State.RESUMED) {
            // drop(1) skips the first value received whenever collection starts, so the dialog
            // reacts only to counts loaded afterwards. For example, countFiles 5 and countGames 3
            // give 3 successes and 2 failures.
            viewModel.countStateFlow.drop(1).collectLatest { state ->
                handleImportGameSuccess(state.countGames, state.countFiles - state.countGames)
            }
        }
        viewModel.dirScan.observe(this) { isScanning ->
            if (!isScanning && showDialogCountGame) {
                // Cleared before loadCounts so that a later scan not started by an import does not
                // reload counts again.
                showDialogCountGame = false
                viewModel.loadCounts()
            }
        }
        viewModel.displayProgress.observe(this) { isShowLoading ->
            binding.progressBar.isVisible = isShowLoading
        }
        lifecycleScope.launch {
            // Uses STARTED rather than RESUMED, so the ad view also updates while the activity is
            // visible but paused.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasPurchased.collect { hasPurchased ->
                    binding.viewNativeAd.isVisible = !hasPurchased
                }
            }
        }
    }

    private fun openImportGame() {
        // The import screen opens only from the ad's callback.
        showInterstitialAd {
            importGameResultLauncher.launch(Intent(this, ImportGameActivity::class.java))

        }
    }

    private fun handleImportGameSuccess(countGame: Int, countNotGame: Int) {
        // With both counts at zero nothing was found, so no dialog is shown.
        if (countGame == 0 && countNotGame == 0) return
        ResultImportGameDialog(
            activity = this,
            success = countGame,
            fail = countNotGame
        ).show()
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity starts. An OK result here chains straight into the file picker below.
     */
    private val importGameResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        lifecycleScope.launch {
            if (result.resultCode == RESULT_OK) {
                storageFrameworkPickerLauncher.launch(StorageFrameworkPickerLauncher.pickFile(this@GamePageActivity))
            }
        }
    }

    private val storageFrameworkPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            lifecycleScope.launch {
                if (result.resultCode == RESULT_OK) {
                    showDialogCountGame = true
                    // The scan this schedules is what dirScan later reports as finished, which
                    // brings the flow back to the observer above.
                    LibraryIndexScheduler.scheduleLibrarySync(applicationContext)
                }
            }
        }


    override fun setupViewBinding(inflater: LayoutInflater): ActivityGamePageBinding {
        return ActivityGamePageBinding.inflate(inflater)
    }


    override fun isBusy(): Boolean {
        // A LiveData with no value yet counts as not busy.
        return viewModel.displayProgress.value ?: false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the game screen are forwarded; other request codes stop at super.
        if (requestCode == BaseGameActivity.REQUEST_PLAY_GAME) {
            lifecycleScope.launch {
                gameLaunchTaskHandler.handleGameFinish(true, this@GamePageActivity, resultCode, data)
            }
        }
    }

    override fun activity(): GamePageActivity = this
}
