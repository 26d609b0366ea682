// Stand-in for Firebase Remote Config (not served here): answers the defaults; fetches change nothing; no network.
package com.google.firebase.remoteconfig;

/** Stand-in: settings carry nothing (there is no fetch). */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings(Builder builder) {}

    public static class Builder {
        public Builder() {}

        /**
         * The settings built here hold no values, unlike Firebase, whose settings carry a fetch
         * timeout and a minimum fetch interval.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
