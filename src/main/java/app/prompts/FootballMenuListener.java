/*
 * Dispatches the football logo quiz's buttons by the index set at construction, with the same case
 * layout as FoodClickListener: answers, rewarded-hints offers, the hint menu, the music app, and
 * GetHints as the fallback. The hint menu is built here and stored on the activity. Each of the
 * menu's views gets a FootballHintDialogListener that holds this listener and reaches the activity
 * through it.
 */
package app.prompts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFootballLogos;
import com.soldemex.truefalse.logo.trivia.quiz.R;

public final class FootballMenuListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // Indices 0 and 1 pass answer 0 or 1 to onAnswerChosen. Indices 2 and 3 both open
                // the rewarded-hints offer.
                PlayImagesFootballLogos.onAnswerChosen(logos, 0);
                return;
            case 1:
                PlayImagesFootballLogos.onAnswerChosen(logos, 1);
                return;
            case 2:
                PlayImagesFootballLogos.offerRewardedHints(logos);
                return;
            case 3:
                PlayImagesFootballLogos.offerRewardedHints(logos);
                return;
            case 4:
                // Builds the hint dialog. Its four views get FootballHintDialogListener indices 0
                // to 3, and the dialog is kept in the screen's dialog field so those listeners can
                // dismiss it.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(logos);
                // hint_menu must contain backLayout, hintslayout, wikilayout and closemorebutton,
                // or findViewById returns null and setOnClickListener below throws.
                View menu = logos.getLayoutInflater().inflate(R.layout.hint_menu, null);
                dialogBuilder.setView(menu);
                View backLayout = menu.findViewById(R.id.backLayout);
                View hintsLayout = menu.findViewById(R.id.hintslayout);
                View wikiLayout = menu.findViewById(R.id.wikilayout);
                View closeButton = menu.findViewById(R.id.closemorebutton);
                hintsLayout.setOnClickListener(new FootballHintDialogListener(this, 0));
                wikiLayout.setOnClickListener(new FootballHintDialogListener(this, 1));
                backLayout.setOnClickListener(new FootballHintDialogListener(this, 2));
                closeButton.setOnClickListener(new FootballHintDialogListener(this, 3));
                // Stored before show so that FootballHintDialogListener can dismiss it; a later
                // tap on index 4 builds a new dialog and overwrites this field.
                logos.dialog = dialogBuilder.create();
                // A transparent window background lets only the layout's own shape show.
                logos.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logos.dialog.show();
                return;
            case 5:
                try {
                    // Opens the device's main music app; if no app handles that category,
                    // startActivity throws and the failure is only logged.
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.logos.startActivity(music);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Index 6 and any unexpected value open GetHints.
                logos.startActivity(new Intent(logos, GetHints.class));
                return;
        }
    }
    
    public final int index;
    public final PlayImagesFootballLogos logos;
    
    public FootballMenuListener(PlayImagesFootballLogos logos, int index) {
        this.index = index;
        this.logos = logos;
    }
}
