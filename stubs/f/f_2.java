// Stand-in for appcompat's AlertController button state (package-private in the served jar); compile-only, reached only by library-internal roles of ActionClickListener.
package f;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class f_2 {
    public View k;
    public View o;
    public View s;
    public Message m;
    public Message q;
    public Message u;
    public Handler K;
    public DialogInterface b;
}
