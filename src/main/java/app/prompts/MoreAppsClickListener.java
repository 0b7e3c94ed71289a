package app.prompts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.MoreApps;

/**
 * Buttons of MoreApps; index 0 to 7 picks the app whose store page opens. The package ids are
 * placeholders.
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    public final int index;
    public final MoreApps activity;

    public MoreAppsClickListener(MoreApps moreApps, int index) {
        this.index = index;
        this.activity = moreApps;
    }

    @Override
    public final void onClick(View view) {
        String appId;
        switch (this.index) {
            case 0: appId = "com.example.strdvn"; break;
            case 1: appId = "com.example.answrdk"; break;
            case 2: appId = "com.example.spotguide"; break;
            case 3: appId = "com.example.krstnpole"; break;
            case 4: appId = "com.example.autoplri"; break;
            case 5: appId = "com.example.freshmate"; break;
            case 6: appId = "com.example.slkyznik"; break;
            default: appId = "com.example.fastvoicetranslator"; break;
        }
        // The store app link is tried first, then the web page. If both fail, the error is only
        // logged.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }
}
