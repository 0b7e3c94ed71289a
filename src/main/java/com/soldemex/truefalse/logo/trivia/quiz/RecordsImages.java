/*
 * Shows the saved best completion time and best correct-answer count for seven image quiz
 * categories. It reads from the "gfrghtd" preferences file, the same file every other screen here
 * uses. Any key that is missing reads as 0. Times are formatted through TextUtils.setTimeText and
 * counts are shown as plain numbers. The screen only reads records and writes nothing back.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import utils.TextUtils;

public class RecordsImages extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.records_images);

        // Each view is looked up by ID from R.layout.records_images, so every ID here must exist
        // in that layout or the later calls on it throw NullPointerException.
        Chronometer bestTimeAllImages = (Chronometer) findViewById(R.id.bestTimeAllImages);
        Chronometer bestTimeFootballImages = (Chronometer) findViewById(R.id.bestTimeFootballImages);
        Chronometer bestTimeBrandImages = (Chronometer) findViewById(R.id.bestTimeBrandImages);
        Chronometer bestTimeCarImages = (Chronometer) findViewById(R.id.bestTimeCarImages);
        Chronometer bestTimeCountryImages = (Chronometer) findViewById(R.id.bestTimeCountryImages);
        Chronometer bestTimeAnimalsImages = (Chronometer) findViewById(R.id.bestTimeAnimalsImages);
        Chronometer bestTimeFoodImages = (Chronometer) findViewById(R.id.bestTimeFoodImages);
        // Despite the "currency" IDs, these TextViews show the best number of correct answers per
        // category, filled from the RecordAnswer keys below.
        TextView correctAllImages = (TextView) findViewById(R.id.currencyAllImages);
        TextView correctFootballImages= (TextView) findViewById(R.id.currencyFootballImages);
        TextView correctBrandImages= (TextView) findViewById(R.id.currencyBrandImages);
        TextView correctCarImages= (TextView) findViewById(R.id.currencyCarImages);
        TextView correctCountryImages= (TextView) findViewById(R.id.currencyCountryImages);
        TextView correctAnimalsImages= (TextView) findViewById(R.id.currencyAnimalsImages);
        TextView correctFoodImages= (TextView) findViewById(R.id.currencyFoodImages);

        // MODE_PRIVATE restricts the file to this app; the name must match exactly where records
        // are written, or every value below falls back to its default.
        SharedPreferences settingsPref=this.getSharedPreferences("gfrghtd",MODE_PRIVATE);

        // A category that has never been recorded reads 0 here, so its chronometer shows a zero
        // time rather than a blank.
        long allImagesTime = settingsPref.getLong("allImagesBestTime",0);
        TextUtils.setTimeText(allImagesTime,bestTimeAllImages);
        long footballImagesTime = settingsPref.getLong("footballImagesBestTime",0);
        TextUtils.setTimeText(footballImagesTime,bestTimeFootballImages);
        long brandImagesTime = settingsPref.getLong("brandImagesBestTime",0);
        TextUtils.setTimeText(brandImagesTime,bestTimeBrandImages);
        // Keys are matched character for character, including the singular "carImageBestTime" and,
        // below, "brandImageRecordAnswer"; changing one spelling on either side makes that record
        // read as 0.
        long carImagesTime = settingsPref.getLong("carImageBestTime",0);
        TextUtils.setTimeText(carImagesTime,bestTimeCarImages);
        long countryImagesTime = settingsPref.getLong("countryImagesBestTime",0);
        TextUtils.setTimeText(countryImagesTime,bestTimeCountryImages);
        long animalsImagesTime = settingsPref.getLong("animalsImagesBestTime",0);
        TextUtils.setTimeText(animalsImagesTime,bestTimeAnimalsImages);
        long foodImagesTime = settingsPref.getLong("foodImagesBestTime",0);
        TextUtils.setTimeText(foodImagesTime,bestTimeFoodImages);

        int allImagesCorrect = settingsPref.getInt("allImagesRecordAnswer",0);
        // Concatenating with "" turns the int into its decimal text, so a missing record shows
        // "0".
        correctAllImages.setText(""+allImagesCorrect);
        int footballImagesCorrect = settingsPref.getInt("footballImagesRecordAnswer",0);
        correctFootballImages.setText(""+footballImagesCorrect);
        int brandImagesCorrect = settingsPref.getInt("brandImageRecordAnswer",0);
        correctBrandImages.setText(""+brandImagesCorrect);
        int carImagesCorrect = settingsPref.getInt("carImagesRecordAnswer",0);
        correctCarImages.setText(""+carImagesCorrect);
        int countryImagesCorrect = settingsPref.getInt("countryImagesRecordAnswer",0);
        correctCountryImages.setText(""+countryImagesCorrect);
        int animalsImagesCorrect = settingsPref.getInt("animalsImagesRecordAnswer",0);
        correctAnimalsImages.setText(""+animalsImagesCorrect);
        int foodImagesCorrect = settingsPref.getInt("foodImagesRecordAnswer",0);
        correctFoodImages.setText(""+foodImagesCorrect);
    }
}
