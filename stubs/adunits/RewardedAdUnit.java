// Stand-in for an ad-SDK rewarded ad unit (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package adunits;

public class RewardedAdUnit {
    public Callback callback;

    public interface Callback {
        void onUserEarnedReward();
    }
}
