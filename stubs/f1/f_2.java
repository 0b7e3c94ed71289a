// Stand-in for Google Mobile Ads' AdRequest built from its Builder, under its obfuscated name (the SDK is not
// served; not the vendor's code). Passed to AdView.b, p1.a_2.a and x1.c_2.a; it only holds the builder.
package f1;

import com.google.android.gms.ads.AdRequest;

public class f_2 {
    public final AdRequest.Builder a;

    public f_2(AdRequest.Builder builder) {
        this.a = builder;
    }
}
