package com.jalvazo.studio.controller.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.gone
import com.jalvazo.studio.controller.common.ext.visible
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.utils.ExperimentKonfig
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    abstract val viewModel: VM

    lateinit var binding: VB

    abstract fun setupViewBinding(inflater: LayoutInflater): VB

    abstract fun init(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setupViewBinding(layoutInflater)
        setContentView(binding.root)
        init(savedInstanceState)
    }

    /**
     * Draws behind the system bars with a transparent navigation bar; screens pad themselves with
     * applyInsetsVerticalPadding.
     */
    fun applyEdgeAndTransparentNav() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT
    }

    /**
     * onClosed runs once the ad is closed, or at once when none is shown. The remote experiment
     * shows the full-screen native ad in place of the interstitial.
     */
    fun showInterstitialAd(onClosed: () -> Unit) {
        if (ExperimentKonfig.abTestingNativeAdsReplaceInterAds == true) {
            Fox.getAds().fullScreenNativeAdUtils.showAd(this, onAdsShowed = {}, onAdsClosed = onClosed)
        } else {
            Fox.getAds().interstitialAdUtils.showAd(this, onAdsShowed = {}, onAdsClosed = onClosed)
        }
    }

    fun showBackwardInterstitialAd(onClosed: () -> Unit) {
        Fox.getAds().backwardInterstitialAdUtils.showAd(this, onAdsShowed = {}, onAdsClosed = onClosed)
    }

    /**
     * Shows a preloaded native ad for adId when there is one, else loads one; hides the view when
     * none comes.
     */
    fun loadSingleNative(nativeView: ViewNativeAd, @StringRes adId: Int = R.string.ads_native_id_has_mediaView) {
        val preloaded = Fox.getAds().getPreloadNativeAdById(adId)
        if (preloaded != null) {
            nativeView.visible()
            nativeView.populate(preloaded)
            return
        }
        loadSingleNativeWithNoPreload(nativeView, adId) {}
    }

    @JvmName("loadSingleNativeInto")
    fun ViewNativeAd.loadSingleNative(@StringRes adId: Int) = loadSingleNative(this, adId)

    fun loadSingleNativeWithNoPreload(nativeView: ViewNativeAd, @StringRes adId: Int, onLoaded: () -> Unit) {
        Fox.getAds().singleNativeAdUtils.loadAd(
            activity = this,
            adId = adId,
            onLoadFailed = { nativeView.gone() },
            onAdLoaded = {
                nativeView.visible()
                nativeView.populate(it)
                onLoaded()
            }
        )
    }

    /**
     * True while a rewarded ad watched within the last [REWARD_AD_VALID_TIME] still unlocks the
     * feature.
     */
    fun isRewardAdRecentlyViewed(): Boolean =
        System.currentTimeMillis() - SharedPrefManager.lastViewedRewardAds < REWARD_AD_VALID_TIME

    companion object {
        const val REWARD_AD_VALID_TIME = 30 * 60 * 1000L
    }
}
