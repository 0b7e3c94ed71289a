/*
 * Reacts to connectivity broadcasts for the quiz screens. onReceive first checks the active
 * network and does nothing unless it is connected. It then uses kind to choose which screen class
 * to cast the stored activity to, and calls that screen's loadRewardedAd.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAllLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAnimals;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesBrandLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCarLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFood;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFootballLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAll;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAnimals;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCar;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFood;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFootball;

/**
 * Registered by the quiz screens on CONNECTIVITY_ACTION. When the network is connected it reloads
 * the screen's rewarded ad. kind is the screen's index in the AdLoadListener table.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Must match the actual class of activity. A mismatch makes the cast in onReceive throw
     * ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ConnectivityReceiver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getActiveNetworkInfo returns null when there is no active network, so both null and a
        // network that is not connected return early.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return;
        }
        // Kinds 1 to 12 select a screen class. PlayQuestionsFootball registers with 13, and any
        // other value also falls to default.
        switch (this.kind) {
            case 1: ((PlayImagesAllLogos) this.activity).loadRewardedAd(); return;
            case 2: ((PlayImagesAnimals) this.activity).loadRewardedAd(); return;
            case 3: ((PlayImagesBrandLogos) this.activity).loadRewardedAd(); return;
            case 4: ((PlayImagesCarLogos) this.activity).loadRewardedAd(); return;
            case 5: ((PlayImagesCountryFlags) this.activity).loadRewardedAd(); return;
            case 6: ((PlayImagesFood) this.activity).loadRewardedAd(); return;
            case 7: ((PlayImagesFootballLogos) this.activity).loadRewardedAd(); return;
            case 8: ((PlayQuestionsAll) this.activity).loadRewardedAd(); return;
            case 9: ((PlayQuestionsAnimals) this.activity).loadRewardedAd(); return;
            case 10: ((PlayQuestionsCar) this.activity).loadRewardedAd(); return;
            case 11: ((PlayQuestionsCountryFlags) this.activity).loadRewardedAd(); return;
            case 12: ((PlayQuestionsFood) this.activity).loadRewardedAd(); return;
            // Every unlisted kind, not only 13, is cast to PlayQuestionsFootball.
            default: ((PlayQuestionsFootball) this.activity).loadRewardedAd(); return;
        }
    }
}
