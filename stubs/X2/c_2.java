// Stand-in for a mediation banner adapter (not served); compile-only, reached only by AdListenerForwarder types 13-15 (library-internal).
package X2;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class c_2 {
    public ViewGroup container;
    public AdView adView;
}
