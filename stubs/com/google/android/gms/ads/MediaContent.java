// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

/** Stand-in: stand-in native ads have no media, so NativeAd.getMediaContent() answers null. */
public interface MediaContent {}
