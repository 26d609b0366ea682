// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in: no mediation adapters, so the map is empty. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
