package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.ChooseRecords;
import com.soldemex.truefalse.logo.trivia.quiz.RecordsImages;
import com.soldemex.truefalse.logo.trivia.quiz.RecordsQuestions;

/**
 * Opens a records screen; mode 0 opens question records and any other value opens image records.
 */
public final class RecordsCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final ChooseRecords records;

    public RecordsCategoryClickListener(ChooseRecords chooseRecords, int mode) {
        this.mode = mode;
        this.records = chooseRecords;
    }

    @Override
    public final void onClick(View view) {
        // There are only two outcomes, so values other than 0 and 1 also open image records.
        switch (this.mode) {
            case 0:
                this.records.startActivity(new Intent(this.records, RecordsQuestions.class));
                return;
            default:
                this.records.startActivity(new Intent(this.records, RecordsImages.class));
                return;
        }
    }
}
