// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in: holds the test device ids it is given; they change nothing. */
public class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public Builder toBuilder() {
        return new Builder().setTestDeviceIds(testDeviceIds);
    }

    public static class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds == null ? new ArrayList<>() : new ArrayList<>(testDeviceIds);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
