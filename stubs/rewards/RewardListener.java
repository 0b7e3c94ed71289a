// Stand-in for an ad-SDK reward listener (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package rewards;

import rewarddata.RewardData;

public interface RewardListener {
    void onUserEarnedReward(RewardData reward);
}
