// Stand-in for a library state copy (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package state;

public class StateCopy {
    public final StateHolder source;

    public StateCopy(StateHolder source) {
        this.source = source;
    }
}
