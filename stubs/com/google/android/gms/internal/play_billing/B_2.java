// Stand-in for an obfuscated multi-role class (not served): an OM device-type constant; compile-only, reached only by library-internal roles.
package com.google.android.gms.internal.play_billing;

public class B_2 {
    public static final int TV_DEVICE_TYPE = 1;
}
