/*
 * Handles the buttons of the food image quiz, dispatching on the index fixed at construction.
 * Indices 0 and 1 submit an answer through PlayImagesFood.checkAnswer, 2 and 3 open the
 * rewarded-hints offer, 4 shows the hint menu dialog, 5 launches the device's music app, and any
 * other value opens GetHints. The hint menu's views get FoodHintDialogListener instances that hold
 * this listener, and through it they reach the activity and its hintsDialog.
 */
package app.prompts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFood;
import com.soldemex.truefalse.logo.trivia.quiz.R;

public final class FoodClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        PlayImagesFood playImagesFood = this.food;
        switch (this.index) {
            case 0:
                PlayImagesFood.checkAnswer(playImagesFood, 0);
                return;
            case 1:
                PlayImagesFood.checkAnswer(playImagesFood, 1);
                return;
            case 2:
                // Indices 2 and 3 both open the rewarded-hints offer.
                PlayImagesFood.offerRewardedHints(playImagesFood);
                return;
            case 3:
                PlayImagesFood.offerRewardedHints(playImagesFood);
                return;
            case 4:
                // Builds the hint dialog from an inflated layout. Its four views get
                // FoodHintDialogListener indices 0 to 3, and the dialog is kept in hintsDialog so
                // those listeners can dismiss it.
                AlertDialog.Builder builder = new AlertDialog.Builder(playImagesFood);
                // Inflated with a null parent because the dialog supplies the window the view is
                // attached to once setView is called.
                View menu = playImagesFood.getLayoutInflater().inflate(R.layout.hint_menu, null);
                builder.setView(menu);
                View backLayout = menu.findViewById(R.id.backLayout);
                View hintsLayout = menu.findViewById(R.id.hintslayout);
                View wikiLayout = menu.findViewById(R.id.wikilayout);
                Button closeButton = menu.findViewById(R.id.closemorebutton);
                hintsLayout.setOnClickListener(new FoodHintDialogListener(this, 0));
                wikiLayout.setOnClickListener(new FoodHintDialogListener(this, 1));
                backLayout.setOnClickListener(new FoodHintDialogListener(this, 2));
                closeButton.setOnClickListener(new FoodHintDialogListener(this, 3));
                // Assigned before show(), so the field is set before any tap can reach
                // FoodHintDialogListener, which calls dismiss() on it.
                playImagesFood.hintsDialog = builder.create();
                // With a transparent window background only the layout shows.
                playImagesFood.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                playImagesFood.hintsDialog.show();
                return;
            case 5:
                try {
                    // makeMainSelectorActivity asks for whichever app is the main activity of the
                    // music category; if none exists, startActivity throws and the catch only logs
                    // it.
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    // NEW_TASK starts the music app in its own task rather than on top of this
                    // quiz's back stack.
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playImagesFood.startActivity(music);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Covers 6 and any unexpected index.
                playImagesFood.startActivity(new Intent(playImagesFood, GetHints.class));
                return;
        }
    }

    public final int index;
    public final PlayImagesFood food;

    public FoodClickListener(PlayImagesFood food, int index) {
        this.index = index;
        this.food = food;
    }
}
