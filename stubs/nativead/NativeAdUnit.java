// Stand-in for an ad-SDK native ad unit (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package nativead;

public class NativeAdUnit {
}
