package app.prompts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFood;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Handles taps inside the hint dialog built by FoodClickListener index 4. It reaches the activity
 * through the parent listener, and hintsDialog must already hold that dialog.
 */
public final class FoodHintDialogListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Intent intent;
        PlayImagesFood food;
        int hints;
        switch (this.index) {
            case 0:
                intent = new Intent(this.parent.food, GetHints.class);
                this.parent.food.startActivity(intent);
                break;
            case 1:
                food = this.parent.food;
                hints = food.hintsLeft;
                // Looking up the answer costs 4 hints. With 6 left, 2 remain and hintsUsed grows
                // by 4. Below 4, nothing is spent.
                if (hints >= 4) {
                    food.hintsLeft = hints - 4;
                    food.hintsUsed += 4;

                    TextView hintsView = food.hintsView;
                    hintsView.setText("" + this.parent.food.hintsLeft);

                    // Saved at once so the lowered count stays saved if the screen is recreated
                    // while the article is open.
                    this.parent.food.prefs.edit().putInt("hints", this.parent.food.hintsLeft).apply();

                    this.parent.food.hintsDialog.dismiss();
                    
                    intent = new Intent(this.parent.food, OpenWikipedia.class);

                    // wikiUrls and foodNames are read at the same questionIndex, so both lists
                    // must keep the same question order.
                    intent.putExtra("link", this.parent.food.wikiUrls.get(this.parent.food.questionIndex));
                    intent.putExtra("title", this.parent.food.foodNames.get(this.parent.food.questionIndex));
                    this.parent.food.startActivity(intent);
                    break;
                }
                // Not enough hints: offer another way to get them
                AlertDialog.Builder builder = new AlertDialog.Builder(food);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle(R.string.not_enough_hints_title);
                builder.setMessage(food.getString(R.string.not_enough_hints_message));
                builder.setPositiveButton(R.string.yes, new FoodDialogListener(food, 2));
                builder.show();

                break;
            case 2:
                // Index 2 opens the rewarded-hints offer and then closes the hint dialog. Any
                // other index only closes it.
                PlayImagesFood.offerRewardedHints(this.parent.food);
                this.parent.food.hintsDialog.dismiss();
                break;
            default:
                this.parent.food.hintsDialog.dismiss();
        }
    }
    
    public final int index;
    public final FoodClickListener parent;
    
    public FoodHintDialogListener(FoodClickListener listener, int index) {
        this.index = index;
        this.parent = listener;
    }
}
