// Stand-in for Google Mobile Ads' AdError under its obfuscated name (the SDK is not served; not the vendor's
// code). The app only receives it as a parameter and reads nothing from it.
package f1;

public class a_2 {
}
