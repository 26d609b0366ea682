// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads.rewarded;

/** Stand-in: the reward a stand-in rewarded ad hands to its listener (nothing reads it). */
public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {};
}
