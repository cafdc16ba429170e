// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): the reward
// passed to OnUserEarnedRewardListener; the code reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
