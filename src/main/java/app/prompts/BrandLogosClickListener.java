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
        PlayImagesBrandLogos a = this.activity;
        switch (this.index) {
            case 0:
            case 1:
                PlayImagesBrandLogos.checkAnswer(a, this.index);
                return;
            case 2:
            case 3:
                PlayImagesBrandLogos.offerRewardedHints(a);
                return;
            case 4:
                View menu = a.getLayoutInflater().inflate(R.layout.hint_menu, null);
                menu.findViewById(R.id.hintslayout).setOnClickListener(new BrandLogosClickListener(a, 6));
                menu.findViewById(R.id.wikilayout).setOnClickListener(new BrandLogosClickListener(a, 7));
                menu.findViewById(R.id.backLayout).setOnClickListener(new BrandLogosClickListener(a, 8));
                menu.findViewById(R.id.closemorebutton).setOnClickListener(new BrandLogosClickListener(a, 9));
                a.hintsDialog = new AlertDialog.Builder(a).setView(menu).create();
                a.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                a.hintsDialog.show();
                return;
            case 5:
                try {
                    Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    a.startActivity(music);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                if (a.hints < 4) {
                    new AlertDialog.Builder(a).setIcon(R.mipmap.ic_launcher).setTitle(R.string.not_enough_hints_title).setMessage(R.string.not_enough_hints_message)
                            .setPositiveButton(R.string.yes, new BrandLogosDialogClickListener(a, 2)).show();
                    return;
                }
                a.hints -= 4;
                a.hintsUsed += 4;
                a.hintButton.setText("" + a.hints);
                a.prefs.edit().putInt("hints", a.hints).apply();
                a.hintsDialog.dismiss();
                a.startActivity(new Intent(a, OpenWikipedia.class).putExtra("link", a.wikiUrls.get(a.currentIndex))
                        .putExtra("title", a.names.get(a.currentIndex)));
                return;
            case 8:
                PlayImagesBrandLogos.offerRewardedHints(a);
                a.hintsDialog.dismiss();
                return;
            case 9:
                a.hintsDialog.dismiss();
                return;
            default:
                a.startActivity(new Intent(a, GetHints.class));
        }
    }
}
