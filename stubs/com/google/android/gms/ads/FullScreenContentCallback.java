// Stand-in for Google Mobile Ads' FullScreenContentCallback (the SDK is not served; not the vendor's code).
// Every event is a no-op that a callback may override.
package com.google.android.gms.ads;

/**
 * Unlike the SDK class, onAdClicked and onAdImpression are absent here.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
