// Stand-in for an obfuscated multi-role class (not served): the font mmap and an OM device-type constant; compile-only, reached only by library-internal roles.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

public class B_2 {
    public static final int a_5 = 1;

    public static ByteBuffer u(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
