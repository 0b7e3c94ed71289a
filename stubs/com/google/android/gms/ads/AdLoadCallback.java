// Stand-in for Google Mobile Ads' AdLoadCallback, the base of the interstitial and rewarded load callbacks
// (the SDK is not served; not the vendor's code). onAdLoaded takes the loaded ad as Object, as the app
// overrides it.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
