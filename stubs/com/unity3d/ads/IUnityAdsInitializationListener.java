// Stand-in for a Unity Ads internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
