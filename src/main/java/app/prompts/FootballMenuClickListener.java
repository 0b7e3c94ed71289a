/*
 * Dispatches clicks on the football question screen by type: 0 and 1 pass answer 0 or 1 to
 * handleAnswer, 2 and 3 both call showConfirmDialog, 4 builds and shows the menu dialog, 5 opens a
 * music app, and every other type opens GetHints. The menu dialog is stored in football.dialog,
 * and its buttons get FootballDialogButtonListener instances that point back to this listener.
 * That link is how those buttons reach the activity to open GetHints, confirm or dismiss.
 */
package app.prompts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFootball;
import com.soldemex.truefalse.logo.trivia.quiz.R;

public final class FootballMenuClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The activity every branch acts on; the menu's button listeners also reach it through this
     * field.
     */
    public final PlayQuestionsFootball football;

    public FootballMenuClickListener(PlayQuestionsFootball playQuestionsFootball, int type) {
        this.type = type;
        this.football = playQuestionsFootball;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final PlayQuestionsFootball playQuestionsFootball = this.football;
        switch (this.type) {
            case 0:
                PlayQuestionsFootball.handleAnswer(playQuestionsFootball, 0);
                return;
            case 1:
                PlayQuestionsFootball.handleAnswer(playQuestionsFootball, 1);
                return;
            case 2:
                PlayQuestionsFootball.showConfirmDialog(playQuestionsFootball);
                return;
            case 3:
                PlayQuestionsFootball.showConfirmDialog(playQuestionsFootball);
                return;
            case 4:
                final AlertDialog.Builder builder = new AlertDialog.Builder(playQuestionsFootball);
                // Inflated with no parent because the builder's setView attaches the view to the
                // dialog.
                View menu = playQuestionsFootball.getLayoutInflater().inflate(R.layout.football_menu, null);
                builder.setView(menu);
                LinearLayout linearLayout = menu.findViewById(R.id.reset_all_linearlayout);
                RelativeLayout relativeLayout = menu.findViewById(R.id.about_us_relativelayout);
                Button button = menu.findViewById(R.id.remove_ads_button);
                // Types 0, 1 and 2 open GetHints, confirm and then dismiss, or only dismiss; the
                // view each one is attached to below decides which button does what.
                FootballDialogButtonListener hintsListener = new FootballDialogButtonListener(this, 0);
                FootballDialogButtonListener confirmListener = new FootballDialogButtonListener(this, 1);
                FootballDialogButtonListener closeListener = new FootballDialogButtonListener(this, 2);
                relativeLayout.setOnClickListener(hintsListener);
                linearLayout.setOnClickListener(confirmListener);
                button.setOnClickListener(closeListener);
                // The dialog must be on the activity before any button is clicked, since the
                // button listeners dismiss it through football.dialog.
                playQuestionsFootball.dialog = builder.create();
                Window window = playQuestionsFootball.dialog.getWindow();
                // With a transparent window background only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                playQuestionsFootball.dialog.show();
                return;
            case 5:
                try {
                    // Asks for the main activity of whichever app is in the music category;
                    // FLAG_ACTIVITY_NEW_TASK opens it in its own task.
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playQuestionsFootball.startActivity(music);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                playQuestionsFootball.startActivity(new Intent(playQuestionsFootball, GetHints.class));
                return;
        }
    }
}
