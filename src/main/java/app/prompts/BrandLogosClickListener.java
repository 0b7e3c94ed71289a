package app.prompts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesBrandLogos;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Clicks of the brand logo quiz. 0 and 1 answer, 2 and 3 offer rewarded hints, 4 opens the hint
 * menu, 5 opens a music app, 6 (and any other index) opens GetHints. Inside the hint menu: 6 hints
 * shop, 7 Wikipedia for 4 hints, 8 offer then close, 9 close.
 */
public final class BrandLogosClickListener implements View.OnClickListener {
    public final PlayImagesBrandLogos activity;
    public final int index;

    public BrandLogosClickListener(PlayImagesBrandLogos activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
            case 1:
                PlayImagesBrandLogos.checkAnswer(activity, this.index);
                return;
            case 2:
            case 3:
                PlayImagesBrandLogos.offerRewardedHints(activity);
                return;
            case 4:
                View menu = activity.getLayoutInflater().inflate(R.layout.hint_menu, null);
                menu.findViewById(R.id.hintslayout).setOnClickListener(new BrandLogosClickListener(activity, 6));
                menu.findViewById(R.id.wikilayout).setOnClickListener(new BrandLogosClickListener(activity, 7));
                menu.findViewById(R.id.backLayout).setOnClickListener(new BrandLogosClickListener(activity, 8));
                menu.findViewById(R.id.closemorebutton).setOnClickListener(new BrandLogosClickListener(activity, 9));
                activity.hintsDialog = new AlertDialog.Builder(activity).setView(menu).create();
                activity.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.hintsDialog.show();
                return;
            case 5:
                try {
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(music);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                if (activity.hints < 4) {
                    new AlertDialog.Builder(activity).setIcon(R.mipmap.ic_launcher).setTitle(R.string.not_enough_hints_title).setMessage(R.string.not_enough_hints_message)
                            .setPositiveButton(R.string.yes, new BrandLogosDialogClickListener(activity, 2)).show();
                    return;
                }
                activity.hints -= 4;
                activity.hintsUsed += 4;
                activity.hintsView.setText("" + activity.hints);
                activity.prefs.edit().putInt("hints", activity.hints).apply();
                activity.hintsDialog.dismiss();
                activity.startActivity(new Intent(activity, OpenWikipedia.class).putExtra("link", activity.wikiUrls.get(activity.currentIndex))
                        .putExtra("title", activity.names.get(activity.currentIndex)));
                return;
            case 8:
                PlayImagesBrandLogos.offerRewardedHints(activity);
                activity.hintsDialog.dismiss();
                return;
            case 9:
                activity.hintsDialog.dismiss();
                return;
            default:
                activity.startActivity(new Intent(activity, GetHints.class));
        }
    }
}
