package app.prompts;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAnimals;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Type 0 opens GetHints, 1 opens Wikipedia, 2 offers rewarded hints, and any other value closes
 * the dialog. All of them rely on hintsDialog having been built by AnimalsHintsClickListener type
 * 4.
 */
public final class HintDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AnimalsHintsClickListener hintsClickListener;

    public HintDialogClickListener(AnimalsHintsClickListener animalsHintsClickListener, int type) {
        this.type = type;
        this.hintsClickListener = animalsHintsClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.type != 0 && this.type != 1 && this.type != 2) {
            this.hintsClickListener.activity.hintsDialog.dismiss();
            return;
        }
        if (this.type == 1) {
            // Opening the Wikipedia article costs four hints
            PlayImagesAnimals playImagesAnimals = this.hintsClickListener.activity;
            int hints = playImagesAnimals.hints;
            // Costs four hints, and the balance never goes below zero. For example, 5 leaves 1,
            // while 3 shows the dialog below.
            if (hints >= 4) {
                playImagesAnimals.hints = hints - 4;
                playImagesAnimals.hintsUsed += 4;
                playImagesAnimals.hintsText.setText("" + playImagesAnimals.hints);
                playImagesAnimals.prefs.edit().putInt("hints", playImagesAnimals.hints).apply();
                playImagesAnimals.hintsDialog.dismiss();
                Intent wikiIntent = new Intent(playImagesAnimals, OpenWikipedia.class);
                // Link and title are both taken at currentIndex, so wikipediaLinks and names
                // must stay aligned.
                wikiIntent.putExtra("link", playImagesAnimals.wikipediaLinks.get(playImagesAnimals.currentIndex));
                wikiIntent.putExtra("title", playImagesAnimals.names.get(playImagesAnimals.currentIndex));
                playImagesAnimals.startActivity(wikiIntent);
            } else {
                // Too few hints: the dialog's button leads to AnimalsDialogClickListener type 2,
                // which offers rewarded hints.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(playImagesAnimals);
                dialogBuilder.setIcon(R.mipmap.ic_launcher);
                dialogBuilder.setTitle(R.string.not_enough_hints_title);
                dialogBuilder.setMessage(playImagesAnimals.getString(R.string.not_enough_hints_message));
                dialogBuilder.setPositiveButton(R.string.yes, new AnimalsDialogClickListener(playImagesAnimals, 2));
                dialogBuilder.show();
            }
            return;
        }
        if (this.type != 2) {
            Intent intent = new Intent(this.hintsClickListener.activity, GetHints.class);
            this.hintsClickListener.activity.startActivity(intent);
            return;
        }
        PlayImagesAnimals.offerRewardedHints(this.hintsClickListener.activity);
        // The offer is made before the hint dialog is dismissed.
        this.hintsClickListener.activity.hintsDialog.dismiss();
    }
}
