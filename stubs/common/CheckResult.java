// Stand-in for Room's RoomOpenHelper.ValidationResult (not served); compile-only, reached only by DelayedRunnable's companion (library-internal, no caller).
package common;

public class CheckResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public CheckResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
