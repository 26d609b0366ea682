/*
 * Drives the Google User Messaging Platform consent flow in two stages. getConsentStatus requests
 * a consent-info update, and on success posts loadForm to the main looper if a form is available.
 * loadForm loads the form and shows it only when the status is REQUIRED. Failures at every stage
 * are logged with Timber and nothing is returned to the caller.
 */
package com.jalvazo.studio.controller.common.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import timber.log.Timber

object GDPRUtils {
    fun getConsentStatus(activity: Activity) {
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        val params =
            ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // If no form is available, the flow stops here after logging.
                if (consentInformation.isConsentFormAvailable) {
                    Timber.d("Request consent info update success")
                    // Moves the form loading onto the main thread through a Handler bound to the
                    // main looper.
                    Handler(Looper.getMainLooper()).post {
                        loadForm(activity, consentInformation)
                    }
                } else {
                    Timber.d("Request consent info update: Consent form not available")
                }
            },
            { requestConsentError -> Timber.e("Request consent info update failed: ${requestConsentError.message}") },
        )
    }

    private fun loadForm(
        activity: Activity,
        consentInformation: ConsentInformation,
    ) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { consentForm ->
                Timber.d("Load consent form success: ${consentInformation.consentStatus}")
                // Any status other than REQUIRED, such as OBTAINED or NOT_REQUIRED, loads the form
                // but never shows it.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // The dismiss listener receives null on a normal close, so only a non-null
                    // error is logged.
                    consentForm.show(activity) { formError ->
                        if (formError != null) {
                            Timber.e("Consent form dismissed error: ${formError.message}")
                        }
                    }
                }
            },
            { formError -> Timber.e("Load consent form failed: ${formError.message}") },
        )
    }
}
