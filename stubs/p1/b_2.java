// Stand-in for Google Mobile Ads' AdLoadCallback (interstitial and rewarded) under its obfuscated name (the
// SDK is not served; not the vendor's code). onAdLoaded takes the loaded ad as Object, as the app overrides it.
package p1;

public abstract class b_2 {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(f1.k_2 error);
}
