// Stand-in for the AppsFlyer SDK (not served here): records what it is given in memory and logs it; no network.
package com.appsflyer;

import java.util.Map;

/** Stand-in: never called (no attribution data without the network). */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
