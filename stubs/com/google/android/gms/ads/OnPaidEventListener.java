// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

/** Stand-in: called after each stand-in impression with an AdValue of 0 micros "USD". */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
