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
        LogoClickListener owner = parent;
        switch (action) {
            case 0:
            Intent intent = new Intent(owner.logos, GetHints.class);
            owner.logos.startActivity(intent);
            break;
            case 1:
            PlayImagesAllLogos activity = owner.logos;
            // Opening the article costs 4 hints. Below 4 nothing is spent and a dialog is shown
            // instead, so hints never go negative here.
            if (activity.hints >= 4) {
                activity.hints -= 4;
                activity.hintsUsed += 4;
                activity.hintsView.setText("" + owner.logos.hints);
                PlayImagesAllLogos logos = owner.logos;
                // The new count is saved under "hints" before the article opens.
                logos.prefs.edit().putInt("hints", logos.hints).apply();
                logos.alertDialog.dismiss();
                Intent wikiIntent = new Intent(logos, OpenWikipedia.class);
                // wikiUrls and names are read at the same currentIndex, so the two lists must stay
                // parallel.
                wikiIntent.putExtra("link", logos.wikiUrls.get(logos.currentIndex));
                wikiIntent.putExtra("title", logos.names.get(logos.currentIndex));
                logos.startActivity(wikiIntent);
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
            PlayImagesAllLogos.showExitDialog(owner.logos);
            owner.logos.alertDialog.dismiss();
            break;
            default:
            owner.logos.alertDialog.dismiss();
            break;
        }
    }
}
