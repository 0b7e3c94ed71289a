/*
 * Lists eight other apps, giving each row a MoreAppsClickListener built with this activity and an
 * index from 0 to 7.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.MoreAppsClickListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MoreApps extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_more_apps);

        // Every id must exist in w_more_apps, or the listener call for that row fails on a null
        // view.
        RelativeLayout btn_strdvn = findViewById(R.id.btn_strdvn);
        RelativeLayout btn_answrdk = findViewById(R.id.btn_answrdk);
        RelativeLayout btn_spotguide = findViewById(R.id.btn_spotguide);
        RelativeLayout btn_krstnpole = findViewById(R.id.btn_krstnpole);
        RelativeLayout btn_autoplri = findViewById(R.id.btn_autoplri);
        RelativeLayout btn_freshmate = findViewById(R.id.btn_freshmate);
        RelativeLayout btn_slkyznik = findViewById(R.id.btn_slkyznik);
        RelativeLayout btn_fastvoicetranslator = findViewById(R.id.btn_fastvoicetranslator);

        // Indices follow the lookup order above, from 0 for the first row to 7 for the last.
        btn_strdvn.setOnClickListener(new MoreAppsClickListener(this, 0));
        btn_answrdk.setOnClickListener(new MoreAppsClickListener(this, 1));
        btn_spotguide.setOnClickListener(new MoreAppsClickListener(this, 2));
        btn_krstnpole.setOnClickListener(new MoreAppsClickListener(this, 3));
        btn_autoplri.setOnClickListener(new MoreAppsClickListener(this, 4));
        btn_freshmate.setOnClickListener(new MoreAppsClickListener(this, 5));
        btn_slkyznik.setOnClickListener(new MoreAppsClickListener(this, 6));
        btn_fastvoicetranslator.setOnClickListener(new MoreAppsClickListener(this, 7));

    }

}
