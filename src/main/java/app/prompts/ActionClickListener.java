/*
 * Routes one View click to one of several unrelated actions, chosen by the type fixed at
 * construction, and casts the stored dialog object to the class that type's case expects. The
 * caller must pair each type with an object of the matching class, or the cast in onClick throws
 * ClassCastException. Types 0 and 4 finish an activity or action mode, 1 queries a price or shows
 * a toast, 2 calls K on a picker, 3 sends alert-dialog button messages, 5 collapses a toolbar's
 * expanded view, and every other value finishes a host activity.
 */
package app.prompts;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.soldemex.truefalse.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.truefalse.logo.trivia.quiz.RemoveAds;
import com.soldemex.truefalse.logo.trivia.quiz.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and so also fixes which class dialog is cast to.
     */
    public final int type;
    /**
     * Target of the action; its runtime class must match the cast in the chosen case, for example
     * RemoveAds for type 1.
     */
    public final Object dialog;

    public ActionClickListener(Object dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.dialog;
        switch (i) {
            case 0:
                ((OpenWikipedia) obj).finish();
                return;
            case 1:
                RemoveAds removeAds = (RemoveAds) obj;
                // The price is queried only when purchased is true; the TypedWrapper receives this
                // listener and the number 1.
                if (removeAds.purchased) {
                    removeAds.billingClient.queryPrice(new TypedWrapper(this, 1));
                    return;
                } else {
                    Toast.makeText(removeAds.getApplicationContext(), removeAds.getResources().getString(R.string.billing_not_available), Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                com.google.android.material.datepicker.m_2 picker = (com.google.android.material.datepicker.m_2) obj;
                // Y is read once so both checks see the same value: 2 leads to K(1), 1 leads to
                // K(2), and any other value does nothing.
                int i2 = picker.Y;
                if (i2 == 2) {
                    picker.K(1);
                    return;
                } else {
                    if (i2 == 1) {
                        picker.K(2);
                        return;
                    }
                    return;
                }
            // Each stored message pairs with its button: positive, negative, neutral.
            // Message.obtain sends a copy because a Message can be sent only once, which keeps the
            // stored one reusable.
            case 3:
                f.f_2 controller = (f.f_2) obj;
                Message positiveMessage;
                Message negativeMessage;
                Message neutralMessage;
                // The positive, negative and neutral buttons are tested in that order; a matching
                // button whose stored message is null gives null here, so nothing is sent for it.
                Message message = (view != controller.buttonPositive || (positiveMessage = controller.buttonPositiveMessage) == null) ? (view != controller.buttonNegative || (negativeMessage = controller.buttonNegativeMessage) == null) ? (view != controller.buttonNeutral || (neutralMessage = controller.buttonNeutralMessage) == null) ? null : Message.obtain(neutralMessage) : Message.obtain(negativeMessage) : Message.obtain(positiveMessage);
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs on every click, whether or not a button message was sent, posting what 1
                // with the dialog to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 4:
                ((ActionMode) obj).finish();
                return;
            // With no expanded action view this click does nothing.
            case 5:
                Toolbar toolbar = (Toolbar) obj;
                Toolbar expanded = toolbar.hasExpandedActionView() ? toolbar : null;
                if (expanded != null) {
                    expanded.collapseActionView();
                    return;
                }
                return;
            // Every type outside 0 to 5, negative values included, lands here, so obj must then be
            // an m1.b_2.
            default:
                m1.b_2 host = (m1.b_2) obj;
                host.x = 2;
                host.activity.finish();
                return;
        }
    }
}
