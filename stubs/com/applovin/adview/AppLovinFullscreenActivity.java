// Stand-in for an AppLovin internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
