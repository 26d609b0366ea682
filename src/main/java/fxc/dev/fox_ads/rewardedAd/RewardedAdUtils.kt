/*
 * Runs the whole rewarded-ad flow in one call. It checks whether ads may be shown, then shows
 * PrepareLoadingAdsDialog while a RewardedAd loads for the configured unit. Once loaded, it
 * attaches revenue tracking and a full-screen callback and shows the ad. Each outcome is reported
 * through the caller's lambdas, so the caller keeps no ad object, and every call loads a fresh ad.
 */
package fxc.dev.fox_ads.rewardedAd

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.PrepareLoadingAdsDialog
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

/**
 * Loads a rewarded ad on request, behind the loading dialog, and shows it at once.
 */
class RewardedAdUtils(
    private val adUnitID: String,
    premiumManager: IPremiumManager,
    private val trackingManager: ITrackingManager
) : BaseAdUtils(premiumManager, trackingManager) {

    /**
     * When ads are not allowed (a subscriber) the reward is given without an ad. A failed load or
     * show calls onLoadFailed; onAdDismissed runs when a shown ad is closed.
     */
    fun showRewardedAd(
        activity: Activity,
        onLoadingStart: () -> Unit,
        onUserEarnedReward: () -> Unit,
        onLoadFailed: () -> Unit,
        onAdDismissed: () -> Unit
    ) {
        // On this path onLoadingStart and the dialog are both skipped.
        if (!getAppAllowShowAd()) {
            onUserEarnedReward()
            return
        }

        // Called before the dialog appears, so the caller can react before loading begins.
        onLoadingStart()
        val loadingDialog = PrepareLoadingAdsDialog(activity)
        loadingDialog.show()
        RewardedAd.load(
            activity, adUnitID, getDefaultAdRequest(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // The dialog is dismissed before show so it never stays behind the ad. The
                    // failed-load path below dismisses it too.
                    loadingDialog.dismiss()
                    rewardedAd.trackAdRevenueOnPaid(trackingManager)
                    rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onAdDismissed()
                        }

                        // A show failure is reported through onLoadFailed, the same callback a
                        // failed load uses.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Timber.e("Rewarded ad failed to show: ${adError.message}.")
                            onLoadFailed()
                        }
                    }
                    // The reward lambda runs when the SDK reports the reward, separately from
                    // onAdDismissed. A user who closes the ad early gets onAdDismissed only.
                    rewardedAd.show(activity) { onUserEarnedReward() }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.e("Rewarded ad failed to load: ${adError.message}.")
                    loadingDialog.dismiss()
                    onLoadFailed()
                }
            }
        )
    }
}
