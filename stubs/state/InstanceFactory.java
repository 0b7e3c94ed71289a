// Stand-in for a library state-copy interface (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package state;

public interface InstanceFactory {
    Object copyState();
}
