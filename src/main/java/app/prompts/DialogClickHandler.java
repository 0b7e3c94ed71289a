package app.prompts;

import android.content.DialogInterface;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;
import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.R;
import com.soldemex.truefalse.logo.trivia.quiz.Settings;

/**
 * Yes buttons outside the quiz screens. Kind 0: target is GetHints, shows the rewarded ad (the
 * reward is handled by DelayedRunnable kind 7). Kind 1: target is a SettingsClickListener, resets
 * sound and vibration to their defaults (on).
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                GetHints hints = (GetHints) this.target;
                // With no rewarded ad loaded, the user only sees a toast and nothing is granted.
                if (hints.rewardedAd == null) {
                    Toast.makeText(hints, hints.getResources().getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
                    return;
                }
                hints.rewardedAd.show(hints, new DelayedRunnable(this, 7));
                return;
            }
            default: {
                Settings settings = ((SettingsClickListener) this.target).settings;
                settings.isSoundOn = true;
                settings.isVibrationOn = true;
                settings.sharedPreferences.edit().putBoolean("isSoundOn", true).putBoolean("isVibrationOn", true).apply();
                settings.updateToggles();
                return;
            }
        }
    }
}
