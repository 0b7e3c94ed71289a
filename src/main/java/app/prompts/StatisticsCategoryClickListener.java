package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.ChooseStatistics;
import com.soldemex.truefalse.logo.trivia.quiz.StatisticsImages;
import com.soldemex.truefalse.logo.trivia.quiz.StatisticsQuestions;

/**
 * Opens a statistics screen; mode 0 opens question statistics and any other value opens image
 * statistics.
 */
public final class StatisticsCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final ChooseStatistics statistics;

    public StatisticsCategoryClickListener(ChooseStatistics chooseStatistics, int mode) {
        this.mode = mode;
        this.statistics = chooseStatistics;
    }

    @Override
    public final void onClick(View view) {
        // There are only two outcomes, so any nonzero mode opens image statistics.
        switch (this.mode) {
            case 0:
                this.statistics.startActivity(new Intent(this.statistics, StatisticsQuestions.class));
                return;
            default:
                this.statistics.startActivity(new Intent(this.statistics, StatisticsImages.class));
                return;
        }
    }
}
