/*
 * Routes taps on the About screen to outside apps, chosen by the index fixed at construction: 0
 * opens the developer's store listing, 1 composes a feedback email, 2 shares the app link, and any
 * other value opens the website. Each branch wraps startActivity in try/catch and only prints
 * failures, so a launch that finds no handling app is logged rather than thrown. The About
 * activity both launches the intents and supplies the share text and versionName.
 */
package app.prompts;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.About;
import com.soldemex.truefalse.logo.trivia.quiz.R;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                try {
                    // Tries the app store's market URI first; if no activity handles it,
                    // startActivity throws and the catch retries with the web URL, whose own
                    // failure is only printed.
                    this.about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=DEVELOPER_ID")));
                } catch (Exception e) {
                    try {
                        this.about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Quiz+Studio")));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                // Blank defaults keep the email body buildable if reading the Build fields throws;
                // concatenating with "" turns a null field into the text null instead of failing.
                String osVersion = "";
                String model = "";
                String manufacturer = "";
                try {
                    osVersion = "" + Build.VERSION.RELEASE;
                    model = "" + Build.MODEL;
                    manufacturer = Build.MANUFACTURER;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("plain/text");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@quizstudio.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Android Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, "App: QuizStudio\nOS Version: " + osVersion + "\nDevice Manufacturer: " + manufacturer + "\nDeviceModel: " + model + "\nApp Version: " + about.versionName + "\n\nHow can we do better?\n\n");
                    // The chooser lets the user pick the mail app rather than having one handler
                    // used silently.
                    about.startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, about.getResources().getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=APP_ID");
                    about.startActivity(Intent.createChooser(intent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                try {
                    this.about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.quizstudio.example")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
    
    public final int index;
    public final About about;
    
    public AboutClickListener(About about, int index) {
        this.index = index;
        this.about = about;
    }
}
