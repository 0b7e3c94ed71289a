/*
 * Starts one image quiz per category from the ChooseImages screen. The index given at construction
 * picks the activity: 0 all logos, 1 football, 2 brands, 3 cars, 4 country flags, 5 animals, and
 * any other value food. Each started activity gets its category label in the "league" extra. The
 * listener keeps no other state and does not finish ChooseImages, so it stays on the back stack
 * below the quiz.
 */
package app.prompts;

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

public final class ChooseImagesListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Intent intent;
        // Negative or out-of-range indices fall to default and open the food quiz, so a new
        // category needs its own case placed before default.
        switch (this.index) {
            case 0:
                intent = new Intent(this.images, PlayImagesAllLogos.class);
                // For example, index 3 sends "Cars" under "league" to PlayImagesCarLogos.
                intent.putExtra("league", "All Images");
                this.images.startActivity(intent);
                break;
            case 1:
                intent = new Intent(this.images, PlayImagesFootballLogos.class);
                intent.putExtra("league", "Football");
                this.images.startActivity(intent);
                break;
            case 2:
                intent = new Intent(this.images, PlayImagesBrandLogos.class);
                intent.putExtra("league", "Brand");
                this.images.startActivity(intent);
                break;
            case 3:
                intent = new Intent(this.images, PlayImagesCarLogos.class);
                intent.putExtra("league", "Cars");
                this.images.startActivity(intent);
                break;
            case 4:
                intent = new Intent(this.images, PlayImagesCountryFlags.class);
                intent.putExtra("league", "Country");
                this.images.startActivity(intent);
                break;
            case 5:
                intent = new Intent(this.images, PlayImagesAnimals.class);
                intent.putExtra("league", "Animals");
                this.images.startActivity(intent);
                break;
            default:
                intent = new Intent(this.images, PlayImagesFood.class);
                intent.putExtra("league", "Food");
                this.images.startActivity(intent);
        }
    }
    
    /**
     * Set once by the constructor, so each instance serves exactly one category button.
     */
    public final int index;
    public final ChooseImages images;

    public ChooseImagesListener(ChooseImages images, int index) {
        this.index = index;
        this.images = images;
    }
}
