// Stand-in for a Unity Ads internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager target) {
    }
}
