// Stand-in for GMS ApiException under a library-internal name (AppSet role); compile-only, reached only by library-internal roles of TypedWrapper.
package appset;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        this.status = status;
    }

    public static class Status {
        public int code;
    }
}
