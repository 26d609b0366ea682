/*
 * Gathers user consent through Google's User Messaging Platform before ads are requested.
 * gatherConsent first refreshes the consent information, then loads and shows the form only when
 * UMP says one is required. canRequestAds reads the resulting state. One instance per process
 * holds the ConsentInformation.
 */
package fxc.dev.fox_ads.ump

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Wraps UMP: asks for the consent status and shows the consent form when it is required.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * Read from UMP on each access rather than cached here.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * onConsentGatheringComplete runs once, with null when no error occurred.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringComplete: (FormError?) -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        // Success and failure both end in onConsentGatheringComplete: success through the form
        // step, failure straight away with the request error.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringComplete(formError)
                }
            },
            { requestConsentError -> onConsentGatheringComplete(requestConsentError) }
        )
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking means only the first call builds the instance, so the contexts of
         * later calls are ignored.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
