package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAllLogos;
import com.soldemex.truefalse.logo.trivia.quiz.R;

import androidx.appcompat.app.AlertDialog;

/**
 * Handles the buttons of the dialog built by LogoClickListener action 4: 0 for hints, 1 for wiki,
 * 2 for back, and anything else for close.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final LogoClickListener parent;
    public final int action;

    public DialogClickListener(LogoClickListener parent, int action) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
            Intent intent = new Intent(parent.logos, GetHints.class);
            parent.logos.startActivity(intent);
            break;
            case 1:
            PlayImagesAllLogos activity = parent.logos;
            // Opening the article costs 4 hints. Below 4 nothing is spent and a dialog is shown
            // instead, so hints never go negative here.
            if (activity.hints >= 4) {
                activity.hints -= 4;
                activity.hintsUsed += 4;
                activity.hintsView.setText("" + parent.logos.hints);
                // The new count is saved under "hints" before the article opens.
                activity.prefs.edit().putInt("hints", activity.hints).apply();
                activity.alertDialog.dismiss();
                Intent wikiIntent = new Intent(activity, OpenWikipedia.class);
                // wikiUrls and names are read at the same currentIndex, so the two lists must stay
                // parallel.
                wikiIntent.putExtra("link", activity.wikiUrls.get(activity.currentIndex));
                wikiIntent.putExtra("title", activity.names.get(activity.currentIndex));
                activity.startActivity(wikiIntent);
            } else {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setIcon(R.mipmap.ic_launcher);
                dialogBuilder.setTitle(R.string.not_enough_hints_title);
                dialogBuilder.setMessage(activity.getString(R.string.not_enough_hints_message));
                dialogBuilder.setPositiveButton(R.string.yes, new AllLogosFinishDialogListener(activity,2));
                dialogBuilder.show();
            }
            break;
            case 2:
            PlayImagesAllLogos.offerRewardedHints(parent.logos);
            parent.logos.alertDialog.dismiss();
            break;
            default:
            parent.logos.alertDialog.dismiss();
            break;
        }
    }
}
