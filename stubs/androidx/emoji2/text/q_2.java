// Stand-in for emoji2's font-request metadata loader (internal, not in the served jar); compile-only, reached only by library-internal roles of DispatchRunnable.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

import emojidata.EmojiMetadata;

public abstract class q_2 {
    public Context a;
    public final Object d = new Object();
    public Callback h;

    public abstract FontsContractCompat.FontInfo d();

    public abstract void b();

    public interface Callback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable throwable);
    }
}
