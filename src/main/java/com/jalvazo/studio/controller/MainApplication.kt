/*
 * Starts the app-wide services in onCreate and then follows the app's lifecycle. onCreate injects
 * through its base class, sets the instance the DI module hands out as Context, wires billing,
 * ads, attribution and analytics, and registers for process and activity callbacks. The activity
 * callbacks keep currentActivity and networkObserver up to date, and the process ON_START event
 * uses currentActivity to show the app open ad. Verified purchases come back from BillingUtils and
 * are reported to AppsFlyer and Adjust.
 */
package com.jalvazo.studio.controller

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.ProductDetails
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.jalvazo.foxcode_framework.ads.fox.FoxAdsManager
import com.jalvazo.foxcode_framework.ads.google.AdmobManager
import com.jalvazo.foxcode_framework.ads.google.AppOpenAdManager
import com.jalvazo.foxcode_framework.ads.google.OnShowAdCompleteListener
import com.jalvazo.foxcode_framework.billing.model.IAPInfo
import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.jalvazo.foxcode_framework.billing.utils.BillingUtilsDelegate
import com.jalvazo.studio.controller.common.config.BillingConfig
import com.jalvazo.studio.controller.common.constant.AdjustTokenConstants
import com.jalvazo.studio.controller.common.constant.AdsConstants
import com.jalvazo.studio.controller.common.utils.NetworkObserver
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.common.utils.remoteconfig.AppRemoteConfigs
import com.jalvazo.studio.controller.common.utils.remoteconfig.RemoteConfigKey
import com.jalvazo.studio.controller.ui.splash.SplashActivity
import com.jalvazo.studio.controller.ui.stream.StreamActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.HiltAndroidApp
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import fxc.dev.fox_tracking.tracking
import javax.inject.Inject

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), Configuration.Provider, BillingUtilsDelegate, ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * The activity most recently created, started or resumed, skipping the app open ad's own
     * activity; onStart shows the app open ad over it.
     */
    private var currentActivity: Activity? = null

    // WorkManager builds its workers (LibraryIndexWork ...) through Hilt.
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Built afresh on each read; reading it before injection has set workerFactory throws, because
     * that property is lateinit.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // Set first so the lateinit companion reference is ready before any later setup reads it.
        // Reading it before onCreate throws.
        instance = this

       // Forces light mode for the whole process before any activity exists, so no activity has to
       // be recreated for a mode change.
       AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        SharedPrefManager.init(this)

        Kotpref.init(this)
        // Set right after init and before any gson-backed preference is read, since those
        // preferences use this Gson to convert their values.
        Kotpref.gson = Gson()
        // Billing starts only once both calls have run, so setDelegate, the second call here, is
        // the one that starts it.
        BillingUtils.shared.run {
            initialize(this@MainApplication)
            setDelegate(this@MainApplication)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setRegisterLifecycleCallbacks()
        // Returns at once; until the fetch emits, canShowFoxAppAds returns false.
        FoxAdsManager.getInstance(this).initWith("playstation.ps.remote.play.controller")


        // 15 is the interstitial delay in seconds; native ads load here only for a user who is not
        // subscribed at startup.
        AdmobManager.getInstance().initWith(
                this,
                15,
                getString(R.string.admob_instertitial_id),
                getString(R.string.admob_native_id),
                getString(R.string.admob_app_open_id)
        )
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.setDebugLog(false)
        // The null argument attaches no conversion listener; start then begins sending this app's
        // events.
        appsFlyerLib.init(getString(R.string.app_flyer_id_key), null, this)
        appsFlyerLib.start(this)

        FirebaseAnalytics.getInstance(this)
        AppRemoteConfigs.getInstance(this)

        // The startup initializers made these managers; they take the app's ids here, once
        // instance is set (AdsConstants reads it).
        Fox.tracking.configure(AdjustTokenConstants, getString(R.string.app_flyer_id_key))
        Fox.getAds().configure(AdsConstants)
    }

    /**
     * Called from onCreate, so currentActivity and networkObserver follow every activity.
     */
    fun setRegisterLifecycleCallbacks() {
        // Must run only once: a second registration adds this object again, and every callback
        // would then fire twice.
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * Resolves the resources on each call, so the text follows the current locale; an unknown
     * resource id throws Resources.NotFoundException.
     */
    override fun iapInfo(): List<IAPInfo> {
        // Each pair maps a drawable resource id (first) and a string resource id (second) to one
        // IAPInfo.
        return BillingConfig.iapInfoList.map {
            IAPInfo(
                ContextCompat.getDrawable(this, it.first),
                resources.getString(it.second)
            )
        }
    }

    override fun productList(): List<IAPProduct> {
        return BillingConfig.productList
    }

    /**
     * Called by BillingUtils for each purchased subscription that has product details, and reports
     * it to both attribution services.
     */
    override fun onPurchaseUpdatedCompleteWithProduct(product: ProductDetails) {
        logAppsflyer(product)
        logAdjust(product)
    }

    /**
     * The listener is called as soon as the show is handed on, not when the ad closes;
     * AppOpenAdManager does not use the id passed here.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        AppOpenAdManager.getInstance(getString(R.string.admob_app_open_id))
            .showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    /**
     * This fires when the whole process comes to the foreground, not per activity. Stream and
     * splash screens never get the app open ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // currentActivity stays null until setRegisterLifecycleCallbacks has run, so no ad is
        // attempted before then.
        currentActivity?.let {
            if (!(it is StreamActivity || it is SplashActivity)) {
                AppOpenAdManager.getInstance(getString(R.string.admob_app_open_id))
                    .showAdIfAvailable(it)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        // currentActivity is set for every activity, but only an AppCompatActivity replaces
        // networkObserver; after a plain Activity the previous observer stays.
        if (currentActivity is AppCompatActivity) {
            // Each new AppCompatActivity replaces the shared observer, so the companion only holds
            // the one for the most recently created activity.
            networkObserver =
                NetworkObserver(this, (currentActivity as AppCompatActivity).lifecycle).also {
                    (currentActivity as AppCompatActivity).lifecycle.addObserver(it)
                }

        }
    }

    override fun onActivityStarted(activity: Activity) {
        // While an app open ad is on screen, its own activity starts too. Skipping the update
        // keeps currentActivity on the app's activity rather than the ad.
        if (!AppOpenAdManager.getInstance(getString(R.string.admob_app_open_id)).isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The app open ad's own activity is skipped here too, as in onActivityStarted.
        if (!AppOpenAdManager.getInstance(getString(R.string.admob_app_open_id)).isShowingAd) {
            currentActivity = activity
        }
        // Adjust pairs onResume and onPause per activity to measure sessions, so both calls sit in
        // these shared callbacks instead of in each activity.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}


    /**
     * Example: 4,990,000 micros in EUR becomes revenue 4.99 EUR; with no price in the details the
     * revenue is 0.0 and the currency null. The event token comes from remote config, and the
     * order id is the product id, so repeat purchases of one product share it.
     */
    private fun logAdjust(details: ProductDetails) {
        val price = BillingUtils.shared.getPriceAmount(details)

        AdjustEvent(AppRemoteConfigs.getString(RemoteConfigKey.ADJUST_TOKEN_PURCHASE)).apply {
            // price amount is in micros
            setRevenue((price.first?.toDouble() ?: 0.0) / 1000000, price.second)
            setOrderId(details.productId)
        }.let {
            Adjust.trackEvent(it)
        }
    }

    private fun logAppsflyer(product: ProductDetails) {
        // price.first and price.second are null when the product details carry no price, and they
        // go into the map as null values.
        val price = BillingUtils.shared.getPriceAmount(product)
        // Unlike the Adjust event, price and revenue are sent as the raw first value with no
        // micros division.
        AppsFlyerLib.getInstance()
            .logEvent(
                this, "af_purchase",
                mapOf(
                    "af_price" to price.first,
                    "af_content_type" to product.productType,
                    "af_content_id" to product.productId,
                    "af_revenue" to price.first,
                    "af_content" to product.productType,
                    "af_currency" to price.second
                ),
                object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        Log.d("", "onSuccess: ")
                    }

                    override fun onError(i: Int, s: String) {
                        Log.d("", "onError: ")
                    }
                })
    }

    companion object {
        /**
         * Unset until onCreate assigns it; MainApplicationModule.context() reads it, so any
         * request for Context before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MainApplication
        /**
         * The observer of the most recently created AppCompatActivity, or null before the first
         * one; it is not cleared when that activity is destroyed.
         */
        var networkObserver: NetworkObserver? = null
    }
}
