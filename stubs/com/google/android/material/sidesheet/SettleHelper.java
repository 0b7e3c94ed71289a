// Stand-in for the drag helper SideSheetBehavior holds (material not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.material.sidesheet;

public class SettleHelper {
    public boolean settling;

    public boolean continueSettling() {
        return settling;
    }
}
