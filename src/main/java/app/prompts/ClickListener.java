package app.prompts;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Clicks of the country flag quiz. 0 and 1 answer, 2 and 3 show the info (rewarded hints) dialog,
 * 4 opens the hint menu, 5 opens a music app, 6 (and any other index) opens GetHints. Inside the
 * hint menu: 6 hints shop, 7 Wikipedia for 4 hints, 8 that dialog then close, 9 close.
 */
public final class ClickListener implements View.OnClickListener {
    public final PlayImagesCountryFlags activity;
    public final int index;

    public ClickListener(PlayImagesCountryFlags activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        PlayImagesCountryFlags a = this.activity;
        switch (this.index) {
            case 0:
            case 1:
                PlayImagesCountryFlags.checkAnswer(a, this.index);
                return;
            case 2:
            case 3:
                PlayImagesCountryFlags.showInfoDialog(a);
                return;
            case 4:
                View menu = a.getLayoutInflater().inflate(R.layout.hint_menu, null);
                menu.findViewById(R.id.hintslayout).setOnClickListener(new ClickListener(a, 6));
                menu.findViewById(R.id.wikilayout).setOnClickListener(new ClickListener(a, 7));
                menu.findViewById(R.id.backLayout).setOnClickListener(new ClickListener(a, 8));
                menu.findViewById(R.id.closemorebutton).setOnClickListener(new ClickListener(a, 9));
                a.dialog = new AlertDialog.Builder(a).setView(menu).create();
                a.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                a.dialog.show();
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
                            .setPositiveButton(R.string.yes, new CountryFlagsDialogListener(a, 2)).show();
                    return;
                }
                a.hints -= 4;
                a.hintsUsed += 4;
                a.hintsText.setText("" + a.hints);
                a.prefs.edit().putInt("hints", a.hints).apply();
                a.dialog.dismiss();
                a.startActivity(new Intent(a, OpenWikipedia.class).putExtra("link", a.wikiUrls.get(a.currentIndex))
                        .putExtra("title", a.countryNames.get(a.currentIndex)));
                return;
            case 8:
                PlayImagesCountryFlags.showInfoDialog(a);
                a.dialog.dismiss();
                return;
            case 9:
                a.dialog.dismiss();
                return;
            default:
                a.startActivity(new Intent(a, GetHints.class));
        }
    }
}
