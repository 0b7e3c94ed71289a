// Stand-in for UMP's FormError (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package com.google.android.ump;

public class FormError {
}
