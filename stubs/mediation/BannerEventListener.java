// Stand-in for a mediation adapter's banner event listener (not served); compile-only, reached only by AdListenerForwarder types 13-15 (library-internal).
package mediation;

public interface BannerEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int code, String message);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();
}
