/*
 * Drives the three chooser screens, the MoreApps store buttons and the OpenWikipedia screen under
 * Robolectric by clicking real views and reading back what each click does. The click helper
 * performs a click and then takes the next started activity from the screen's shadow. Because that
 * read consumes the intent, every click must be read once and in order, or intents would pair with
 * the wrong click. assertOpens builds a chooser and checks which two screens its learn_mode and
 * timer_mode buttons start. OpenWikipedia is launched with link and title extras and checked
 * through its title, its WebView and its close button.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The choose screens, MoreApps and OpenWikipedia. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Returns the intent queued by this click. getNextStartedActivity removes it from the shadow's
     * queue and returns null when the click started nothing, so a caller's getComponent would then
     * throw.
     */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * One screen instance serves both clicks. Since click consumes each intent, the second
     * assertion sees only the intent from timer_mode.
     */
    private static void assertOpens(Class<? extends Activity> chooser, Class<?> learn, Class<?> timer) {
        Activity screen = Robolectric.buildActivity(chooser).setup().get();
        assertEquals(learn.getName(), click(screen, R.id.learn_mode).getComponent().getClassName());
        assertEquals(timer.getName(), click(screen, R.id.timer_mode).getComponent().getClassName());
    }

    @Test
    public void chooseScreensOpenTheirTwoScreens() {
        assertOpens(ChooseMode.class, ChooseQuestions.class, ChooseImages.class);
        assertOpens(ChooseRecords.class, RecordsQuestions.class, RecordsImages.class);
        assertOpens(ChooseStatistics.class, StatisticsQuestions.class, StatisticsImages.class);
        // A fresh ChooseMode starts with an empty queue. Its two targets are also told apart by
        // the league extra: "Questions" for learn_mode and "Images" for timer_mode.
        Activity mode = Robolectric.buildActivity(ChooseMode.class).setup().get();
        assertEquals("Questions", click(mode, R.id.learn_mode).getStringExtra("league"));
        assertEquals("Images", click(mode, R.id.timer_mode).getStringExtra("league"));
    }

    @Test
    public void moreAppsButtonsOpenTheirStorePages() {
        Activity more = Robolectric.buildActivity(MoreApps.class).setup().get();
        int[] buttons = {R.id.btn_strdvn, R.id.btn_answrdk, R.id.btn_spotguide, R.id.btn_krstnpole,
                R.id.btn_autoplri, R.id.btn_freshmate, R.id.btn_slkyznik, R.id.btn_fastvoicetranslator};
        String[] apps = {"strdvn", "answrdk", "spotguide", "krstnpole", "autoplri", "freshmate", "slkyznik",
                "fastvoicetranslator"};
        // buttons and apps are parallel arrays, so index i pairs a button with the package suffix
        // expected in its store URL. For example, i = 0 expects a view intent whose details id
        // ends in strdvn.
        for (int i = 0; i < buttons.length; i++) {
            Intent store = click(more, buttons[i]);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.example." + apps[i], store.getDataString());
        }
    }

    @Test
    public void openWikipediaLoadsTheLinkUnderTheTitleAndItsButtonCloses() {
        // The activity reads the link and title extras during setup, so they must be on the intent
        // that builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenWikipedia.class)
                .putExtra("link", "https://en.wikipedia.org/wiki/Lion").putExtra("title", "Lion");
        Activity wiki = Robolectric.buildActivity(OpenWikipedia.class, intent).setup().get();
        assertEquals("Lion", ((TextView) wiki.findViewById(R.id.titleView)).getText().toString());
        assertEquals("https://en.wikipedia.org/wiki/Lion",
                shadowOf((WebView) wiki.findViewById(R.id.webView)).getLastLoadedUrl());
        wiki.findViewById(R.id.wikiButton).performClick();
        // The activity is finishing after the click, which shows that wikiButton ends the screen.
        assertTrue(wiki.isFinishing());
    }
}
