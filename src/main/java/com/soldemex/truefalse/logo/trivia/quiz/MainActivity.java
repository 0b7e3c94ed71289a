/*
 * Runs the main menu. On creation it applies a theme helper picked by API level and sets AppLovin
 * privacy flags. It then opens a BillingManager and queries prices, and wires eight menu rows to
 * MainMenuListener. A launch counter kept in preferences decides when to ask for a rating and when
 * to open MoreApps once. The back key opens a confirmation dialog instead of leaving, and
 * onDestroy ends the billing connection.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import C1.j_2;

import androidx.appcompat.app.AlertDialog;

import compat.ConsentHelperAndroid12;

import app.prompts.MainDialogListener;
import app.prompts.MainMenuListener;

import billing.BillingManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinPrivacySettings;


import prefs.PrefsHelper;

import purchases.PurchaseUpdatesListener;

import app.trivia.quiz.DelayedRunnable;

public class MainActivity extends AppCompatActivity {
    public static boolean exitDialogShown = false;

    public SharedPreferences prefs;
    public BillingManager billingClient;

    /**
     * The purchase update listener is built with 2 and is fixed for the life of the activity.
     */
    public final PurchaseUpdatesListener purchaseListener = new PurchaseUpdatesListener(2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new ConsentHelperAndroid12(this)
                : new DelayedRunnable(this)).applyTheme();

        // applyTheme runs before the layout is set, on ConsentHelperAndroid12 from Android 12 (API
        // 31) up and on DelayedRunnable below that.
        setContentView(R.layout.activity_main);

        // All three AppLovin privacy settings are set to true on every launch.
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);
        AppLovinPrivacySettings.setDoNotSell(true, this);

        // The view ids don't match the variable names, so a change to a row must follow the id,
        // not the name.
        RelativeLayout play = findViewById(R.id.flag_maps_symbols);
        RelativeLayout remove_ads = findViewById(R.id.word_search);
        RelativeLayout statistics = findViewById(R.id.puzzle_sliding);
        RelativeLayout settings = findViewById(R.id.puzzle_hidden_photo);
        RelativeLayout exit = findViewById(R.id.quiz_multiple_choice);
        RelativeLayout records = findViewById(R.id.quiz_membership);
        RelativeLayout get_hints = findViewById(R.id.facts_scalar);
        RelativeLayout more_apps = findViewById(R.id.facts_vector);

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // j_2 is built with 7, the same value GetHints passes to its BillingManager.
        j_2 billingConfig = new j_2(7);
        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        billingClient = purchaseListener != null
                ? new BillingManager(billingConfig, this, purchaseListener)
                : new BillingManager(billingConfig, this);

        // Prices are queried at once, and DelayedRunnable with 16 receives the answer.
        billingClient.queryPrice(new DelayedRunnable(this, 16));


        // Indices are not in declaration order: records gets 4 and exit gets 7.
        play.setOnClickListener(new MainMenuListener(this, 0));
        remove_ads.setOnClickListener(new MainMenuListener(this, 1));
        statistics.setOnClickListener(new MainMenuListener(this, 2));
        settings.setOnClickListener(new MainMenuListener(this, 3));
        records.setOnClickListener(new MainMenuListener(this, 4));
        get_hints.setOnClickListener(new MainMenuListener(this, 5));
        more_apps.setOnClickListener(new MainMenuListener(this, 6));
        exit.setOnClickListener(new MainMenuListener(this, 7));

        // The launch counter and the two rating flags come from the shared preferences, defaulting
        // to 0 and false.
        int brojac = prefs.getInt("brojac", 0);
        boolean ocenio = prefs.getBoolean("ocenio", false);
        boolean odbio = prefs.getBoolean("odbio", false);

        brojac++;

        // The rating prompt appears only while both flags are false, and only on every third
        // launch. Counts 3, 6 and 9 show it, while 4 and 5 do not. MainDialogListener 1 handles
        // yes and 2 handles no.
        if (!ocenio && !odbio) {
            if (brojac % 3 == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.really);
                String text = this.getString(R.string.enjoying_app);
                builder.setMessage(text);
                builder.setPositiveButton(R.string.yes, new MainDialogListener(this, 1));
                builder.setNegativeButton(R.string.no, new MainDialogListener(this, 2));
                builder.show();
            }
        }

        // The incremented count is stored whether or not the dialog was shown.
        PrefsHelper.putInt(prefs, "brojac", brojac);


        // The count is read back from preferences after being stored.
        brojac = prefs.getInt("brojac", 0);
        boolean shown = prefs.getBoolean("isQuizShow", false);
        // MoreApps opens at most once: on the first launch past 3 that isn't a rating launch.
        // Count 4 (4 % 3 = 1) opens it, and isQuizShow then stays true. If count 4 was skipped,
        // count 5 qualifies next, while 6 does not.
        if (brojac > 3 && !shown) {
            if (brojac % 3 != 0) {
                Intent i = new Intent(MainActivity.this, MoreApps.class);
                startActivity(i);
                prefs.edit().putBoolean("isQuizShow", true).apply();
            }
        }

    }

    /**
     * Asks before exiting. "No" has a null listener and only closes the dialog, while "yes" goes
     * to MainDialogListener with index 0.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.exit_app);
        builder.setTitle(R.string.really_exit_title);
        String message = this.getString(R.string.really_exit);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.common_no, null);
        builder.setPositiveButton(R.string.common_yes, new MainDialogListener(this, 0));
        builder.show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open unless the dialog's yes
        // action closes it. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The billing connection opened in onCreate is ended with the screen.
        billingClient.endConnection();
    }

}
