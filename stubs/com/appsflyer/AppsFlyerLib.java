// Stand-in for the AppsFlyer SDK (not served here): records what it is given in memory and logs it; no network.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: init/start are only logged; each logEvent is appended to {@link #standInLoggedEvents()}
 * and written to android.util.Log (tag "AppsFlyerStandIn"); a request listener gets onSuccess on
 * the main looper. Nothing is sent.
 */
public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerStandIn";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final List<Map.Entry<String, Map<String, Object>>> EVENTS =
            Collections.synchronizedList(new ArrayList<>());

    protected AppsFlyerLib() {}

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Not part of the SDK, for tests: the live list of logged events in order, each as
     * (event name, event values). A test may clear it.
     */
    public static List<Map.Entry<String, Map<String, Object>>> standInLoggedEvents() {
        return EVENTS;
    }

    public void setDebugLog(boolean shouldEnable) {
        Log.d(TAG, "setDebugLog " + shouldEnable);
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionDataListener, Context context) {
        Log.d(TAG, "init(devKey set: " + (key != null && !key.isEmpty()) + ")");
        return this;
    }

    public void start(Context context) {
        Log.d(TAG, "start");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues,
                         final AppsFlyerRequestListener listener) {
        Map<String, Object> values = eventValues == null
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(eventValues));
        EVENTS.add(new AbstractMap.SimpleImmutableEntry<>(eventName, values));
        Log.i(TAG, "logEvent " + eventName + " " + values);
        // onSuccess is posted even though nothing is sent, and onError is never called, while the
        // SDK reports send failures through it.
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
