// Stand-in for Google Mobile Ads' AdListener under its obfuscated name (the SDK is not served; not the
// vendor's code). Every event is a no-op that a listener may override.
package f1;

public abstract class c_2 {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(k_2 error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
