// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (the SDK is not served; not the vendor's code).
package ads;

import com.google.android.gms.internal.ads.Q4;

public interface RewardListener {
    void onUserEarnedReward(Q4 reward);
}
