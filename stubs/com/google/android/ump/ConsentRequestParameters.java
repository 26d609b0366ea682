// Stand-in for Google User Messaging Platform (not served here): consent not required, ads may be requested; no network, no form.
package com.google.android.ump;

/** Stand-in: the parameters change nothing. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
