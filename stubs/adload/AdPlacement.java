// Stand-in for an ad-SDK placement (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package adload;

public class AdPlacement {
    public String placementId;
}
