/*
 * Answers the buttons of MainActivity's dialogs by mode: leaving the app, a rating prompt, a
 * feedback prompt, opening the store page, and sending feedback mail. The rating dialog (mode 1)
 * wires its buttons to modes 3 and 4, and the feedback dialog (mode 2) wires "yes" to mode 5, so
 * this one class serves every step of the chain. Answers set the booleans "ocenio" (after the
 * store is opened) and "odbio" (after "no" on rating, or when the feedback prompt appears) in
 * activity.prefs.
 */
package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.truefalse.logo.trivia.quiz.MainActivity;
import com.soldemex.truefalse.logo.trivia.quiz.R;

// Dialog buttons of MainActivity: exit, rating and feedback prompts.
public final class MainDialogListener implements DialogInterface.OnClickListener {

  public final int mode;
  public final MainActivity activity;

  public MainDialogListener(MainActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      case 0: {
        // finish closes this screen, and System.exit(1) then ends the whole process, which takes
        // any other open screens with it.
        activity.finish();
        System.exit(1);
      } break;
      case 1: {
        // Rating prompt with yes / no / later buttons.
        AlertDialog.Builder dialogBuilderYesNoNo = new AlertDialog.Builder(activity);
        dialogBuilderYesNoNo.setTitle(R.string.send_feedback);
        String message = activity.getString(R.string.yes_no_no);
        dialogBuilderYesNoNo.setMessage(message);
        dialogBuilderYesNoNo.setPositiveButton(R.string.yes, new MainDialogListener(activity, 3));
        dialogBuilderYesNoNo.setNegativeButton(R.string.no, new MainDialogListener(activity, 4));
        DialogInterface.OnClickListener dismiss = new DismissDialogListener(0);
        // The neutral "later" button only closes the dialog.
        dialogBuilderYesNoNo.setNeutralButton(R.string.later, dismiss);
        dialogBuilderYesNoNo.show();
      } break;
      case 2: {
        // Feedback prompt; "yes" opens the mail chooser.
        activity.prefs.edit().putBoolean("odbio", true).apply();
        AlertDialog.Builder feedbackDialogBuilder = new AlertDialog.Builder(activity);
        feedbackDialogBuilder.setTitle(R.string.feedback_title);
        String feedbackMessage = activity.getString(R.string.feedback_message);
        feedbackDialogBuilder.setMessage(feedbackMessage);
        feedbackDialogBuilder.setPositiveButton(R.string.yes, new MainDialogListener(activity, 5));
        // DismissDialogListener mode 1 closes the dialog on "no".
        feedbackDialogBuilder.setNegativeButton(R.string.no, new DismissDialogListener(1));
        feedbackDialogBuilder.show();
      } break;
      case 3: {
        // Tries the market: link first, and if no app can handle it, opens the same page on the
        // web.
        try {
          activity.startActivity(
              new Intent(Intent.ACTION_VIEW, Uri.parse(
                  "market://details?id=com.example.quiz")));
        } catch (Exception e) {
          try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.example.quiz")));
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
        // Set after either attempt, even when both fail and only a stack trace is printed.
        activity.prefs.edit().putBoolean("ocenio", true).apply();
      } break;
      case 4: {
        // Declining the rating prompt sets the same "odbio" flag that showing the feedback prompt
        // sets.
        activity.prefs.edit().putBoolean("odbio", true).apply();
      } break;
      default: {
        // These start empty so the mail text can still be built if a lookup fails.
        String appVersion = "";
        String deviceModel = "";
        String manufacturer = "";
        String deviceOs = "";
        try {
          deviceOs = deviceOs + Build.VERSION.RELEASE;
          deviceModel = deviceModel + Build.MODEL;
          // If the package lookup throws, appVersion and manufacturer stay empty, while deviceOs
          // and deviceModel are already filled from the lines above.
          appVersion = activity.getPackageManager()
                  .getPackageInfo(activity.getPackageName(), 0)
                  .versionName;
          manufacturer = Build.MANUFACTURER;
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        try {
          Intent sendingIntent = new Intent(Intent.ACTION_SEND);
          sendingIntent.setType("plain/text");
          sendingIntent.putExtra(Intent.EXTRA_EMAIL,
              new String[] { 
                "support@exampleapps.example" });
          sendingIntent.putExtra(Intent.EXTRA_SUBJECT,
              "Android Feedback");
          // The body lists OS, manufacturer, model and app version, one per line, then a question
          // followed by blank lines for the reply.
          sendingIntent.putExtra(Intent.EXTRA_TEXT,
              "App: ExampleApp\nOS Version: " + deviceOs
                  + "\nDevice Manufacturer: " + manufacturer
                  + "\nDeviceModel: " + deviceModel
                  + "\nApp Version: " + appVersion
                  + "\n\nHow can we do better?\n\n");
          // createChooser lets the user pick a mail app; if starting it throws, only the stack
          // trace is printed.
          activity.startActivity(
              Intent.createChooser(sendingIntent, "Send mail..."));
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Closes the feedback dialog whether or not the chooser opened.
        dialog.dismiss();
      } break;
    }
  }

}
