// Stand-in for material's textfield EndIconDelegate (material not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package endicon;

public class EndIconDelegate {
    public boolean iconState;

    public void updateIconState(boolean state) {
        iconState = state;
    }
}
