/*
 * Routes each button of the country-flags question screen to its action through a mode fixed at
 * construction: checking one of two answers, the rewarded-hints offer, an in-game popup menu, a
 * music app, or the hints screen. The popup branch stores its dialog on the activity, and
 * PopupClickListener later dismisses it from there.
 */
package app.prompts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.R;

// Click handler for the PlayQuestionsCountryFlags screen; mode selects the button.
public final class CountryFlagsClickListener implements View.OnClickListener {

  /**
   * 0 and 1 are the two answer choices, 2 and 3 both open the rewarded-hints offer, 4 opens the
   * popup menu, 5 opens a music app, and any other value opens GetHints.
   */
  public final int mode;
  public final PlayQuestionsCountryFlags activity;

  public CountryFlagsClickListener(PlayQuestionsCountryFlags activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        // Passes this button's answer index; mode 1 passes 1 in the same way.
        PlayQuestionsCountryFlags.checkAnswer(activity, 0);
      } break;
      case 1: {
        PlayQuestionsCountryFlags.checkAnswer(activity, 1);
      } break;
      case 2: {
        PlayQuestionsCountryFlags.offerRewardedHints(activity);
      } break;
      case 3: {
        PlayQuestionsCountryFlags.offerRewardedHints(activity);
      } break;
      case 4: {
        // The popup is built again on every click, and its three buttons get PopupClickListeners
        // that hold this listener, so they reach the same activity.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View popupView = activity.getLayoutInflater()
                .inflate(R.layout.popup_layout, null);
        dialogBuilder.setView(popupView);
        LinearLayout exitLayout = popupView
                .findViewById(R.id.exit_ll);
        RelativeLayout backToMenuLayout = popupView
                .findViewById(R.id.back_to_menu_rl);
        Button cancelButton = popupView
                .findViewById(R.id.popup_cancel);
        backToMenuLayout.setOnClickListener(new PopupClickListener(this, 0));
        exitLayout.setOnClickListener(new PopupClickListener(this, 1));
        cancelButton.setOnClickListener(new PopupClickListener(this, 2));
        // Kept on the activity so the popup's buttons can close it; each click replaces the
        // previous reference.
        activity.dialog = dialogBuilder
                .create();
        // Clears the dialog window's default background, so only the inflated layout is drawn.
        activity.dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.show();
      } break;
      case 5: {
        try {
          // makeMainSelectorActivity asks for whichever app handles the music category, and
          // NEW_TASK starts it in its own task.
          activity
              .startActivity(Intent.makeMainSelectorActivity(
                  Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC)
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
          // When no app can handle the intent, startActivity throws, and the click does nothing
          // beyond printing the stack trace.
          e.printStackTrace();
        }
      } break;
      // Mode 6 and any unlisted value open GetHints.
      default: {
        activity.startActivity(
            new Intent(activity, GetHints.class));
      } break;
    }
  }

}
