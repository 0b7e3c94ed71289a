package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags;

// Buttons of the popup opened by CountryFlagsClickListener mode 4.
public final class PopupClickListener implements View.OnClickListener {

  /**
   * 0 opens GetHints, 1 opens the rewarded-hints offer, and any other value cancels.
   */
  public final int mode;
  public final CountryFlagsClickListener parent;

  public PopupClickListener(CountryFlagsClickListener parent, int mode) {
    this.mode = mode;
    this.parent = parent;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        Intent hintsIntent = new Intent(parent.activity,
            GetHints.class);
        // The popup stays open behind GetHints and is still showing on return.
        parent.activity.startActivity(hintsIntent);
      } break;
      case 1: {
        // The rewarded-hints offer is shown before the popup closes. It needs the dialog that
        // CountryFlagsClickListener mode 4 set.
        PlayQuestionsCountryFlags.offerRewardedHints(parent.activity);
        parent.activity.dialog.dismiss();
      } break;
      default: {
        parent.activity.dialog.dismiss();
      } break;
    }
  }

}
