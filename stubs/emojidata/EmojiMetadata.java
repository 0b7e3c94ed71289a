// Stand-in for emoji2's MetadataRepo (internal constructor); compile-only, reached only by library-internal roles of DispatchRunnable.
package emojidata;

import android.graphics.Typeface;

public class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
