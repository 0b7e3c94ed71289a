package app.prompts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.ChooseImages;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAllLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAnimals;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesBrandLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCarLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFood;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFootballLogos;

/**
 * Starts the image quiz for one category. The index given at registration picks the activity.
 */
public final class ChooseImagesListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Context context;
        Intent i;
        switch (this.index) {
            case 0:
                context = this.images;
                i = new Intent(context, PlayImagesAllLogos.class);
                // The "league" extra labels the category for the started screen. Each label is
                // paired with its own activity here.
                i.putExtra("league", "All Images");
                context.startActivity(i);
                break;
            case 1:
                context = this.images;
                i = new Intent(context, PlayImagesFootballLogos.class);
                i.putExtra("league", "Football");
                context.startActivity(i);
                break;
            case 2:
                context = this.images;
                i = new Intent(context, PlayImagesBrandLogos.class);
                i.putExtra("league", "Brand");
                context.startActivity(i);
                break;
            case 3:
                context = this.images;
                i = new Intent(context, PlayImagesCarLogos.class);
                i.putExtra("league", "Cars");
                context.startActivity(i);
                break;
            case 4:
                context = this.images;
                i = new Intent(context, PlayImagesCountryFlags.class);
                i.putExtra("league", "Country");
                context.startActivity(i);
                break;
            case 5:
                context = this.images;
                i = new Intent(context, PlayImagesAnimals.class);
                i.putExtra("league", "Animals");
                context.startActivity(i);
                break;
            // Index 6, and any index outside 0 to 5, opens the food quiz.
            default:
                context = this.images;
                i = new Intent(context, PlayImagesFood.class);
                i.putExtra("league", "Food");
                context.startActivity(i);
        }
    }
    
    public final int index;
    public final ChooseImages images;

    public ChooseImagesListener(ChooseImages images, int index) {
        this.index = index;
        this.images = images;
    }
}
