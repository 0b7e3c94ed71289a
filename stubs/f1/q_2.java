// Stand-in for Google Mobile Ads' RequestConfiguration under its obfuscated name (the SDK is not served;
// not the vendor's code). The screens build it as (-1, -1, null, testDeviceIds, 1); it only holds the values.
package f1;

import java.util.ArrayList;

public class q_2 {
    public final int a;
    public final int b;
    public final String c;
    public final ArrayList<String> d;
    public final int e;

    public q_2(int a, int b, String c, ArrayList<String> d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
