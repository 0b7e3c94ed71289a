// Stand-in for a library state holder (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package state;

public class StateHolder {
    public Object value;
}
