// Stand-in for an obfuscated string helper (library internal, not served under this name):
// e(i, prefix) = prefix followed by i, e.g. e(2, "at index ") = "at index 2".
package com.google.android.material.datepicker;

public final class g {
    public static String e(int i, String prefix) {
        return prefix + i;
    }
}
