/*
 * Handles the finish-dialog buttons of PlayImagesAllLogos, reading and writing the activity's
 * fields directly. Ending the game banks a hint bonus, saves counters and play time to shared
 * preferences, releases the media player, raises the record and builds the Result intent, then
 * shows the interstitial or opens Result at once before finishing the activity. AllLogosAdCallback
 * of type 0 starts the stored launchIntent when an interstitial closes or fails to show, which is
 * why the intent is kept on the activity rather than in a local.
 */
package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAllLogos;
import com.soldemex.truefalse.logo.trivia.quiz.Result;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Buttons of the all-logos finish dialog. Type 0 ends the game, 1 offers a rewarded ad, and any
 * other type reopens the rewarded-hints offer.
 */
public final class AllLogosFinishDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final PlayImagesAllLogos logos;

    public AllLogosFinishDialogListener(PlayImagesAllLogos playImagesAllLogos, int type) {
        this.type = type;
        this.logos = playImagesAllLogos;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PlayImagesAllLogos playImagesAllLogos = this.logos;
        switch (this.type) {
            case 0:
                int correctCount = playImagesAllLogos.correctCount;
                // Integer division: 10 correct answers give 10 / 4 = 2 extra hints, and 3 give
                // none.
                playImagesAllLogos.hints = (correctCount / 4) + playImagesAllLogos.hints;
                SharedPreferences sharedPreferences = playImagesAllLogos.prefs;
                // Each key gets its own editor and apply, which queues the save instead of
                // blocking the click.
                sharedPreferences.edit().putInt("hints", playImagesAllLogos.hints).apply();
                playImagesAllLogos.prefs.edit().putInt("hintsUsed", playImagesAllLogos.hintsUsed).apply();
                // This session's elapsed milliseconds are added to playAllLogosTime; for example,
                // 60000 played plus 120000 held gives 180000 saved.
                playImagesAllLogos.prefs.edit().putLong("playAllLogosTime", (System.currentTimeMillis() - playImagesAllLogos.startTime) + playImagesAllLogos.playAllLogosTime).apply();
                MediaPlayer mediaPlayer = playImagesAllLogos.player;
                if (mediaPlayer != null) {
                    // Setting the field to null after release keeps this null check from releasing
                    // the same player twice.
                    mediaPlayer.release();
                    playImagesAllLogos.player = null;
                }
                // The record only ever rises; a missing key reads as 0, so any positive score
                // becomes the first record.
                if (sharedPreferences.getInt("allImagesRecordAnswer", 0) < playImagesAllLogos.correctCount) {
                    sharedPreferences.edit().putInt("allImagesRecordAnswer", playImagesAllLogos.correctCount).apply();
                }
                Intent intent = new Intent(playImagesAllLogos, Result.class);
                playImagesAllLogos.launchIntent = intent;
                // Result receives these values under these exact key strings.
                intent.putExtra("corect answers", playImagesAllLogos.correctCount);
                playImagesAllLogos.launchIntent.putExtra("total answers", playImagesAllLogos.names.size());
                playImagesAllLogos.launchIntent.putExtra("league", playImagesAllLogos.league);
                // Only this session's duration is sent, not the running total saved above.
                playImagesAllLogos.launchIntent.putExtra("time", System.currentTimeMillis() - playImagesAllLogos.startTime);
                // The bonus added above, one hint per 4 correct answers.
                playImagesAllLogos.launchIntent.putExtra("hints", playImagesAllLogos.correctCount / 4);
                InterstitialAd interstitialAd = playImagesAllLogos.interstitialAd;
                if (interstitialAd != null) {
                    try {
                        // If show throws, Result opens at once so the player still reaches the
                        // next screen.
                        interstitialAd.show(playImagesAllLogos);
                    } catch (Exception e) {
                        e.printStackTrace();
                        playImagesAllLogos.startActivity(playImagesAllLogos.launchIntent);
                    }
                } else {
                    playImagesAllLogos.startActivity(playImagesAllLogos.launchIntent);
                }
                // The activity finishes right after show or startActivity; when an ad was shown,
                // Result is opened later by the ad callback.
                playImagesAllLogos.finish();
                return;
            case 1:
                RewardedAd rewardedAd = playImagesAllLogos.rewardedAd;
                if (rewardedAd != null) {
                    // DelayedRunnable, built with this listener and 17, is passed as the reward
                    // listener.
                    rewardedAd.show(playImagesAllLogos, new DelayedRunnable(this, 17));
                    return;
                } else {
                    // With no loaded ad the player sees only a short toast, and nothing is retried
                    // here.
                    Toast.makeText(playImagesAllLogos, playImagesAllLogos.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                PlayImagesAllLogos.offerRewardedHints(playImagesAllLogos);
                return;
        }
    }
}
