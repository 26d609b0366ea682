// Stand-in for the Adjust SDK (not served here): records what it is given in memory and logs it; no network.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in: onCreate is only logged; each trackEvent is appended to
 * {@link #standInTrackedEvents()}, each trackAdRevenue to {@link #standInTrackedAdRevenues()};
 * all calls are written to android.util.Log (tag "AdjustStandIn"). Nothing is sent.
 */
public final class Adjust {
    private static final String TAG = "AdjustStandIn";
    private static final List<AdjustEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final List<AdjustAdRevenue> AD_REVENUES =
            Collections.synchronizedList(new ArrayList<>());

    private Adjust() {}

    /** Not part of the SDK, for tests: the live list of tracked events in order. A test may clear it. */
    public static List<AdjustEvent> standInTrackedEvents() {
        return EVENTS;
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        Log.i(TAG, "onCreate environment=" + (adjustConfig == null ? null : adjustConfig.getEnvironment()));
    }

    /** Not part of the SDK, for tests: the live list of tracked ad revenues in order. A test may clear it. */
    public static List<AdjustAdRevenue> standInTrackedAdRevenues() {
        return AD_REVENUES;
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        AD_REVENUES.add(adRevenue);
        Log.i(TAG, "trackAdRevenue " + adRevenue);
    }

    public static void trackEvent(AdjustEvent event) {
        EVENTS.add(event);
        Log.i(TAG, "trackEvent " + event);
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }
}
