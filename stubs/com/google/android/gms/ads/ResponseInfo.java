// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/** Stand-in: describes a load served by no network (empty ids, no adapters). */
public final class ResponseInfo {
    ResponseInfo() {}

    public String getResponseId() {
        return "";
    }

    public String getMediationAdapterClassName() {
        return "";
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return Collections.emptyList();
    }

    /** Stand-in: an adapter entry with empty names, so callers reading it get "" rather than null. */
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return new AdapterResponseInfo();
    }

    public Bundle getResponseExtras() {
        return new Bundle();
    }

    @Override
    public String toString() {
        return "ResponseInfo{stand-in}";
    }
}
