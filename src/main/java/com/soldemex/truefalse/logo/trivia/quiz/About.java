/*
 * Shows the about screen. It writes the installed package's version name into a text view and
 * gives four rows an AboutClickListener each, told apart by an index.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.AboutClickListener;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {
    /**
     * Holds the version name read from the package manager, and keeps its initial value if that
     * lookup fails.
     */
    public String versionName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState

    ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_about);
        LinearLayout eight = findViewById(R.id.developer);
        LinearLayout nine = findViewById(R.id.privacy_policy);
        LinearLayout ten = findViewById(R.id.share_app);
        LinearLayout eleven = findViewById(R.id.rate_app);
        TextView version_name = findViewById(R.id.version_name);
        try {
            // The lookup of this app's own package info is wrapped so that any failure is only
            // printed; the screen still opens and the click listeners below are still attached.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            version_name.setText(" " + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each listener gets this activity and an index: developer 0, privacy policy 1, share 2,
        // rate 3.
        eight.setOnClickListener(new AboutClickListener(this, 0));
        nine.setOnClickListener(new AboutClickListener(this, 1));
        ten.setOnClickListener(new AboutClickListener(this, 2));
        eleven.setOnClickListener(new AboutClickListener(this, 3));
    }
}
