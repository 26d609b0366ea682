// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

/** Stand-in: paid events carry 0 micros in "USD". */
public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
