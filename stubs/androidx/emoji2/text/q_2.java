// Stand-in for emoji2's font-request metadata loader (package-private in the served jar); compile-only, reached only by library-internal roles of DispatchRunnable.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

import emojidata.EmojiMetadata;

public abstract class q_2 {
    public Context context;
    public final Object lock = new Object();
    public Callback callback;

    public abstract FontsContractCompat.FontInfo retrieveFontInfo();

    public abstract void cleanUp();

    public interface Callback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable throwable);
    }
}
