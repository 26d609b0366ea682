// Stand-in for Firebase (not served here): FirebaseApp only keeps the application Context; no network, no google-services config.
package com.google.firebase;

import android.content.Context;

/**
 * Stand-in: initializeApp(context) makes the default app from the application Context. Called
 * again with another application (e.g. the next Robolectric test), it makes a new default app, so
 * Firebase stand-ins tied to the app start fresh.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        // Swapping the default app when the application changes differs from the SDK, which keeps
        // the first default app for the whole process.
        if (defaultApp == null || defaultApp.applicationContext != appContext) {
            defaultApp = new FirebaseApp(appContext);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process."
                    + " Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
