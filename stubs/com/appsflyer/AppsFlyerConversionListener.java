// Stand-in for the AppsFlyer SDK (not served here): records what it is given in memory and logs it; no network.
package com.appsflyer;

/** Stand-in: the type of AppsFlyerLib.init's listener; never called (no attribution data without the network). */
public interface AppsFlyerConversionListener {}
