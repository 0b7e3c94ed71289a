/*
 * Runs a one-shot Android CountDownTimer whose integer kind decides what happens when it ends. For
 * kinds 2 to 14 it moves a two-option quiz activity on to its next question. After that round's
 * last question it saves hint, record and play-time statistics to the activity's SharedPreferences
 * and opens the Result screen, through an interstitial ad when one is loaded. For kind 0, kind 1
 * and any other value it resets option labels or writes the stored "showAds" flag. The target is
 * kept untyped and cast in onFinish, so the caller must pair each kind with the matching object.
 * Every onTick handler is empty, and nothing in this class starts or cancels the timer.
 */
package app.prompts;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.soldemex.truefalse.logo.trivia.quiz.MainActivity;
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
import com.soldemex.truefalse.logo.trivia.quiz.R;
import com.soldemex.truefalse.logo.trivia.quiz.Result;

import app.trivia.quiz.DelayedRunnable;

/**
 * A single timer class serves every screen. Construction fixes the duration and the branch.
 * Android calls onTick during the countdown and onFinish at its end, and onFinish does all the
 * work. Because the class is final and both fields are final, a new instance is needed for each
 * run with a different target or kind.
 */
public final class QuizCountDown extends CountDownTimer {
        
        // The screen or callback this timer works for.
        public final Object target;
        // Selects the branch taken in onFinish.
        public final int kind;

        /**
         * Three-second timer whose tick interval equals its length, so ticks carry no progress
         * information. This constructor accepts only a Runnable as target. The casts in onFinish
         * to HintProductLoader, DeferredTask or RemoveAdsTask therefore only succeed when the
         * Runnable passed here is one of those types.
         */
        public QuizCountDown(Runnable runnable, int kind) {
            super(3000L, 3000L);
            this.target = runnable;
            this.kind = kind;
        }

        /**
         * One-second timer taking an activity as target, for the quiz kinds whose onFinish casts
         * to an activity subclass. The order of the two field assignments is immaterial, because
         * both fields are final and are set before the constructor returns.
         */
        public QuizCountDown(AppCompatActivity activity, int kind) {
            super(1000L, 1000L);
            this.kind = kind;
            this.target = activity;
        }

        /**
         * Android calls this during the countdown with the milliseconds still left. The switch
         * only routes to a per-kind handler. Every handler below has an empty body, so a tick
         * never changes state whatever the kind.
         */
        @Override
        public void onTick(long l) {
            // The case order here has no effect, because each case returns at once. A kind outside
            // 0 to 14 falls to the default and reaches onTickRemoveAds, mirroring the default
            // branch of onFinish.
            switch (this.kind) {
                case 12: {
                    this.onTickCountryQuestions(l);
                    return;
                }
                case 0: {
                    this.onTickHints(l);
                    return;
                }
                case 9: {
                    this.onTickAllQuestions(l);
                    return;
                }
                case 14: {
                    this.onTickFootballQuestions(l);
                    return;
                }
                case 1: {
                    this.onTickShowAds(l);
                    return;
                }
                case 10: {
                    this.onTickAnimalsQuestions(l);
                    return;
                }
                case 13: {
                    this.onTickFoodQuestions(l);
                    return;
                }
                case 7: {
                    this.onTickFoodImages(l);
                    return;
                }
                case 6: {
                    this.onTickCountryImages(l);
                    return;
                }
                case 3: {
                    this.onTickAnimalsImages(l);
                    return;
                }
                case 8: {
                    this.onTickFootballImages(l);
                    return;
                }
                case 4: {
                    this.onTickBrandImages(l);
                    return;
                }
                case 2: {
                    this.onTickAllLogosImages(l);
                    return;
                }
                case 5: {
                    this.onTickCarImages(l);
                    return;
                }
                case 11: {
                    this.onTickCarQuestions(l);
                    return;
                }
                // Reached for every kind without its own case, which matches the RemoveAdsTask
                // branch at the end of onFinish.
                default: {
                    this.onTickRemoveAds(l);
                    return;
                }
            }
        }

        /**
         * Empty tick handler for the default kind. Any per-second work for that path would go
         * here, since onTick already routes to it.
         */
        private void onTickRemoveAds(long l) {
        }

        /**
         * Empty tick handler for kind 12. The country-question work happens only in
         * advanceCountryQuestion, when the timer finishes.
         */
        private void onTickCountryQuestions(long l) {
        }

        /**
         * Finish step for kind 12, called from onFinish. It fades both answer layouts, advances
         * questionIndex, and either shows the next question or closes the round. It ends by
         * setting the activity's answered flag to true. The closing path writes preferences,
         * builds the Result intent, shows an interstitial or starts Result, and finishes the
         * activity.
         */
        private void advanceCountryQuestion() {
            PlayQuestionsCountryFlags playQuestionsCountryFlags = (PlayQuestionsCountryFlags) this.target;
            // Both option layouts get the fade drawable before the next question appears. This
            // replaces whatever background was set when the previous answer was judged. Each call
            // loads a fresh drawable from the activity's resources.
            playQuestionsCountryFlags.optionOneLayout.setBackground(ResourcesCompat.getDrawable(playQuestionsCountryFlags.getResources(), R.drawable.fade, null));
            playQuestionsCountryFlags.optionTwoLayout.setBackground(ResourcesCompat.getDrawable(playQuestionsCountryFlags.getResources(), R.drawable.fade, null));
            // The index is incremented before it is compared with the list size, so the comparison
            // asks whether another question exists. With 20 questions, finishing question index 18
            // gives 19, and 19 < 20 shows the last one. Finishing index 19 gives 20, which fails
            // the test and closes the round.
            ++playQuestionsCountryFlags.questionIndex;
            if (playQuestionsCountryFlags.questionIndex < playQuestionsCountryFlags.questionTexts.size()) {
                playQuestionsCountryFlags.showQuestion();
                // Shows a one-based position. With questionIndex 4 and 20 questions, Java
                // evaluates 4 + 1 numerically before the string concatenation and the text reads
                // "5 / 20".
                playQuestionsCountryFlags.counterView.setText(playQuestionsCountryFlags.questionIndex + 1 + " / " + playQuestionsCountryFlags.questionTexts.size());
            } else {
                // One bonus hint per full 16 correct answers, using integer division. For example,
                // 35 correct gives 35 / 16 = 2, and 15 correct gives 0. A negative count would
                // give zero or a negative bonus.
                int bonus = playQuestionsCountryFlags.correctCount / 16;
                playQuestionsCountryFlags.hints += bonus;
                // The new hint total and the hintsUsed counter go out as two separate edits, each
                // applied asynchronously through SharedPreferences.apply. The in-memory hints
                // field already includes the bonus at this point.
                playQuestionsCountryFlags.prefs.edit().putInt("hints", playQuestionsCountryFlags.hints).apply();
                playQuestionsCountryFlags.prefs.edit().putInt("hintsUsed", playQuestionsCountryFlags.hintsUsed).apply();
                // The player is released and cleared before leaving the screen, so any later null
                // check on the field sees it as gone.
                if (playQuestionsCountryFlags.mediaPlayer != null) {
                    playQuestionsCountryFlags.mediaPlayer.release();
                    playQuestionsCountryFlags.mediaPlayer = null;
                }
                // The stored record defaults to 0 when absent and is replaced only when this round
                // is strictly higher. A round with 0 correct answers therefore never creates the
                // key, and a tie leaves it unchanged.
                if (playQuestionsCountryFlags.prefs.getInt("countryQuestionsRecordAnswer", 0) < playQuestionsCountryFlags.correctCount) {
                    playQuestionsCountryFlags.prefs.edit().putInt("countryQuestionsRecordAnswer", playQuestionsCountryFlags.correctCount).apply();
                }
                // Total play time is the field's value plus this round's elapsed milliseconds. For
                // example, 60000 stored and a 45000 ms round writes 105000. The key
                // "playCountryTime" is also written by the country-image branch (kind 6), so both
                // modes add to one total.
                playQuestionsCountryFlags.prefs.edit().putLong("playCountryTime", playQuestionsCountryFlags.playTime + (System.currentTimeMillis() - playQuestionsCountryFlags.startTime)).apply();
                // Writes a best time only when the elapsed time is strictly below the bestTime
                // field. Only the preference is updated, not the field. The elapsed value is
                // recomputed from System.currentTimeMillis on each use, so the stored and compared
                // numbers can differ by a few milliseconds.
                if (playQuestionsCountryFlags.bestTime > System.currentTimeMillis() - playQuestionsCountryFlags.startTime) {
                    playQuestionsCountryFlags.prefs.edit().putLong("countryQuestionsBestTime", System.currentTimeMillis() - playQuestionsCountryFlags.startTime).apply();
                }
                // The Result intent is stored on the activity, not kept locally, so the activity
                // can still reach it after this method returns. The extras carry correct count,
                // list size, league, elapsed milliseconds and the hint bonus under the keys
                // exactly as written.
                playQuestionsCountryFlags.intent = new Intent(playQuestionsCountryFlags, Result.class);
                playQuestionsCountryFlags.intent.putExtra("corect answers", playQuestionsCountryFlags.correctCount);
                playQuestionsCountryFlags.intent.putExtra("total answers", playQuestionsCountryFlags.questionTexts.size());
                playQuestionsCountryFlags.intent.putExtra("league", playQuestionsCountryFlags.league);
                playQuestionsCountryFlags.intent.putExtra("time", System.currentTimeMillis() - playQuestionsCountryFlags.startTime);
                // Recomputes the same integer division as the bonus above, so the screen receives
                // the number of hints just added. For example, 35 correct answers sends 2.
                playQuestionsCountryFlags.intent.putExtra("hints", playQuestionsCountryFlags.correctCount / 16);
                // With an ad loaded, this method does not start Result itself. It only starts
                // Result when show throws, after printing the stack trace. Without an ad it starts
                // Result directly. In every path finish() follows, so the quiz activity leaves the
                // back stack.
                if (playQuestionsCountryFlags.interstitialAd != null) {
                    try {
                        playQuestionsCountryFlags.interstitialAd.show(playQuestionsCountryFlags);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        playQuestionsCountryFlags.startActivity(playQuestionsCountryFlags.intent);
                    }
                } else {
                    playQuestionsCountryFlags.startActivity(playQuestionsCountryFlags.intent);
                }
                // Runs after the ad or Result launch has been requested, in both the ad and no-ad
                // paths.
                playQuestionsCountryFlags.finish();
            }
            // Set to true on both outcomes, including after finish() in the last round, so the
            // flag is true whenever this method returns normally.
            playQuestionsCountryFlags.answered = true;
        }

        /**
         * Called once by Android when the countdown reaches zero. Each kind performs its whole
         * effect here and returns. No code after the switch runs, because every case and the
         * default end in return.
         */
        @Override
        public void onFinish() {
            // Kinds 11 to 14 delegate to helper methods, and kinds 2 to 10 run the same
            // advance-or-finish sequence inline. The inline and delegated versions differ only in
            // field names, preference keys and the flag they set at the end.
            switch (this.kind) {
                case 12: {
                    // Country-flag question round. The whole step lives in advanceCountryQuestion.
                    this.advanceCountryQuestion();
                    return;
                }
                // Hint option reset. The logs use the tag "test". The target's
                // billingListener.hints object holds four product ids, four option views and four
                // purchased flags, handled one slot at a time in the same pattern.
                case 0: {
                    Log.e("test", "onFinish");
                    HintProductLoader getHintsHolder = (HintProductLoader) this.target;
                    // A slot is reset when its product id is empty or equals the R.string.get
                    // text, compared ignoring case. Reset means the view is set to that text and
                    // the purchased flag to false. Any other id leaves the slot untouched. The id
                    // must not be null, because equals is called on it.
                    if (getHintsHolder.billingListener.hints.productId1.equals("") || getHintsHolder.billingListener.hints.productId1.equalsIgnoreCase(getHintsHolder.billingListener.hints.getResources().getString(R.string.get))) {
                        Log.e("test", "onFinish if 50");
                        getHintsHolder.billingListener.hints.option1View.setText(getHintsHolder.billingListener.hints.getResources().getString(R.string.get));
                        getHintsHolder.billingListener.hints.purchasedOne = false;
                    }
                    // Second slot, same test and reset as the first, independent of the first
                    // slot's result.
                    if (getHintsHolder.billingListener.hints.productId2.equals("") || getHintsHolder.billingListener.hints.productId2.equalsIgnoreCase(getHintsHolder.billingListener.hints.getResources().getString(R.string.get))) {
                        Log.e("test", "onFinish if 120");
                        getHintsHolder.billingListener.hints.option2View.setText(getHintsHolder.billingListener.hints.getResources().getString(R.string.get));
                        getHintsHolder.billingListener.hints.purchasedTwo = false;
                    }
                    // Third slot, same test and reset. All three checks run in sequence, with no
                    // early exit between them.
                    if (getHintsHolder.billingListener.hints.productId3.equals("") || getHintsHolder.billingListener.hints.productId3.equalsIgnoreCase(getHintsHolder.billingListener.hints.getResources().getString(R.string.get))) {
                        Log.e("test", "onFinish if 300");
                        getHintsHolder.billingListener.hints.option3View.setText(getHintsHolder.billingListener.hints.getResources().getString(R.string.get));
                        getHintsHolder.billingListener.hints.purchasedThree = false;
                    }
                    // The fourth slot uses the negated test with an early return. It behaves the
                    // same as the three if-blocks above: an id that is neither empty nor the get
                    // text leaves option4View and purchasedFour unchanged.
                    if (!getHintsHolder.billingListener.hints.productId4.equals("") && !getHintsHolder.billingListener.hints.productId4.equalsIgnoreCase(getHintsHolder.billingListener.hints.getResources().getString(R.string.get))) return;
                    Log.e("test", "onFinish if 800");
                    getHintsHolder.billingListener.hints.option4View.setText(getHintsHolder.billingListener.hints.getResources().getString(R.string.get));
                    getHintsHolder.billingListener.hints.purchasedFour = false;
                    return;
                }
                case 1: {
                    // Ads flag: the stored "showAds" is the inverse of MainActivity.exitDialogShown at
                    // the time the timer ends.
                    DeferredTask showAdsHolder = (DeferredTask) this.target;
                    // The activity is reached through a chain of casts: owner of the DeferredTask,
                    // then owner of that DeferredTask, then the DelayedRunnable's target. Each
                    // link must hold the expected type, or the cast throws ClassCastException. The
                    // flag is read once, at the moment the timer ends.
                    if (MainActivity.exitDialogShown) {
                        ((MainActivity) ((DelayedRunnable) ((DeferredTask) showAdsHolder.owner).owner).target).prefs.edit().putBoolean("showAds", false).apply();
                        return;
                    }
                    ((MainActivity) ((DelayedRunnable) ((DeferredTask) showAdsHolder.owner).owner).target).prefs.edit().putBoolean("showAds", true).apply();
                    return;
                }
                case 2: {
                    // All-logos image round. Fields here are leftOption, rightOption, currentIndex
                    // and names, and the next question comes from showQuestion.
                    PlayImagesAllLogos playImagesAllLogos = (PlayImagesAllLogos) this.target;
                    playImagesAllLogos.leftOption.setBackground(ResourcesCompat.getDrawable(playImagesAllLogos.getResources(), R.drawable.fade, null));
                    playImagesAllLogos.rightOption.setBackground(ResourcesCompat.getDrawable(playImagesAllLogos.getResources(), R.drawable.fade, null));
                    ++playImagesAllLogos.currentIndex;
                    // The round length is the size of names. Incrementing before the test means
                    // the round closes after the question at index size minus one has been
                    // handled.
                    if (playImagesAllLogos.currentIndex < playImagesAllLogos.names.size()) {
                        playImagesAllLogos.showQuestion();
                        playImagesAllLogos.progressView.setText(playImagesAllLogos.currentIndex + 1 + " / " + playImagesAllLogos.names.size());
                    } else {
                        // Same bonus rule as every quiz branch: 16 correct answers earn one hint,
                        // 32 earn two, and anything under 16 earns none.
                        int bonus = playImagesAllLogos.correctCount / 16;
                        playImagesAllLogos.hints += bonus;
                        playImagesAllLogos.prefs.edit().putInt("hints", playImagesAllLogos.hints).apply();
                        playImagesAllLogos.prefs.edit().putInt("hintsUsed", playImagesAllLogos.hintsUsed).apply();
                        if (playImagesAllLogos.player != null) {
                            playImagesAllLogos.player.release();
                            playImagesAllLogos.player = null;
                        }
                        // The record is kept under "allImagesRecordAnswer" and rises only when
                        // this round's correctCount is strictly greater than the stored value.
                        if (playImagesAllLogos.prefs.getInt("allImagesRecordAnswer", 0) < playImagesAllLogos.correctCount) {
                            playImagesAllLogos.prefs.edit().putInt("allImagesRecordAnswer", playImagesAllLogos.correctCount).apply();
                        }
                        // The key "playAllLogosTime" is also written by the all-questions branch
                        // (kind 9), so the two modes add to the same stored total.
                        playImagesAllLogos.prefs.edit().putLong("playAllLogosTime", playImagesAllLogos.playAllLogosTime + (System.currentTimeMillis() - playImagesAllLogos.startTime)).apply();
                        // The best time is stored only when this round beats the allImagesBestTime
                        // field. The field itself is left as it was.
                        if (playImagesAllLogos.allImagesBestTime > System.currentTimeMillis() - playImagesAllLogos.startTime) {
                            playImagesAllLogos.prefs.edit().putLong("allImagesBestTime", System.currentTimeMillis() - playImagesAllLogos.startTime).apply();
                        }
                        playImagesAllLogos.launchIntent = new Intent(playImagesAllLogos, Result.class);
                        playImagesAllLogos.launchIntent.putExtra("corect answers", playImagesAllLogos.correctCount);
                        playImagesAllLogos.launchIntent.putExtra("total answers", playImagesAllLogos.names.size());
                        playImagesAllLogos.launchIntent.putExtra("league", playImagesAllLogos.league);
                        playImagesAllLogos.launchIntent.putExtra("time", System.currentTimeMillis() - playImagesAllLogos.startTime);
                        playImagesAllLogos.launchIntent.putExtra("hints", playImagesAllLogos.correctCount / 16);
                        // Same launch rule as the other rounds: an ad shown without error leaves
                        // starting Result to code outside this method, and an exception from show
                        // falls back to starting Result here.
                        if (playImagesAllLogos.interstitialAd != null) {
                            try {
                                playImagesAllLogos.interstitialAd.show(playImagesAllLogos);
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                                playImagesAllLogos.startActivity(playImagesAllLogos.launchIntent);
                            }
                        } else {
                            playImagesAllLogos.startActivity(playImagesAllLogos.launchIntent);
                        }
                        playImagesAllLogos.finish();
                    }
                    // Set after both branches, so it is true even after the activity has been
                    // asked to finish.
                    playImagesAllLogos.answered = true;
                    return;
                }
                case 3: {
                    // Animal image round. Its total time shares the "playAnimalsTime" key with the
                    // animal-question branch (kind 10). Its record and best time use keys of their
                    // own.
                    PlayImagesAnimals playImagesAnimals = (PlayImagesAnimals) this.target;
                    playImagesAnimals.leftOption.setBackground(ResourcesCompat.getDrawable(playImagesAnimals.getResources(), R.drawable.fade, null));
                    playImagesAnimals.rightOption.setBackground(ResourcesCompat.getDrawable(playImagesAnimals.getResources(), R.drawable.fade, null));
                    ++playImagesAnimals.currentIndex;
                    if (playImagesAnimals.currentIndex < playImagesAnimals.names.size()) {
                        // showNextQuestion on the activity draws the entry at the
                        // already-incremented currentIndex. That index is known to be within names
                        // at this point.
                        playImagesAnimals.showNextQuestion();
                        playImagesAnimals.progressView.setText(playImagesAnimals.currentIndex + 1 + " / " + playImagesAnimals.names.size());
                    } else {
                        int bonus = playImagesAnimals.correctCount / 16;
                        playImagesAnimals.hints += bonus;
                        playImagesAnimals.prefs.edit().putInt("hints", playImagesAnimals.hints).apply();
                        playImagesAnimals.prefs.edit().putInt("hintsUsed", playImagesAnimals.hintsUsed).apply();
                        if (playImagesAnimals.player != null) {
                            playImagesAnimals.player.release();
                            playImagesAnimals.player = null;
                        }
                        if (playImagesAnimals.prefs.getInt("animalsImagesRecordAnswer", 0) < playImagesAnimals.correctCount) {
                            playImagesAnimals.prefs.edit().putInt("animalsImagesRecordAnswer", playImagesAnimals.correctCount).apply();
                        }
                        // Adds this round's elapsed milliseconds to playTime under
                        // "playAnimalsTime". The value is summed with the in-memory field, not
                        // with the stored preference.
                        playImagesAnimals.prefs.edit().putLong("playAnimalsTime", playImagesAnimals.playTime + (System.currentTimeMillis() - playImagesAnimals.startTime)).apply();
                        if (playImagesAnimals.bestTime > System.currentTimeMillis() - playImagesAnimals.startTime) {
                            playImagesAnimals.prefs.edit().putLong("animalsImagesBestTime", System.currentTimeMillis() - playImagesAnimals.startTime).apply();
                        }
                        playImagesAnimals.intent = new Intent(playImagesAnimals, Result.class);
                        playImagesAnimals.intent.putExtra("corect answers", playImagesAnimals.correctCount);
                        playImagesAnimals.intent.putExtra("total answers", playImagesAnimals.names.size());
                        playImagesAnimals.intent.putExtra("league", playImagesAnimals.league);
                        playImagesAnimals.intent.putExtra("time", System.currentTimeMillis() - playImagesAnimals.startTime);
                        playImagesAnimals.intent.putExtra("hints", playImagesAnimals.correctCount / 16);
                        if (playImagesAnimals.interstitialAd != null) {
                            try {
                                playImagesAnimals.interstitialAd.show(playImagesAnimals);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                playImagesAnimals.startActivity(playImagesAnimals.intent);
                            }
                        } else {
                            playImagesAnimals.startActivity(playImagesAnimals.intent);
                        }
                        playImagesAnimals.finish();
                    }
                    playImagesAnimals.answered = true;
                    return;
                }
                case 4: {
                    // Brand-logo image round. Among the quiz branches it is the only one writing
                    // "playBrandTime", so its total is not shared with a question mode.
                    PlayImagesBrandLogos playImagesBrandLogos = (PlayImagesBrandLogos) this.target;
                    playImagesBrandLogos.leftOption.setBackground(ResourcesCompat.getDrawable(playImagesBrandLogos.getResources(), R.drawable.fade, null));
                    playImagesBrandLogos.rightOption.setBackground(ResourcesCompat.getDrawable(playImagesBrandLogos.getResources(), R.drawable.fade, null));
                    ++playImagesBrandLogos.currentIndex;
                    if (playImagesBrandLogos.currentIndex < playImagesBrandLogos.names.size()) {
                        playImagesBrandLogos.showNextQuestion();
                        playImagesBrandLogos.progressView.setText(playImagesBrandLogos.currentIndex + 1 + " / " + playImagesBrandLogos.names.size());
                    } else {
                        int bonus = playImagesBrandLogos.correctCount / 16;
                        playImagesBrandLogos.hints += bonus;
                        playImagesBrandLogos.prefs.edit().putInt("hints", playImagesBrandLogos.hints).apply();
                        playImagesBrandLogos.prefs.edit().putInt("hintsUsed", playImagesBrandLogos.hintsUsed).apply();
                        if (playImagesBrandLogos.player != null) {
                            playImagesBrandLogos.player.release();
                            playImagesBrandLogos.player = null;
                        }
                        // The record key is "brandImageRecordAnswer", and it rises only when this
                        // round's correct count is strictly above the stored value.
                        if (playImagesBrandLogos.prefs.getInt("brandImageRecordAnswer", 0) < playImagesBrandLogos.correctCount) {
                            playImagesBrandLogos.prefs.edit().putInt("brandImageRecordAnswer", playImagesBrandLogos.correctCount).apply();
                        }
                        playImagesBrandLogos.prefs.edit().putLong("playBrandTime", playImagesBrandLogos.playTime + (System.currentTimeMillis() - playImagesBrandLogos.startTime)).apply();
                        // The best-time key is "brandImagesBestTime", written only when this
                        // round's elapsed time is strictly below the bestTime field.
                        if (playImagesBrandLogos.bestTime > System.currentTimeMillis() - playImagesBrandLogos.startTime) {
                            playImagesBrandLogos.prefs.edit().putLong("brandImagesBestTime", System.currentTimeMillis() - playImagesBrandLogos.startTime).apply();
                        }
                        playImagesBrandLogos.intent = new Intent(playImagesBrandLogos, Result.class);
                        playImagesBrandLogos.intent.putExtra("corect answers", playImagesBrandLogos.correctCount);
                        playImagesBrandLogos.intent.putExtra("total answers", playImagesBrandLogos.names.size());
                        playImagesBrandLogos.intent.putExtra("league", playImagesBrandLogos.league);
                        playImagesBrandLogos.intent.putExtra("time", System.currentTimeMillis() - playImagesBrandLogos.startTime);
                        playImagesBrandLogos.intent.putExtra("hints", playImagesBrandLogos.correctCount / 16);
                        if (playImagesBrandLogos.interstitialAd != null) {
                            try {
                                playImagesBrandLogos.interstitialAd.show(playImagesBrandLogos);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                playImagesBrandLogos.startActivity(playImagesBrandLogos.intent);
                            }
                        } else {
                            playImagesBrandLogos.startActivity(playImagesBrandLogos.intent);
                        }
                        playImagesBrandLogos.finish();
                    }
                    playImagesBrandLogos.answered = true;
                    return;
                }
                case 11: {
                    // Car question round. Its full step is in advanceCarQuestion.
                    this.advanceCarQuestion();
                    return;
                }
                case 6: {
                    // Country-flag image round. It uses option1Layout and option2Layout,
                    // countryNames for the length, nextQuestion to advance and scoreText for the
                    // counter.
                    PlayImagesCountryFlags playImagesCountryFlags = (PlayImagesCountryFlags) this.target;
                    playImagesCountryFlags.option1Layout.setBackground(ResourcesCompat.getDrawable(playImagesCountryFlags.getResources(), R.drawable.fade, null));
                    playImagesCountryFlags.option2Layout.setBackground(ResourcesCompat.getDrawable(playImagesCountryFlags.getResources(), R.drawable.fade, null));
                    ++playImagesCountryFlags.currentIndex;
                    if (playImagesCountryFlags.currentIndex < playImagesCountryFlags.countryNames.size()) {
                        playImagesCountryFlags.nextQuestion();
                        playImagesCountryFlags.scoreText.setText(playImagesCountryFlags.currentIndex + 1 + " / " + playImagesCountryFlags.countryNames.size());
                    } else {
                        int bonus = playImagesCountryFlags.correctCount / 16;
                        playImagesCountryFlags.hints += bonus;
                        playImagesCountryFlags.prefs.edit().putInt("hints", playImagesCountryFlags.hints).apply();
                        playImagesCountryFlags.prefs.edit().putInt("hintsUsed", playImagesCountryFlags.hintsUsed).apply();
                        if (playImagesCountryFlags.soundPlayer != null) {
                            playImagesCountryFlags.soundPlayer.release();
                            playImagesCountryFlags.soundPlayer = null;
                        }
                        if (playImagesCountryFlags.prefs.getInt("countryImagesRecordAnswer", 0) < playImagesCountryFlags.correctCount) {
                            playImagesCountryFlags.prefs.edit().putInt("countryImagesRecordAnswer", playImagesCountryFlags.correctCount).apply();
                        }
                        // "playCountryTime" is also written by advanceCountryQuestion (kind 12),
                        // so country images and country questions add to one stored total.
                        playImagesCountryFlags.prefs.edit().putLong("playCountryTime", playImagesCountryFlags.playCountryTime + (System.currentTimeMillis() - playImagesCountryFlags.startTime)).apply();
                        if (playImagesCountryFlags.countryImagesBestTime > System.currentTimeMillis() - playImagesCountryFlags.startTime) {
                            playImagesCountryFlags.prefs.edit().putLong("countryImagesBestTime", System.currentTimeMillis() - playImagesCountryFlags.startTime).apply();
                        }
                        playImagesCountryFlags.intent = new Intent(playImagesCountryFlags, Result.class);
                        playImagesCountryFlags.intent.putExtra("corect answers", playImagesCountryFlags.correctCount);
                        playImagesCountryFlags.intent.putExtra("total answers", playImagesCountryFlags.countryNames.size());
                        playImagesCountryFlags.intent.putExtra("league", playImagesCountryFlags.league);
                        playImagesCountryFlags.intent.putExtra("time", System.currentTimeMillis() - playImagesCountryFlags.startTime);
                        playImagesCountryFlags.intent.putExtra("hints", playImagesCountryFlags.correctCount / 16);
                        if (playImagesCountryFlags.interstitialAd != null) {
                            try {
                                playImagesCountryFlags.interstitialAd.show(playImagesCountryFlags);
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                                playImagesCountryFlags.startActivity(playImagesCountryFlags.intent);
                            }
                        } else {
                            playImagesCountryFlags.startActivity(playImagesCountryFlags.intent);
                        }
                        playImagesCountryFlags.finish();
                    }
                    playImagesCountryFlags.answered = true;
                    return;
                }
                case 5: {
                    // Car-logo image round. The option views are op1 and op2, the length comes
                    // from carNames, and the closing flag is firstAnswer rather than answered.
                    PlayImagesCarLogos playImagesCarLogos = (PlayImagesCarLogos) this.target;
                    playImagesCarLogos.op1.setBackground(ResourcesCompat.getDrawable(playImagesCarLogos.getResources(), R.drawable.fade, null));
                    playImagesCarLogos.op2.setBackground(ResourcesCompat.getDrawable(playImagesCarLogos.getResources(), R.drawable.fade, null));
                    ++playImagesCarLogos.currentIndex;
                    if (playImagesCarLogos.currentIndex < playImagesCarLogos.carNames.size()) {
                        playImagesCarLogos.nextQuestion();
                        playImagesCarLogos.scoreView.setText(playImagesCarLogos.currentIndex + 1 + " / " + playImagesCarLogos.carNames.size());
                    } else {
                        int bonus = playImagesCarLogos.correctCount / 16;
                        playImagesCarLogos.hints += bonus;
                        playImagesCarLogos.prefs.edit().putInt("hints", playImagesCarLogos.hints).apply();
                        playImagesCarLogos.prefs.edit().putInt("hintsUsed", playImagesCarLogos.hintsUsed).apply();
                        if (playImagesCarLogos.mediaPlayer != null) {
                            playImagesCarLogos.mediaPlayer.release();
                            playImagesCarLogos.mediaPlayer = null;
                        }
                        if (playImagesCarLogos.prefs.getInt("carImagesRecordAnswer", 0) < playImagesCarLogos.correctCount) {
                            playImagesCarLogos.prefs.edit().putInt("carImagesRecordAnswer", playImagesCarLogos.correctCount).apply();
                        }
                        // "playCarsTime" is shared with the car-question round (kind 11). Here the
                        // running total comes from the playCarsTime field.
                        playImagesCarLogos.prefs.edit().putLong("playCarsTime", playImagesCarLogos.playCarsTime + (System.currentTimeMillis() - playImagesCarLogos.startTime)).apply();
                        // The comparison uses carBestTime and the write goes to
                        // "carImageBestTime", so this mode's best time is kept apart from the
                        // question mode's.
                        if (playImagesCarLogos.carBestTime > System.currentTimeMillis() - playImagesCarLogos.startTime) {
                            playImagesCarLogos.prefs.edit().putLong("carImageBestTime", System.currentTimeMillis() - playImagesCarLogos.startTime).apply();
                        }
                        playImagesCarLogos.intent = new Intent(playImagesCarLogos, Result.class);
                        playImagesCarLogos.intent.putExtra("corect answers", playImagesCarLogos.correctCount);
                        playImagesCarLogos.intent.putExtra("total answers", playImagesCarLogos.carNames.size());
                        playImagesCarLogos.intent.putExtra("league", playImagesCarLogos.league);
                        playImagesCarLogos.intent.putExtra("time", System.currentTimeMillis() - playImagesCarLogos.startTime);
                        playImagesCarLogos.intent.putExtra("hints", playImagesCarLogos.correctCount / 16);
                        if (playImagesCarLogos.interstitialAd != null) {
                            try {
                                playImagesCarLogos.interstitialAd.show(playImagesCarLogos);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                playImagesCarLogos.startActivity(playImagesCarLogos.intent);
                            }
                        } else {
                            playImagesCarLogos.startActivity(playImagesCarLogos.intent);
                        }
                        playImagesCarLogos.finish();
                    }
                    // Set to true on both outcomes, the same moment at which the other branches
                    // set their own flag.
                    playImagesCarLogos.firstAnswer = true;
                    return;
                }
                case 9: {
                    // All-question round. The correct count is kept in score, and preferences are
                    // reached through the preferences field instead of prefs.
                    PlayQuestionsAll playQuestionsAll = (PlayQuestionsAll) this.target;
                    playQuestionsAll.leftOption.setBackground(ResourcesCompat.getDrawable(playQuestionsAll.getResources(), R.drawable.fade, null));
                    playQuestionsAll.rightOption.setBackground(ResourcesCompat.getDrawable(playQuestionsAll.getResources(), R.drawable.fade, null));
                    ++playQuestionsAll.currentIndex;
                    if (playQuestionsAll.currentIndex < playQuestionsAll.questionTexts.size()) {
                        playQuestionsAll.showNextQuestion();
                        playQuestionsAll.progressView.setText(playQuestionsAll.currentIndex + 1 + " / " + playQuestionsAll.questionTexts.size());
                    } else {
                        // The bonus is score / 16. For example, a score of 48 adds 3 hints, and
                        // the same 3 is sent to Result below.
                        int bonus = playQuestionsAll.score / 16;
                        playQuestionsAll.hints += bonus;
                        playQuestionsAll.preferences.edit().putInt("hints", playQuestionsAll.hints).apply();
                        playQuestionsAll.preferences.edit().putInt("hintsUsed", playQuestionsAll.hintsUsed).apply();
                        if (playQuestionsAll.soundPlayer != null) {
                            playQuestionsAll.soundPlayer.release();
                            playQuestionsAll.soundPlayer = null;
                        }
                        if (playQuestionsAll.preferences.getInt("allQuestionsRecordAnswer", 0) < playQuestionsAll.score) {
                            playQuestionsAll.preferences.edit().putInt("allQuestionsRecordAnswer", playQuestionsAll.score).apply();
                        }
                        // Writes "playAllLogosTime", the same key as the all-logos image round
                        // (kind 2), so both modes feed one total.
                        playQuestionsAll.preferences.edit().putLong("playAllLogosTime", playQuestionsAll.playAllLogosTime + (System.currentTimeMillis() - playQuestionsAll.startTime)).apply();
                        // The best time is stored under "allQuestionsBestTime" only when this
                        // round's elapsed time is strictly below the allQuestionsBestTime field.
                        if (playQuestionsAll.allQuestionsBestTime > System.currentTimeMillis() - playQuestionsAll.startTime) {
                            playQuestionsAll.preferences.edit().putLong("allQuestionsBestTime", System.currentTimeMillis() - playQuestionsAll.startTime).apply();
                        }
                        playQuestionsAll.intent = new Intent(playQuestionsAll, Result.class);
                        playQuestionsAll.intent.putExtra("corect answers", playQuestionsAll.score);
                        playQuestionsAll.intent.putExtra("total answers", playQuestionsAll.questionTexts.size());
                        playQuestionsAll.intent.putExtra("league", playQuestionsAll.league);
                        playQuestionsAll.intent.putExtra("time", System.currentTimeMillis() - playQuestionsAll.startTime);
                        playQuestionsAll.intent.putExtra("hints", playQuestionsAll.score / 16);
                        if (playQuestionsAll.interstitialAd != null) {
                            try {
                                playQuestionsAll.interstitialAd.show(playQuestionsAll);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                playQuestionsAll.startActivity(playQuestionsAll.intent);
                            }
                        } else {
                            playQuestionsAll.startActivity(playQuestionsAll.intent);
                        }
                        playQuestionsAll.finish();
                    }
                    playQuestionsAll.answered = true;
                    return;
                }
                case 7: {
                    // Food image round. The round length comes from foodNames, and the hint total
                    // field is hintsLeft, which is stored under "hints".
                    PlayImagesFood playImagesFood = (PlayImagesFood) this.target;
                    // Both option backgrounds return to the fade drawable before the index moves
                    // on, as in every other round.
                    playImagesFood.leftOption.setBackground(ResourcesCompat.getDrawable(playImagesFood.getResources(), R.drawable.fade, null));
                    playImagesFood.rightOption.setBackground(ResourcesCompat.getDrawable(playImagesFood.getResources(), R.drawable.fade, null));
                    ++playImagesFood.questionIndex;
                    if (playImagesFood.questionIndex < playImagesFood.foodNames.size()) {
                        playImagesFood.showNextQuestion();
                        playImagesFood.counterText.setText(playImagesFood.questionIndex + 1 + " / " + playImagesFood.foodNames.size());
                    } else {
                        // The bonus is score / 16, added to hintsLeft. For example, 20 correct
                        // adds 1, and hintsLeft is then stored under "hints".
                        int bonus = playImagesFood.score / 16;
                        playImagesFood.hintsLeft += bonus;
                        playImagesFood.prefs.edit().putInt("hints", playImagesFood.hintsLeft).apply();
                        playImagesFood.prefs.edit().putInt("hintsUsed", playImagesFood.hintsUsed).apply();
                        if (playImagesFood.soundPlayer != null) {
                            playImagesFood.soundPlayer.release();
                            playImagesFood.soundPlayer = null;
                        }
                        if (playImagesFood.prefs.getInt("foodImagesRecordAnswer", 0) < playImagesFood.score) {
                            playImagesFood.prefs.edit().putInt("foodImagesRecordAnswer", playImagesFood.score).apply();
                        }
                        // Adds elapsed time to the foodPlayTime field and writes "playFoodTime".
                        // That key is shared with the food-question round (kind 13).
                        playImagesFood.prefs.edit().putLong("playFoodTime", playImagesFood.foodPlayTime + (System.currentTimeMillis() - playImagesFood.startTime)).apply();
                        if (playImagesFood.foodBestTime > System.currentTimeMillis() - playImagesFood.startTime) {
                            playImagesFood.prefs.edit().putLong("foodImagesBestTime", System.currentTimeMillis() - playImagesFood.startTime).apply();
                        }
                        playImagesFood.intent = new Intent(playImagesFood, Result.class);
                        playImagesFood.intent.putExtra("corect answers", playImagesFood.score);
                        playImagesFood.intent.putExtra("total answers", playImagesFood.foodNames.size());
                        playImagesFood.intent.putExtra("league", playImagesFood.league);
                        playImagesFood.intent.putExtra("time", System.currentTimeMillis() - playImagesFood.startTime);
                        playImagesFood.intent.putExtra("hints", playImagesFood.score / 16);
                        if (playImagesFood.interstitialAd != null) {
                            try {
                                playImagesFood.interstitialAd.show(playImagesFood);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                playImagesFood.startActivity(playImagesFood.intent);
                            }
                        } else {
                            playImagesFood.startActivity(playImagesFood.intent);
                        }
                        playImagesFood.finish();
                    }
                    playImagesFood.answered = true;
                    return;
                }
                case 14: {
                    // Football question round. Its full step is in advanceFootballQuestion.
                    this.advanceFootballQuestion();
                    return;
                }
                case 13: {
                    // Food question round. Its full step is in advanceFoodQuestion.
                    this.advanceFoodQuestion();
                    return;
                }
                case 8: {
                    // Football-logo image round. It uses teamNames for the length and
                    // scoreTextView for the one-based counter.
                    PlayImagesFootballLogos playImagesFootballLogos = (PlayImagesFootballLogos) this.target;
                    playImagesFootballLogos.option1Layout.setBackground(ResourcesCompat.getDrawable(playImagesFootballLogos.getResources(), R.drawable.fade, null));
                    playImagesFootballLogos.option2Layout.setBackground(ResourcesCompat.getDrawable(playImagesFootballLogos.getResources(), R.drawable.fade, null));
                    ++playImagesFootballLogos.currentIndex;
                    if (playImagesFootballLogos.currentIndex < playImagesFootballLogos.teamNames.size()) {
                        playImagesFootballLogos.showNextQuestion();
                        playImagesFootballLogos.scoreTextView.setText(playImagesFootballLogos.currentIndex + 1 + " / " + playImagesFootballLogos.teamNames.size());
                    } else {
                        int bonus = playImagesFootballLogos.correctCount / 16;
                        playImagesFootballLogos.hints += bonus;
                        playImagesFootballLogos.prefs.edit().putInt("hints", playImagesFootballLogos.hints).apply();
                        playImagesFootballLogos.prefs.edit().putInt("hintsUsed", playImagesFootballLogos.hintsUsed).apply();
                        if (playImagesFootballLogos.player != null) {
                            playImagesFootballLogos.player.release();
                            playImagesFootballLogos.player = null;
                        }
                        if (playImagesFootballLogos.prefs.getInt("footballImagesRecordAnswer", 0) < playImagesFootballLogos.correctCount) {
                            playImagesFootballLogos.prefs.edit().putInt("footballImagesRecordAnswer", playImagesFootballLogos.correctCount).apply();
                        }
                        // "playFootballTime" is shared with the football-question round (kind 14),
                        // summed here from the playTime field.
                        playImagesFootballLogos.prefs.edit().putLong("playFootballTime", playImagesFootballLogos.playTime + (System.currentTimeMillis() - playImagesFootballLogos.startTime)).apply();
                        if (playImagesFootballLogos.bestTime > System.currentTimeMillis() - playImagesFootballLogos.startTime) {
                            playImagesFootballLogos.prefs.edit().putLong("footballImagesBestTime", System.currentTimeMillis() - playImagesFootballLogos.startTime).apply();
                        }
                        playImagesFootballLogos.intent = new Intent(playImagesFootballLogos, Result.class);
                        playImagesFootballLogos.intent.putExtra("corect answers", playImagesFootballLogos.correctCount);
                        playImagesFootballLogos.intent.putExtra("total answers", playImagesFootballLogos.teamNames.size());
                        playImagesFootballLogos.intent.putExtra("league", playImagesFootballLogos.league);
                        playImagesFootballLogos.intent.putExtra("time", System.currentTimeMillis() - playImagesFootballLogos.startTime);
                        playImagesFootballLogos.intent.putExtra("hints", playImagesFootballLogos.correctCount / 16);
                        if (playImagesFootballLogos.interstitialAd != null) {
                            try {
                                playImagesFootballLogos.interstitialAd.show(playImagesFootballLogos);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                playImagesFootballLogos.startActivity(playImagesFootballLogos.intent);
                            }
                        } else {
                            playImagesFootballLogos.startActivity(playImagesFootballLogos.intent);
                        }
                        playImagesFootballLogos.finish();
                    }
                    playImagesFootballLogos.answered = true;
                    return;
                }
                case 10: {
                    // Animal question round. The length comes from the questions list, and its
                    // time total shares "playAnimalsTime" with the animal image round (kind 3).
                    PlayQuestionsAnimals playQuestionsAnimals = (PlayQuestionsAnimals) this.target;
                    playQuestionsAnimals.leftOption.setBackground(ResourcesCompat.getDrawable(playQuestionsAnimals.getResources(), R.drawable.fade, null));
                    playQuestionsAnimals.rightOption.setBackground(ResourcesCompat.getDrawable(playQuestionsAnimals.getResources(), R.drawable.fade, null));
                    ++playQuestionsAnimals.currentIndex;
                    if (playQuestionsAnimals.currentIndex < playQuestionsAnimals.questions.size()) {
                        playQuestionsAnimals.showNextQuestion();
                        playQuestionsAnimals.progressView.setText(playQuestionsAnimals.currentIndex + 1 + " / " + playQuestionsAnimals.questions.size());
                    } else {
                        int bonus = playQuestionsAnimals.correctCount / 16;
                        playQuestionsAnimals.hints += bonus;
                        playQuestionsAnimals.prefs.edit().putInt("hints", playQuestionsAnimals.hints).apply();
                        playQuestionsAnimals.prefs.edit().putInt("hintsUsed", playQuestionsAnimals.hintsUsed).apply();
                        if (playQuestionsAnimals.player != null) {
                            playQuestionsAnimals.player.release();
                            playQuestionsAnimals.player = null;
                        }
                        // The record is stored under "animalsQuestionsRecordAnswer", apart from
                        // the image mode's record, and changes only on a strictly higher count.
                        if (playQuestionsAnimals.prefs.getInt("animalsQuestionsRecordAnswer", 0) < playQuestionsAnimals.correctCount) {
                            playQuestionsAnimals.prefs.edit().putInt("animalsQuestionsRecordAnswer", playQuestionsAnimals.correctCount).apply();
                        }
                        playQuestionsAnimals.prefs.edit().putLong("playAnimalsTime", playQuestionsAnimals.playTime + (System.currentTimeMillis() - playQuestionsAnimals.startTime)).apply();
                        if (playQuestionsAnimals.bestTime > System.currentTimeMillis() - playQuestionsAnimals.startTime) {
                            playQuestionsAnimals.prefs.edit().putLong("animalsQuestionsBestTime", System.currentTimeMillis() - playQuestionsAnimals.startTime).apply();
                        }
                        playQuestionsAnimals.intent = new Intent(playQuestionsAnimals, Result.class);
                        playQuestionsAnimals.intent.putExtra("corect answers", playQuestionsAnimals.correctCount);
                        playQuestionsAnimals.intent.putExtra("total answers", playQuestionsAnimals.questions.size());
                        playQuestionsAnimals.intent.putExtra("league", playQuestionsAnimals.league);
                        playQuestionsAnimals.intent.putExtra("time", System.currentTimeMillis() - playQuestionsAnimals.startTime);
                        playQuestionsAnimals.intent.putExtra("hints", playQuestionsAnimals.correctCount / 16);
                        if (playQuestionsAnimals.interstitialAd != null) {
                            try {
                                playQuestionsAnimals.interstitialAd.show(playQuestionsAnimals);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                playQuestionsAnimals.startActivity(playQuestionsAnimals.intent);
                            }
                        } else {
                            playQuestionsAnimals.startActivity(playQuestionsAnimals.intent);
                        }
                        playQuestionsAnimals.finish();
                    }
                    playQuestionsAnimals.answered = true;
                    return;
                }
                // Covers every kind not listed above, so target must be a RemoveAdsTask for
                // those values.
                default: {
                    Log.e("test", "onFinish");
                    // Reached for any kind other than 0 to 14. The target's owner.ads object holds
                    // one product id, one restore view and one purchased flag.
                    RemoveAdsTask removeAdsHolder = (RemoveAdsTask) this.target;
                    // Leaves everything as is when the id is neither empty nor equal to the
                    // R.string.get text, ignoring case. Only when it is empty or matches does the
                    // view get that text and the flag become false. The id must not be null,
                    // because equals is called on it.
                    if (!removeAdsHolder.owner.ads.productId.equals("") && !removeAdsHolder.owner.ads.productId.equalsIgnoreCase(removeAdsHolder.owner.ads.getResources().getString(R.string.get))) return;
                    Log.e("test", "onFinish if");
                    removeAdsHolder.owner.ads.restoreText.setText(removeAdsHolder.owner.ads.getResources().getString(R.string.get));
                    // Cleared only on the reset path above. A non-matching product id leaves this
                    // flag untouched.
                    removeAdsHolder.owner.ads.purchased = false;
                    return;
                }
            }
        }

        /**
         * Empty tick handler for kind 7. The food image round acts only in onFinish.
         */
        private void onTickFoodImages(long l) {
        }

        /**
         * Empty tick handler for kind 9. The all-question round acts only in onFinish.
         */
        private void onTickAllQuestions(long l) {
        }

        /**
         * Finish step for kind 14. Option views are optionLeft and optionRight, and the round
         * length is the size of answers. It ends by setting canAnswer to true in both outcomes,
         * after finish() on the last question.
         */
        private void advanceFootballQuestion() {
            PlayQuestionsFootball playQuestionsFootball = (PlayQuestionsFootball) this.target;
            playQuestionsFootball.optionLeft.setBackground(ResourcesCompat.getDrawable(playQuestionsFootball.getResources(), R.drawable.fade, null));
            playQuestionsFootball.optionRight.setBackground(ResourcesCompat.getDrawable(playQuestionsFootball.getResources(), R.drawable.fade, null));
            ++playQuestionsFootball.currentIndex;
            // With 10 answers, an index that reaches 10 fails this test and closes the round.
            // Indexes 1 through 9 show the next question and a counter from "2 / 10" to "10 / 10".
            if (playQuestionsFootball.currentIndex < playQuestionsFootball.answers.size()) {
                playQuestionsFootball.showNextQuestion();
                playQuestionsFootball.progressText.setText(playQuestionsFootball.currentIndex + 1 + " / " + playQuestionsFootball.answers.size());
            } else {
                int bonus = playQuestionsFootball.correctCount / 16;
                playQuestionsFootball.hints += bonus;
                playQuestionsFootball.prefs.edit().putInt("hints", playQuestionsFootball.hints).apply();
                playQuestionsFootball.prefs.edit().putInt("hintsUsed", playQuestionsFootball.hintsUsed).apply();
                if (playQuestionsFootball.player != null) {
                    playQuestionsFootball.player.release();
                    playQuestionsFootball.player = null;
                }
                if (playQuestionsFootball.prefs.getInt("footballQuestionsRecordAnswer", 0) < playQuestionsFootball.correctCount) {
                    playQuestionsFootball.prefs.edit().putInt("footballQuestionsRecordAnswer", playQuestionsFootball.correctCount).apply();
                }
                // Adds elapsed milliseconds to playTime under "playFootballTime", the key also
                // written by the football-logo image round.
                playQuestionsFootball.prefs.edit().putLong("playFootballTime", playQuestionsFootball.playTime + (System.currentTimeMillis() - playQuestionsFootball.startTime)).apply();
                if (playQuestionsFootball.bestTime > System.currentTimeMillis() - playQuestionsFootball.startTime) {
                    playQuestionsFootball.prefs.edit().putLong("footballQuestionsBestTime", System.currentTimeMillis() - playQuestionsFootball.startTime).apply();
                }
                playQuestionsFootball.intent = new Intent(playQuestionsFootball, Result.class);
                playQuestionsFootball.intent.putExtra("corect answers", playQuestionsFootball.correctCount);
                playQuestionsFootball.intent.putExtra("total answers", playQuestionsFootball.answers.size());
                playQuestionsFootball.intent.putExtra("league", playQuestionsFootball.league);
                playQuestionsFootball.intent.putExtra("time", System.currentTimeMillis() - playQuestionsFootball.startTime);
                playQuestionsFootball.intent.putExtra("hints", playQuestionsFootball.correctCount / 16);
                if (playQuestionsFootball.interstitialAd != null) {
                    try {
                        playQuestionsFootball.interstitialAd.show(playQuestionsFootball);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        playQuestionsFootball.startActivity(playQuestionsFootball.intent);
                    }
                } else {
                    playQuestionsFootball.startActivity(playQuestionsFootball.intent);
                }
                playQuestionsFootball.finish();
            }
            playQuestionsFootball.canAnswer = true;
        }

        /**
         * Finish step for kind 13. The start time lives in startTimeMillis, and the closing flag
         * is answerPending. Otherwise the sequence matches the other rounds: fade, advance, then
         * either the next question or statistics, Result and finish.
         */
        private void advanceFoodQuestion() {
            PlayQuestionsFood playQuestionsFood = (PlayQuestionsFood) this.target;
            playQuestionsFood.leftOption.setBackground(ResourcesCompat.getDrawable(playQuestionsFood.getResources(), R.drawable.fade, null));
            playQuestionsFood.rightOption.setBackground(ResourcesCompat.getDrawable(playQuestionsFood.getResources(), R.drawable.fade, null));
            ++playQuestionsFood.currentIndex;
            if (playQuestionsFood.currentIndex < playQuestionsFood.answers.size()) {
                playQuestionsFood.showNextQuestion();
                playQuestionsFood.counterView.setText(playQuestionsFood.currentIndex + 1 + " / " + playQuestionsFood.answers.size());
            } else {
                // Integer division again. For example, 31 correct gives 1 bonus hint, and the same
                // 1 goes into the Result extras.
                int bonus = playQuestionsFood.correctCount / 16;
                playQuestionsFood.hints += bonus;
                playQuestionsFood.prefs.edit().putInt("hints", playQuestionsFood.hints).apply();
                playQuestionsFood.prefs.edit().putInt("hintsUsed", playQuestionsFood.hintsUsed).apply();
                if (playQuestionsFood.soundPlayer != null) {
                    playQuestionsFood.soundPlayer.release();
                    playQuestionsFood.soundPlayer = null;
                }
                if (playQuestionsFood.prefs.getInt("foodQuestionsRecordAnswer", 0) < playQuestionsFood.correctCount) {
                    playQuestionsFood.prefs.edit().putInt("foodQuestionsRecordAnswer", playQuestionsFood.correctCount).apply();
                }
                // Elapsed time here is measured from startTimeMillis. The sum with playFoodTime is
                // written under "playFoodTime", shared with the food image round.
                playQuestionsFood.prefs.edit().putLong("playFoodTime", playQuestionsFood.playFoodTime + (System.currentTimeMillis() - playQuestionsFood.startTimeMillis)).apply();
                if (playQuestionsFood.bestTime > System.currentTimeMillis() - playQuestionsFood.startTimeMillis) {
                    playQuestionsFood.prefs.edit().putLong("foodQuestionsBestTime", System.currentTimeMillis() - playQuestionsFood.startTimeMillis).apply();
                }
                playQuestionsFood.intent = new Intent(playQuestionsFood, Result.class);
                playQuestionsFood.intent.putExtra("corect answers", playQuestionsFood.correctCount);
                playQuestionsFood.intent.putExtra("total answers", playQuestionsFood.answers.size());
                playQuestionsFood.intent.putExtra("league", playQuestionsFood.league);
                playQuestionsFood.intent.putExtra("time", System.currentTimeMillis() - playQuestionsFood.startTimeMillis);
                playQuestionsFood.intent.putExtra("hints", playQuestionsFood.correctCount / 16);
                if (playQuestionsFood.interstitialAd != null) {
                    try {
                        playQuestionsFood.interstitialAd.show(playQuestionsFood);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        playQuestionsFood.startActivity(playQuestionsFood.intent);
                    }
                } else {
                    playQuestionsFood.startActivity(playQuestionsFood.intent);
                }
                playQuestionsFood.finish();
            }
            // Set to true after either outcome of the round step.
            playQuestionsFood.answerPending = true;
        }

        /**
         * Empty tick handler for kind 8.
         */
        private void onTickFootballImages(long l) {
        }

        /**
         * Empty tick handler for kind 13.
         */
        private void onTickFoodQuestions(long l) {
        }

        /**
         * Empty tick handler for kind 5.
         */
        private void onTickCarImages(long l) {
        }

        /**
         * Empty tick handler for kind 6.
         */
        private void onTickCountryImages(long l) {
        }

        /**
         * Empty tick handler for kind 14.
         */
        private void onTickFootballQuestions(long l) {
        }

        /**
         * Empty tick handler for kind 3.
         */
        private void onTickAnimalsImages(long l) {
        }

        /**
         * Empty tick handler for kind 10.
         */
        private void onTickAnimalsQuestions(long l) {
        }

        /**
         * Empty tick handler for kind 2.
         */
        private void onTickAllLogosImages(long l) {
        }

        /**
         * Finish step for kind 11. It uses optionAView and optionBView, questionIndex, the answers
         * list and nextQuestion. The correct count comes from score, and both the bonus and the
         * record are derived from it.
         */
        private void advanceCarQuestion() {
            PlayQuestionsCar playQuestionsCar = (PlayQuestionsCar) this.target;
            playQuestionsCar.optionAView.setBackground(ResourcesCompat.getDrawable(playQuestionsCar.getResources(), R.drawable.fade, null));
            playQuestionsCar.optionBView.setBackground(ResourcesCompat.getDrawable(playQuestionsCar.getResources(), R.drawable.fade, null));
            ++playQuestionsCar.questionIndex;
            if (playQuestionsCar.questionIndex < playQuestionsCar.answers.size()) {
                playQuestionsCar.nextQuestion();
                playQuestionsCar.progressView.setText(playQuestionsCar.questionIndex + 1 + " / " + playQuestionsCar.answers.size());
            } else {
                // With a score of 17, 17 / 16 gives 1 bonus hint. With a score of 16 it also gives
                // 1, and with 15 it gives 0.
                int bonus = playQuestionsCar.score / 16;
                playQuestionsCar.hints += bonus;
                playQuestionsCar.prefs.edit().putInt("hints", playQuestionsCar.hints).apply();
                playQuestionsCar.prefs.edit().putInt("hintsUsed", playQuestionsCar.hintsUsed).apply();
                if (playQuestionsCar.player != null) {
                    playQuestionsCar.player.release();
                    playQuestionsCar.player = null;
                }
                if (playQuestionsCar.prefs.getInt("carQuestionsRecordAnswer", 0) < playQuestionsCar.score) {
                    playQuestionsCar.prefs.edit().putInt("carQuestionsRecordAnswer", playQuestionsCar.score).apply();
                }
                // "playCarsTime" receives the playTime field plus this round's elapsed
                // milliseconds. The car-logo image round writes the same key from its own field.
                playQuestionsCar.prefs.edit().putLong("playCarsTime", playQuestionsCar.playTime + (System.currentTimeMillis() - playQuestionsCar.startTime)).apply();
                if (playQuestionsCar.bestTime > System.currentTimeMillis() - playQuestionsCar.startTime) {
                    playQuestionsCar.prefs.edit().putLong("carQuestionsBestTime", System.currentTimeMillis() - playQuestionsCar.startTime).apply();
                }
                playQuestionsCar.intent = new Intent(playQuestionsCar, Result.class);
                playQuestionsCar.intent.putExtra("corect answers", playQuestionsCar.score);
                playQuestionsCar.intent.putExtra("total answers", playQuestionsCar.answers.size());
                playQuestionsCar.intent.putExtra("league", playQuestionsCar.league);
                playQuestionsCar.intent.putExtra("time", System.currentTimeMillis() - playQuestionsCar.startTime);
                playQuestionsCar.intent.putExtra("hints", playQuestionsCar.score / 16);
                if (playQuestionsCar.interstitialAd != null) {
                    try {
                        playQuestionsCar.interstitialAd.show(playQuestionsCar);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        playQuestionsCar.startActivity(playQuestionsCar.intent);
                    }
                } else {
                    playQuestionsCar.startActivity(playQuestionsCar.intent);
                }
                playQuestionsCar.finish();
            }
            // Set to true in both outcomes, as in the other rounds.
            playQuestionsCar.answered = true;
        }

        /**
         * Empty tick handler for kind 1. The ads flag is written only when the timer finishes.
         */
        private void onTickShowAds(long l) {
        }

        /**
         * Empty tick handler for kind 4.
         */
        private void onTickBrandImages(long l) {
        }

        /**
         * Empty tick handler for kind 0. The hint labels are reset only in onFinish.
         */
        private void onTickHints(long l) {
        }

        /**
         * Empty tick handler for kind 11, the last of the per-kind handlers that onTick dispatches
         * to.
         */
        private void onTickCarQuestions(long l) {
        }

    }
