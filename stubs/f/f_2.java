// Stand-in for appcompat's AlertController button state (package-private in the served jar); compile-only, reached only by library-internal roles of ActionClickListener.
package f;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class f_2 {
    public View buttonPositive;
    public View buttonNegative;
    public View buttonNeutral;
    public Message buttonPositiveMessage;
    public Message buttonNegativeMessage;
    public Message buttonNeutralMessage;
    public Handler handler;
    public DialogInterface dialog;
}
