/*
 * Holds the cross-promoted apps and picks one the user does not have yet. initWith starts
 * collecting the repository's flow, and each emitted list replaces foxApps. canShowFoxAppAds and
 * getRandomFoxApp both filter that list by installed state when they are called, so an app
 * installed after the fetch drops out without a new fetch.
 */
package com.jalvazo.foxcode_framework.ads.fox

import android.content.Context
import android.util.Log
import com.jalvazo.foxcode_framework.ads.fox.repository.Repository
import com.jalvazo.foxcode_framework.ads.fox.repository.model.FoxApp
import com.jalvazo.foxcode_framework.extension.isInstalled
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Cross-promotion: the maker's other apps, fetched from the ad server. Until (or unless) the
 * fetch succeeds there is no app to offer.
 */
class FoxAdsManager private constructor(private val context: Context) {

    /**
     * Replaced whole by each emission; it stays empty, or keeps its last list, when the flow
     * fails.
     */
    private var foxApps: List<FoxApp> = emptyList()

    fun initWith(storeAppId: String) {
        // MainScope runs the collection on the main thread, so foxApps is written there; each call
        // starts another collection beside any earlier one.
        MainScope().launch {
            Repository.getInstance().getFoxApps(storeAppId)
                .catch { Log.d(TAG, "Fox apps not fetched: ${it.message}") }
                .collect { foxApps = it }
        }
    }

    /**
     * True when some fetched app is not installed yet.
     */
    fun canShowFoxAppAds(): Boolean = foxApps.any { !context.isInstalled(it.storeAppId) }

    /**
     * Throws when canShowFoxAppAds is false.
     */
    fun getRandomFoxApp(): FoxApp = foxApps.filter { !context.isInstalled(it.storeAppId) }.random()

    companion object {
        private const val TAG = "FoxAdsManager"

        private var instance: FoxAdsManager? = null

        fun getInstance(context: Context): FoxAdsManager {
            if (instance == null) instance = FoxAdsManager(context.applicationContext)
            return instance!!
        }
    }
}
