// Stand-in for Google Mobile Ads' FullScreenContentCallback under its obfuscated name (the SDK is not served;
// not the vendor's code). Every event is a no-op that a callback may override.
package f1;

public abstract class j_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
