// Stand-in for material's TextInputLayout internals (material not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View d;
}
