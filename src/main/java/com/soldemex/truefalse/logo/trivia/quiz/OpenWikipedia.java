/*
 * Shows a page whose link and title come from the launching intent's extras. The page loads in an
 * in-app WebView driven by InAppWebViewClient. If loading throws, it tries to open the link with
 * an ACTION_VIEW intent and closes this screen. A button is wired to ActionClickListener with
 * index 0.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.ActionClickListener;
import app.prompts.InAppWebViewClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class OpenWikipedia extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o_open_wikipedia);

        Intent intent = getIntent();
        // Both extras may be absent, in which case getStringExtra returns null.
        String link = intent.getStringExtra("link");
        String title = intent.getStringExtra("title");

        TextView titleView = findViewById(R.id.titleView);
        WebView webView = findViewById(R.id.webView);
        ImageButton wikiButton = findViewById(R.id.wikiButton);

        // The client is set before loading, so the page is handled by InAppWebViewClient.
        webView.setWebViewClient(new InAppWebViewClient());

        titleView.setText(title);

        try {
            webView.loadUrl(link);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback hands the link to another app, then finishes so the empty screen
            // doesn't stay behind. If that also throws, the screen stays open.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(i);
                finish();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }

        // The button is wired even after a fallback has called finish.
        wikiButton.setOnClickListener(new ActionClickListener(this, 0));

    }
}
