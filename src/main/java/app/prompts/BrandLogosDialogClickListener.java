package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesBrandLogos;
import com.soldemex.truefalse.logo.trivia.quiz.Result;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Type 0 ends the round, 1 shows the rewarded ad, and any other value offers rewarded hints.
 */
public final class BrandLogosDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final PlayImagesBrandLogos activity;

    public BrandLogosDialogClickListener(PlayImagesBrandLogos playImagesBrandLogos, int type) {
        this.type = type;
        this.activity = playImagesBrandLogos;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.type != 0 && this.type != 1) {
            PlayImagesBrandLogos.offerRewardedHints(this.activity);
            return;
        }
        if (this.type != 1) {
            // Ends the round: saves stats and opens the result screen
            int hintBonus = this.activity.correctCount / 4;
            PlayImagesBrandLogos playImagesBrandLogos = this.activity;
            playImagesBrandLogos.hints += hintBonus;
            playImagesBrandLogos.prefs.edit().putInt("hints", this.activity.hints).apply();
            this.activity.prefs.edit().putInt("hintsUsed", this.activity.hintsUsed).apply();
            // Stored play time accumulates: playTime plus this session's elapsed
            // milliseconds, saved under "playBrandTime".
            this.activity.prefs.edit().putLong("playBrandTime", this.activity.playTime + (System.currentTimeMillis() - this.activity.startTime)).apply();
            if (this.activity.player != null) {
                this.activity.player.release();
                this.activity.player = null;
            }
            // The record only ever rises. A missing key reads as 0, so any positive score sets it.
            if (this.activity.prefs.getInt("brandImageRecordAnswer", 0) < this.activity.correctCount) {
                this.activity.prefs.edit().putInt("brandImageRecordAnswer", this.activity.correctCount).apply();
            }
            this.activity.intent = new Intent(this.activity, Result.class);
            this.activity.intent.putExtra("corect answers", this.activity.correctCount);
            this.activity.intent.putExtra("total answers", this.activity.names.size());
            this.activity.intent.putExtra("league", this.activity.league);
            this.activity.intent.putExtra("time", System.currentTimeMillis() - this.activity.startTime);
            // The /4 bonus stored above, so Result reports what was granted.
            this.activity.intent.putExtra("hints", this.activity.correctCount / 4);
            // When an interstitial exists, the result screen is started by its dismissal callback
            // instead. If showing throws, it is started directly. finish() runs on every path.
            if (this.activity.interstitialAd != null) {
                try {
                    this.activity.interstitialAd.show(this.activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.activity.startActivity(this.activity.intent);
                }
            } else {
                this.activity.startActivity(this.activity.intent);
            }
            this.activity.finish();
            return;
        }
        PlayImagesBrandLogos playImagesBrandLogos = this.activity;
        RewardedAd rewardedAd = playImagesBrandLogos.rewardedAd;
        // With no rewarded ad loaded, the user only sees a toast and nothing is granted.
        if (rewardedAd == null) {
            Toast.makeText(playImagesBrandLogos, playImagesBrandLogos.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
            return;
        }
        // The reward is handled by DelayedRunnable type 19.
        rewardedAd.show(playImagesBrandLogos, new DelayedRunnable(this, 19));
    }
}
