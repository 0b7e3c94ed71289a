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
        Intent intent;
        switch (this.index) {
            case 0:
                context = this.images;
                intent = new Intent(context, PlayImagesAllLogos.class);
                // The "league" extra labels the category for the started screen. Each label is
                // paired with its own activity here.
                intent.putExtra("league", "All Images");
                context.startActivity(intent);
                break;
            case 1:
                context = this.images;
                intent = new Intent(context, PlayImagesFootballLogos.class);
                intent.putExtra("league", "Football");
                context.startActivity(intent);
                break;
            case 2:
                context = this.images;
                intent = new Intent(context, PlayImagesBrandLogos.class);
                intent.putExtra("league", "Brand");
                context.startActivity(intent);
                break;
            case 3:
                context = this.images;
                intent = new Intent(context, PlayImagesCarLogos.class);
                intent.putExtra("league", "Cars");
                context.startActivity(intent);
                break;
            case 4:
                context = this.images;
                intent = new Intent(context, PlayImagesCountryFlags.class);
                intent.putExtra("league", "Country");
                context.startActivity(intent);
                break;
            case 5:
                context = this.images;
                intent = new Intent(context, PlayImagesAnimals.class);
                intent.putExtra("league", "Animals");
                context.startActivity(intent);
                break;
            // Index 6, and any index outside 0 to 5, opens the food quiz.
            default:
                context = this.images;
                intent = new Intent(context, PlayImagesFood.class);
                intent.putExtra("league", "Food");
                context.startActivity(intent);
        }
    }
    
    public final int index;
    public final ChooseImages images;

    public ChooseImagesListener(ChooseImages images, int index) {
        this.index = index;
        this.images = images;
    }
}
