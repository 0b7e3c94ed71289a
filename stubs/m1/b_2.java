// Stand-in for an unidentified obfuscated library class (not served); compile-only, reached only by library-internal roles of ActionClickListener.
package m1;

import android.app.Activity;

public class b_2 {
    public int x;
    public Activity activity;
}
