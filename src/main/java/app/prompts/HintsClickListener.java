package app.prompts;

import android.view.View;
import android.widget.Toast;

import callbacks.DelayedRunnable;
import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.R;

// Click handler for the GetHints screen; mode selects the button.
public final class HintsClickListener implements View.OnClickListener {

  /**
   * 0 opens the ad offer dialog, 1 to 3 pick hint sets 1 to 3, and any other value picks set 4.
   */
  public final int mode;
  public final GetHints hints;

  public HintsClickListener(GetHints hints, int mode) {
    this.mode = mode;
    this.hints = hints;
  }

  @Override
  public final void onClick(View v) {
    // Local copy so the switch cases read the field only once.
    GetHints hints = this.hints;
    switch (mode) {
      case 0: {
        H.h dialogBuilder = new H.h(hints);
        f.d_2 params = (f.d_2) dialogBuilder.b;
        // Dialog parameters are written straight into the builder's param object before r() builds
        // and shows the dialog.
        params.c = R.drawable.ic_ads_dialog;
        dialogBuilder.q(R.string.hints_dialog_title);
        params.g = hints.getString(R.string.hints_dialog_text);
        dialogBuilder.o(R.string.no, null);
        // Only "yes" gets a listener, so "no" just closes the dialog.
        dialogBuilder.p(R.string.yes, new HintDialogListener(hints, 0));
        dialogBuilder.r();
      } break;
      case 1: {
        if (hints.hint1Enabled) {
          hints.selectedHints = hints.hints1;
          // The chosen set is stored before the delayed task is posted, so that task reads the new
          // selection. Each button passes its own task id: 9, 11, 13 and 15.
          hints.handler.f(new DelayedRunnable(this, 9));
        } else {
          // A disabled hint only shows a message and leaves selectedHints unchanged.
          Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.hint_not_active), Toast.LENGTH_LONG).show();
        }
      } break;
      case 2: {
        if (hints.hint2Enabled) {
          hints.selectedHints = hints.hints2;
          hints.handler.f(new DelayedRunnable(this, 11));
        } else {
          Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.hint_not_active), Toast.LENGTH_LONG).show();
        }
      } break;
      case 3: {
        if (hints.hint3Enabled) {
          hints.selectedHints = hints.hints3;
          hints.handler.f(new DelayedRunnable(this, 13));
        } else {
          Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.hint_not_active), Toast.LENGTH_LONG).show();
        }
      } break;
      default: {
        if (hints.hint4Enabled) {
          hints.selectedHints = hints.hints4;
          hints.handler.f(new DelayedRunnable(this, 15));
        } else {
          Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.hint_not_active), Toast.LENGTH_LONG).show();
        }
      } break;
    }
  }

}
