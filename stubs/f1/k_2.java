// Stand-in for Google Mobile Ads' LoadAdError under its obfuscated name (the SDK is not served; not the
// vendor's code). a = error code, b = message.
package f1;

public class k_2 {
    public final int a;
    public final String b;

    public k_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
