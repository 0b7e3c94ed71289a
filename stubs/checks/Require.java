// Stand-in for core's Preconditions.checkNotNull under a library-internal name; compile-only, reached only by library-internal roles of TypedWrapper.
package checks;

public class Require {
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
