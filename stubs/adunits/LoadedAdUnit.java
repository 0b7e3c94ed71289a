// Stand-in for an ad-SDK loaded ad unit (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package adunits;

public class LoadedAdUnit {
}
