// Stand-in for the AppsFlyer SDK (not served here): records what it is given in memory and logs it; no network.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
