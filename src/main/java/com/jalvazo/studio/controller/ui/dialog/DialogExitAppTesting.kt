/*
 * Shows a full-width exit confirmation dialog that the back key and outside touches cannot cancel;
 * its exit button closes every activity in the task and ends the process, while tapping the
 * background overlay only dismisses it. On each start, non-subscribers get a full-height window
 * and a native ad, and an experiment flag picks which of two ad slots holds it before loading. A
 * preloaded ad for the exit id is reused when present; otherwise one is requested and the chosen
 * view is filled from the load callback.
 */
package com.jalvazo.studio.controller.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.DialogExitAppTestingBinding
import com.jalvazo.studio.controller.utils.ExperimentKonfig
import com.google.android.gms.ads.nativead.NativeAd
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.fox_ads.getAds
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd
import timber.log.Timber
import kotlin.system.exitProcess

class DialogExitAppTesting(private val activity: Activity) : Dialog(activity) {

    private lateinit var binding: DialogExitAppTestingBinding
    private lateinit var viewNativeAd: ViewNativeAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogExitAppTestingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnExitApp.setOnClickListener {
            activity.finishAffinity()
            // Terminates the process right after the task's activities are closed; status 0
            // signals a normal exit.
            exitProcess(0)
        }

        binding.backgroundOverlay.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val isSubscribed = Fox.getPremium().isSubscribed()
        val heightParams = if (isSubscribed) ViewGroup.LayoutParams.WRAP_CONTENT
        else ViewGroup.LayoutParams.MATCH_PARENT
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightParams)

        // Must run before the visibility line below, since viewNativeAd is lateinit and reading it
        // before assignment would throw.
        configureNativeAd()

        // Only the chosen slot is shown or hidden here; this code leaves the other slot's
        // visibility untouched.
        viewNativeAd.isVisible = !isSubscribed
        if (!isSubscribed) {
            loadNativeAd(R.string.ads_native_exit_id)
        }
    }

    private fun loadNativeAd(@StringRes adId: Int) {
        val preloadNativeAd = Fox.getAds().getPreloadNativeAdById(adId)
        if (preloadNativeAd != null) {
            Timber.d("Preload native ad with id $adId already exists.")
            preparePopulateNativeAdView(preloadNativeAd, viewNativeAd)
        } else {
            Timber.d("Preload native ad with id $adId not existed. Start load new native ad with id $adId.")
            Fox.getAds().preloadNativeAd(adId) { nativeAd ->
                Timber.d("Load new native ad with id $adId successfully.")
                preparePopulateNativeAdView(nativeAd, viewNativeAd)
            }
        }
    }

    private fun preparePopulateNativeAdView(
        nativeAd: NativeAd,
        nativeAdView: ViewNativeAd,
    ) {
        Timber.d("Prepare populate native ad view.")
        nativeAdView.populate(nativeAd)
    }

    private fun configureNativeAd() {
        // Reassigned on every start, so a changed experiment value takes effect the next time the
        // dialog is shown.
        viewNativeAd = when (ExperimentKonfig.abTestingNativeAdDialogExitTop) {
            true -> binding.viewNativeAdTop
            false -> binding.viewNativeAdBottom
        }
    }
}
