package app.prompts;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.About;
import com.soldemex.truefalse.logo.trivia.quiz.Settings;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Type 0 opens About, 1 and 2 toggle sound, 3 and 4 toggle vibration, and anything else shows a
 * confirmation dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Settings settings;

    public SettingsClickListener(Settings settings, int type) {
        this.type = type;
        this.settings = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Settings settings = this.settings;
                settings.startActivity(new Intent(settings, About.class));
                return;
            case 1:
                Settings settings2 = this.settings;
                // Types 1 and 2 behave identically, as do 3 and 4.
                settings2.isSoundOn = !settings2.isSoundOn;
                // The field is flipped first, so the stored value is the new state. apply() writes
                // asynchronously, and updateToggles redraws from the field rather than from
                // storage.
                settings2.sharedPreferences.edit().putBoolean("isSoundOn", this.settings.isSoundOn).apply();
                this.settings.updateToggles();
                return;
            case 2:
                Settings settings3 = this.settings;
                settings3.isSoundOn = !settings3.isSoundOn;
                settings3.sharedPreferences.edit().putBoolean("isSoundOn", this.settings.isSoundOn).apply();
                this.settings.updateToggles();
                return;
            case 3:
                Settings settings4 = this.settings;
                settings4.isVibrationOn = !settings4.isVibrationOn;
                settings4.sharedPreferences.edit().putBoolean("isVibrationOn", this.settings.isVibrationOn).apply();
                this.settings.updateToggles();
                return;
            case 4:
                Settings settings5 = this.settings;
                settings5.isVibrationOn = !settings5.isVibrationOn;
                settings5.sharedPreferences.edit().putBoolean("isVibrationOn", this.settings.isVibrationOn).apply();
                this.settings.updateToggles();
                return;
            default:
                Settings settings6 = this.settings;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(settings6);
                dialogBuilder.setIcon(R.mipmap.ic_launcher);
                dialogBuilder.setTitle(R.string.reset_settings_title);
                dialogBuilder.setMessage(settings6.getString(R.string.reset_settings_message));
                // Only the button wired to DialogClickHandler type 1 acts. The other gets no
                // listener and just closes the dialog.
                dialogBuilder.setNegativeButton(R.string.no, null);
                dialogBuilder.setPositiveButton(R.string.yes, new DialogClickHandler(this, 1));
                dialogBuilder.show();
                return;
        }
    }
}
