// Stand-in for material's DropdownMenuEndIconDelegate (material not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate extends EndIconDelegate {
    public AutoCompleteTextView dropdownView;
    public boolean popupShowing;
}
