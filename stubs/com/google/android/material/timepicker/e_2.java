// Stand-in for a material timepicker internal (material not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.material.timepicker;

public class e_2 {
    public void f() {
    }
}
