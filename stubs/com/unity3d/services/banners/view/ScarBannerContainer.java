// Stand-in for a Unity Ads internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer target) {
    }
}
