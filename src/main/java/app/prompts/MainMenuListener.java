/*
 * Sends each main menu button of MainActivity to its target by mode. Modes 0 to 5 open other
 * screens of the app, mode 6 opens the developer page in the store, and any other value shows the
 * exit dialog.
 */
package app.prompts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.ChooseMode;
import com.soldemex.truefalse.logo.trivia.quiz.ChooseRecords;
import com.soldemex.truefalse.logo.trivia.quiz.ChooseStatistics;
import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.MainActivity;
import com.soldemex.truefalse.logo.trivia.quiz.RemoveAds;
import com.soldemex.truefalse.logo.trivia.quiz.Settings;

// Main menu buttons of MainActivity; mode selects the button.
public final class MainMenuListener implements View.OnClickListener {

  public final int mode;
  public final MainActivity activity;

  public MainMenuListener(MainActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        // Each screen is started on top of the menu; MainActivity is not finished, so pressing
        // back returns to it.
        activity.startActivity(new Intent(activity, ChooseMode.class));
      } break;
      case 1: {
        activity.startActivity(new Intent(activity, RemoveAds.class));
      } break;
      case 2: {
        activity.startActivity(new Intent(activity, ChooseStatistics.class));
      } break;
      case 3: {
        activity.startActivity(new Intent(activity, Settings.class));
      } break;
      case 4: {
        activity
            .startActivity(new Intent(activity, ChooseRecords.class));
      } break;
      case 5: {
        activity.startActivity(new Intent(activity, GetHints.class));
      } break;
      case 6: {
          // The market: link needs a store app. If starting it throws, the web page is tried
          // instead, and a second failure only prints its stack trace.
          try {
              activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                      "market://dev?id=DEVELOPER_ID")));
          } catch (Exception e) {
              try {
                  activity.startActivity(new Intent(Intent.ACTION_VIEW,
                          Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
              } catch (Exception ex) {
                  ex.printStackTrace();
              }
          }
      } break;
      // Mode 7 and any value outside 0 to 6 end here.
      default: {
        activity.showExitDialog();
      } break;
    }
  }

}
