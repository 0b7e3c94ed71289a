// Stand-in for an ad-SDK reward item (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package rewarddata;

public class RewardData {
}
