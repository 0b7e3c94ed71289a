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
                this.settings.startActivity(new Intent(this.settings, About.class));
                return;
            case 1:
                // Types 1 and 2 behave identically, as do 3 and 4.
                this.settings.isSoundOn = !this.settings.isSoundOn;
                // The field is flipped first, so the stored value is the new state. apply() writes
                // asynchronously, and updateToggles redraws from the field rather than from
                // storage.
                this.settings.sharedPreferences.edit().putBoolean("isSoundOn", this.settings.isSoundOn).apply();
                this.settings.updateToggles();
                return;
            case 2:
                this.settings.isSoundOn = !this.settings.isSoundOn;
                this.settings.sharedPreferences.edit().putBoolean("isSoundOn", this.settings.isSoundOn).apply();
                this.settings.updateToggles();
                return;
            case 3:
                this.settings.isVibrationOn = !this.settings.isVibrationOn;
                this.settings.sharedPreferences.edit().putBoolean("isVibrationOn", this.settings.isVibrationOn).apply();
                this.settings.updateToggles();
                return;
            case 4:
                this.settings.isVibrationOn = !this.settings.isVibrationOn;
                this.settings.sharedPreferences.edit().putBoolean("isVibrationOn", this.settings.isVibrationOn).apply();
                this.settings.updateToggles();
                return;
            default:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.settings);
                dialogBuilder.setIcon(R.mipmap.ic_launcher);
                dialogBuilder.setTitle(R.string.reset_settings_title);
                dialogBuilder.setMessage(this.settings.getString(R.string.reset_settings_message));
                // Only the button wired to DialogClickHandler type 1 acts. The other gets no
                // listener and just closes the dialog.
                dialogBuilder.setNegativeButton(R.string.no, null);
                dialogBuilder.setPositiveButton(R.string.yes, new DialogClickHandler(this, 1));
                dialogBuilder.show();
                return;
        }
    }
}
