// Stand-in for Google User Messaging Platform (not served here): consent not required, ads may be requested; no network, no form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: consent is not required (status NOT_REQUIRED), ads may be requested and no form is
 * available. Every callback reports success (a null
 * FormError) on the main looper.
 */
public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new StandInConsentInformation();

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** Stand-in: hands over a form whose show() is dismissed at once with no error. */
    public static void loadConsentForm(Context context,
                                       final OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        // Succeeds even though isConsentFormAvailable() answers false here, so the failure
        // listener is never called.
        post(() -> onSuccess.onConsentFormLoadSuccess(
                (activity, onDismissed) -> dismissed(onDismissed)));
    }

    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener onDismissed) {
        dismissed(onDismissed);
    }

    private static void dismissed(final ConsentForm.OnConsentFormDismissedListener onDismissed) {
        if (onDismissed != null) post(() -> onDismissed.onConsentFormDismissed(null));
    }

    private static final class StandInConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             final OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // The parameters are ignored and no request is made, so the failure listener is never
            // called, unlike the library, which asks its server and can fail.
            post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }
    }

    /** Runs the callback on the main looper, like the library delivers its callbacks. */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
