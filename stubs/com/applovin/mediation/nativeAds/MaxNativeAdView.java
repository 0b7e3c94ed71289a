// Stand-in for an AppLovin internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
