// Stand-in for emoji2's EmojiTextViewHelper under a library-internal name; compile-only, reached only by library-internal roles of TypedWrapper.
package text;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
