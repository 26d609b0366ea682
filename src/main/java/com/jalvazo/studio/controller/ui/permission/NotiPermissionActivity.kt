/*
 * Screen asking for the notification permission before moving on to ChooseModeActivity. Allow
 * launches the system permission request, and its result, onResume and onRequestPermissionsResult
 * all refresh the buttons, swapping Allow and Maybe later for Continue once the permission is
 * granted. A denial the system will no longer prompt for opens a dialog that leads to the app's
 * settings. Back presses open an exit dialog at most once per second, and the native ad is hidden
 * while hasPurchased is true.
 */
package com.jalvazo.studio.controller.ui.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.openAppSystemSettings
import com.jalvazo.studio.controller.databinding.ActivityNotiPermissionBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.choose_mode.ChooseModeActivity
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.dialog.DialogExitAppTesting
import com.jalvazo.studio.controller.ui.dialog.DialogRequestNotiPermissionApp
import com.jalvazo.studio.controller.utils.ExperimentKonfig
import kotlinx.coroutines.launch

class NotiPermissionActivity : BaseActivity<ActivityNotiPermissionBinding, NotiPermissionViewModel>() {
    /**
     * elapsedRealtime of the last handled back press; starting at 0 lets the first press through.
     */
    private var lastTimeClicked: Long = 0
    override val viewModel: NotiPermissionViewModel by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater): ActivityNotiPermissionBinding = ActivityNotiPermissionBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        myOnBackPressed()
        setupViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the buttons are re-checked after the user returns from system
        // settings.
        loadSingleNative(binding.viewNativeAd,R.string.ads_native_id_has_mediaView)
        updateUIPermissionState()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        updateUIPermissionState()
    }

    private fun setupViews() {

        binding.tvMaybeLater.onSingleClick {
            navigateToMain()
        }

        binding.btnAllowPermission.onSingleClick {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        binding.tvContinue.onSingleClick {
            navigateToMain()
        }
    }

    private fun observeViewModel() {
        // The ad container hides whenever hasPurchased emits true and shows again on false.
        viewModel.hasPurchased.asLiveData().observe(this) { isVipPlan ->
            binding.viewNativeAd.isVisible = !isVipPlan
        }
    }

    private fun myOnBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            // Presses within 1000 ms of the last handled one are ignored, e.g. a press at 5400
            // after one at 5000 does nothing; the callback consumes back, so the activity is never
            // closed here.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                return@addCallback
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            // The experiment flag picks which exit dialog variant is shown.
            if (ExperimentKonfig.abTestingUIDialogExit) {
                DialogExitAppTesting(this@NotiPermissionActivity).show()
            } else {
                DialogExitApp(this@NotiPermissionActivity).show()
            }
        }
    }

    private fun navigateToMain() {
        startActivity(Intent(this, ChooseModeActivity::class.java))
        // Finishing removes this screen from the back stack, so back from ChooseModeActivity does
        // not return here.
        finish()
    }


    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        lifecycleScope.launch {
            when {
                isGranted -> {
                    updateUIPermissionState()
                }

                // After a denial, a false rationale means the system will not show the prompt
                // again, so the dialog points to settings; a denial with rationale true does
                // nothing.
                !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    DialogRequestNotiPermissionApp(this@NotiPermissionActivity, getString(R.string.app_name), getString(R.string.notification_permission_required)) {
                        this@NotiPermissionActivity.openAppSystemSettings()
                    }.show()
                }
            }
        }
    }

    fun updateUIPermissionState() {
        // Below API 33 notifications need no runtime permission, so the layout's default
        // visibility is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val status = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            (status == PackageManager.PERMISSION_GRANTED).let {
                binding.btnAllowPermission.isVisible = !it
                binding.tvMaybeLater.isVisible = !it
                binding.tvContinue.isVisible = it
            }
        }
    }
}
