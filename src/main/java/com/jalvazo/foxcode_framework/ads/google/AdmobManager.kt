/*
 * Sets up the app's AdMob helpers in one call and holds the native ads that lists place among
 * their items. initWith creates the interstitial and app open managers with their ids. Only for a
 * user without a subscription at that moment, it also starts one native ad request, and loadedAds
 * emits each time an ad arrives.
 */
package com.jalvazo.foxcode_framework.ads.google

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide entry of the AdMob helpers: initWith sets up the interstitial manager and loads the
 * native ads that lists merge in.
 */
class AdmobManager private constructor() {

    val nativeAds = NativeAds()

    /**
     * delayShowInterstitialAd is in seconds.
     */
    fun initWith(
        context: Context,
        delayShowInterstitialAd: Int,
        interstitialId: String,
        nativeId: String,
        appOpenId: String
    ) {
        // delayShowInterstitialAd is passed on unchanged, in seconds.
        InterstitialAdManager.getInstance(context, interstitialId, delayShowInterstitialAd)
        AppOpenAdManager.getInstance(appOpenId)
        // The subscription is checked only here: subscribing later does not clear ads already
        // loaded, and nothing loads for a user who subscribes off until initWith runs again.
        if (isShowAds()) nativeAds.load(context, nativeId)
    }

    /**
     * Ads are shown to users without a subscription only.
     */
    fun isShowAds(): Boolean = !Fox.getPremium().isSubscribed()

    /**
     * The loaded native ads; loadedAds starts empty and grows as ads arrive.
     */
    class NativeAds {
        private val ads = MutableStateFlow<List<NativeAd>>(emptyList())
        val loadedAds: StateFlow<List<NativeAd>> = ads.asStateFlow()

        internal fun load(context: Context, nativeId: String) {
            AdLoader.Builder(context, nativeId)
                .forNativeAd { ad ->
                    Log.d(TAG, "Native ad was loaded.")
                    // A new list is assigned instead of changing the old one, so the StateFlow
                    // sees a different value and emits it.
                    ads.value = ads.value + ad
                }
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    companion object {
        private const val TAG = "AdmobManager"

        private var instance: AdmobManager? = null

        fun getInstance(): AdmobManager {
            if (instance == null) instance = AdmobManager()
            return instance!!
        }
    }
}
