// Stand-in for UMP's ConsentForm (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
