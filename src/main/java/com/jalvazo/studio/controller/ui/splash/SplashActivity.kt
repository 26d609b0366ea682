/*
 * Runs the splash screen: it applies the theme, pauses app-open ads, checks for a flexible in-app
 * update, then gathers ad consent and routes onward after a delay. Control passes from init to
 * checkUpdate, optionally through the update flow and onActivityResult, then to checkLoginStatus
 * and goToNextScreen, which finishes the activity. Every path out of checkUpdate ends in
 * checkLoginStatus, so navigation is always reached once the update lookup settles. App-open ads
 * stay paused from init until onDestroy.
 */
package com.jalvazo.studio.controller.ui.splash

import android.content.IntentSender
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.databinding.ActivitySplashBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.changelanguage.ChangeLanguageActivity
import com.jalvazo.studio.controller.ui.launcher.LauncherActivity
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.extension.setBackGroundTheme
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import fxc.dev.common.Fox
import fxc.dev.fox_ads.AdsManager
import fxc.dev.fox_ads.getAds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {
    override val viewModel: SplashViewModel by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        setBackGroundTheme(binding.rootLayout, AppThemeUtils.isLightTheme)
        // This keeps app-open ads from showing over the splash, and onDestroy reverses it, so the
        // two calls must stay paired.
        Fox.getAds().appOpenAdUtils.setPauseShowAd(true)
        window.statusBarColor = ContextCompat.getColor(
            this, if (AppThemeUtils.isLightTheme) R.color.shark_light else R.color.white_ghost
        )
        checkUpdate()
    }

    /**
     * Completion runs whether or not an error string is given, so a consent failure still leads to
     * navigation. The three-second wait runs on the lifecycle scope and is cancelled if the
     * activity is destroyed first.
     */
    fun checkLoginStatus() {
        Fox.getAds().gatherConsent(this, object : AdsManager.OnGatherConsentListener {
            override fun onCompletion(error: String?) {
                lifecycleScope.launch {
                    delay(3.seconds)
                    goToNextScreen()
                }
            }
        })
    }

    fun goToNextScreen() {
        // While isFirstLanguage is false, the language screen comes before any login check.
        if (!AppThemeUtils.isFirstLanguage) {
            startActivity(Intent(this, ChangeLanguageActivity::class.java))
        } else {
            // A non-empty stored account ID counts as logged in; SetupViewModel.retrieveAccountId
            // is what stores it.
            val isLoggedIn = SharedPrefManager.accountId.isNotEmpty()
            if (isLoggedIn) {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    // The billing flag is sent only on the logged-in path.
                    putExtra("EXTRA_SHOW_BILLING", true)
                })
            } else {
                startActivity(Intent(this, LauncherActivity::class.java))
            }
        }
        // Finishing after any route keeps the splash off the back stack.
        finish()
    }

    private fun checkUpdate() {
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // With a flexible update available, the update flow runs and onActivityResult continues
        // from there. Otherwise, or if the lookup or the flow's start fails, it goes straight to
        // consent.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    checkLoginStatus()
                }
            } else {
                checkLoginStatus()
            }
        }
            .addOnFailureListener {
                checkLoginStatus()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code (accepted, cancelled or failed) moves on to consent, so a declined
        // update does not block the app.
        if (requestCode == UPDATE_REQUEST_CODE) {
            checkLoginStatus()
        }
    }

    override fun onDestroy() {
        // Ads are re-enabled before the base teardown, on every exit, including one that happens
        // before navigation.
        Fox.getAds().appOpenAdUtils.setPauseShowAd(false)
        super.onDestroy()
    }

    companion object {
        /**
         * The code only tags the update flow's result for onActivityResult.
         */
        private const val UPDATE_REQUEST_CODE = 12343
    }
}
