// Stand-in for the Adjust SDK (not served here): records what it is given in memory and logs it; no network.
package com.adjust.sdk;

import android.content.Context;

/** Stand-in: holds the environment it is given. */
public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String AD_REVENUE_ADMOB = "admob_sdk";

    private final String environment;

    /**
     * The context and appToken are dropped here; the Adjust SDK's config keeps them.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.environment = environment;
    }

    public String getEnvironment() {
        return environment;
    }
}
