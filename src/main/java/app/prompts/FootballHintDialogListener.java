/*
 * Serves the four views of the football hint menu, reaching the activity through the parent
 * FootballMenuListener's logos field. Index 0 opens GetHints, and 1 spends four hints to open the
 * current team's page in OpenWikipedia or, if too few hints are left, offers more. Higher indices
 * close the menu.
 */
package app.prompts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFootballLogos;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Handles taps inside the football hint dialog. dialog must hold that dialog, as set by
 * FootballMenuListener index 4.
 */
public final class FootballHintDialogListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Intent intent;
        PlayImagesFootballLogos logos;
        switch (this.index) {
            case 0:
                intent = new Intent(this.parent.logos, GetHints.class);
                this.parent.logos.startActivity(intent);
                break;
            case 1:
                logos = this.parent.logos;
                // The cost is four hints: with exactly 4, the purchase goes through and leaves 0;
                // with 3, the not-enough dialog shows instead.
                if (logos.hints >= 4) {
                    logos.hints -= 4;
                    // hintsUsed is only changed in memory here; FootballDialogListener index 0
                    // writes it to prefs when the game ends.
                    logos.hintsUsed += 4;
                    TextView hintsView = this.parent.logos.hintsCountTextView;
                    hintsView.setText("" + this.parent.logos.hints);
                    this.parent.logos.prefs.edit().putInt("hints", this.parent.logos.hints).apply();
                    // The menu is dismissed before OpenWikipedia starts, so it is no longer open
                    // when the user comes back.
                    this.parent.logos.dialog.dismiss();
                    intent = new Intent(this.parent.logos, OpenWikipedia.class);
                    // teamUrls and teamNames are both read at currentIndex, so the two lists must
                    // stay in the same team order.
                    intent.putExtra("link", this.parent.logos.teamUrls.get(this.parent.logos.currentIndex));
                    intent.putExtra("title", this.parent.logos.teamNames.get(this.parent.logos.currentIndex));
                    this.parent.logos.startActivity(intent);
                } else {
                    // Not enough hints: offer another way to get them
                    AlertDialog.Builder builder = new AlertDialog.Builder(logos);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setTitle(R.string.not_enough_hints_title);
                    builder.setMessage(logos.getString(R.string.not_enough_hints_message));
                    // The yes button uses FootballDialogListener index 2, which reopens the
                    // rewarded-hints offer; with no negative button set, the dialog closes only
                    // through back or an outside tap.
                    builder.setPositiveButton(R.string.yes, new FootballDialogListener(logos, 2));
                    builder.show();
                }
                break;
            case 2:
                // Index 2 opens the rewarded-hints offer and then closes the hint dialog. Any
                // other index only closes it.
                PlayImagesFootballLogos.offerRewardedHints(this.parent.logos);
                this.parent.logos.dialog.dismiss();
                break;
            default:
                this.parent.logos.dialog.dismiss();
        }
    }
    
    public final int index;
    public final FootballMenuListener parent;
    
    public FootballHintDialogListener(FootballMenuListener listener, int index) {
        this.index = index;
        this.parent = listener;
    }
}
