/*
 * Handles the buttons of the hints screen by mode. Mode 0 asks in a dialog whether to watch an ad
 * for hints. Modes 1 to 3 and the default branch each stand for one hint pack and act only when
 * that pack's purchased flag is set: the pack's count goes into selectedPack, and then a price
 * query starts on the billing client with a DelayedRunnable.
 */
package app.prompts;

import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import app.trivia.quiz.DelayedRunnable;
import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.R;

// Click handler for the GetHints screen; mode selects the button.
public final class HintsClickListener implements View.OnClickListener {

  public final int mode;
  public final GetHints hints;

  public HintsClickListener(GetHints hints, int mode) {
    this.mode = mode;
    this.hints = hints;
  }

  @Override
  public final void onClick(View v) {
    // A local copy that shadows the field; it is the same reference.
    GetHints hints = this.hints;
    switch (mode) {
      case 0: {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(hints);
        dialogBuilder.setIcon(R.drawable.ic_ads_dialog);
        dialogBuilder.setTitle(R.string.hints_dialog_title);
        dialogBuilder.setMessage(hints.getString(R.string.hints_dialog_text));
        // With a null listener, the "no" button only closes the dialog.
        dialogBuilder.setNegativeButton(R.string.no, null);
        // Only the "yes" button continues, through DialogClickHandler mode 0.
        dialogBuilder.setPositiveButton(R.string.yes, new DialogClickHandler(hints, 0));
        dialogBuilder.show();
      } break;
      case 1: {
        if (hints.purchasedOne) {
          // selectedPack is written before queryPrice, so it already holds this pack's count while
          // the query runs.
          hints.selectedPack = hints.pack1Count;
          // Each pack passes its own DelayedRunnable code: 9, 11, 13 and 15 for packs one to four.
          hints.billingClient.queryPrice(new DelayedRunnable(this, 9));
        } else {
          // A disabled hint only shows a message and leaves selectedPack unchanged.
          Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.hint_not_active), Toast.LENGTH_LONG).show();
        }
      } break;
      case 2: {
        if (hints.purchasedTwo) {
          hints.selectedPack = hints.pack2Count;
          hints.billingClient.queryPrice(new DelayedRunnable(this, 11));
        } else {
          Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.hint_not_active), Toast.LENGTH_LONG).show();
        }
      } break;
      case 3: {
        if (hints.purchasedThree) {
          hints.selectedPack = hints.pack3Count;
          hints.billingClient.queryPrice(new DelayedRunnable(this, 13));
        } else {
          Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.hint_not_active), Toast.LENGTH_LONG).show();
        }
      } break;
      // Mode 4 and any unlisted value mean the fourth pack.
      default: {
        if (hints.purchasedFour) {
          hints.selectedPack = hints.pack4Count;
          hints.billingClient.queryPrice(new DelayedRunnable(this, 15));
        } else {
          Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.hint_not_active), Toast.LENGTH_LONG).show();
        }
      } break;
    }
  }

}
