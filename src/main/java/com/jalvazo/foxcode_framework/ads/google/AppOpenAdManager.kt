package com.jalvazo.foxcode_framework.ads.google

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Holds at most one app open ad. showAdIfAvailable shows it when loaded, else starts a load for
 * the next time; the listener is told in every case.
 */
class AppOpenAdManager private constructor(private val adUnitId: String) {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false
        private set

    private fun loadAd(context: Context) {
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(
            context, adUnitId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "App open ad was loaded.")
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.message)
                    isLoadingAd = false
                }
            })
    }

    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener = OnShowAdCompleteListener {}
    ) {
        if (isShowingAd) return
        if (!AdmobManager.getInstance().isShowAds()) {
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        val ad = appOpenAd
        if (ad == null) {
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, adError.message)
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }
        }
        isShowingAd = true
        ad.show(activity)
    }

    companion object {
        private const val TAG = "AppOpenAdManager"

        private var instance: AppOpenAdManager? = null

        /**
         * Only the first call's ad unit id is used.
         */
        fun getInstance(adUnitId: String): AppOpenAdManager {
            if (instance == null) instance = AppOpenAdManager(adUnitId)
            return instance!!
        }
    }
}
