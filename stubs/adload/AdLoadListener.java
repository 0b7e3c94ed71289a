// Stand-in for an ad-SDK load listener (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package adload;

public interface AdLoadListener {
    void onAdLoaded();
}
