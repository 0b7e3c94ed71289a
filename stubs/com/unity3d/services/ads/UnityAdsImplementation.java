// Stand-in for a Unity Ads internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
    }
}
