// Stand-in for a library triple holder (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package holders;

public class ValueTriple {
    public Object first;
    public Object second;
    public Object third;
}
