// Stand-in for an OM-SDK-like view traversal callback (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package traversal;

public interface TraversalCallback {
}
