// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in: every name and id is "" and the latency 0. */
public final class AdapterResponseInfo {
    AdapterResponseInfo() {}

    public String getAdapterClassName() {
        return "";
    }

    public String getAdSourceName() {
        return "";
    }

    public String getAdSourceId() {
        return "";
    }

    public String getAdSourceInstanceName() {
        return "";
    }

    public String getAdSourceInstanceId() {
        return "";
    }

    public long getLatencyMillis() {
        return 0L;
    }

    public AdError getAdError() {
        return null;
    }

    public Bundle getCredentials() {
        return new Bundle();
    }
}
