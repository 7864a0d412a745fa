/*
 * Shows the end-of-quiz score from the extras passed by the launching intent, then lets the user
 * replay the same question range, open the category list or go home. onCreate saves the start, end
 * and limit extras in fields because the restart listener later sends those same values to
 * QuizActivity. Two banner ads are loaded on creation and released in onDestroy: one from Google
 * Mobile Ads, declared in the layout, and one from Facebook Audience Network, added in code. Each
 * button and the up arrow start the next screen with a cleared task, so this screen is not left on
 * the back stack.
 */
package com.alvovik.alvovik;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.text.StringHelper;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ResultActivity extends AppCompatActivity {
    public TextView scoreText;
    /**
     * maxScore is not passed in; onCreate derives it from limitNo.
     */
    public int score, maxScore;
    public String startNo,endNo,limitNo;
    public Button restartButton,categoryButton,homeButton;
    public AdView adView;
    public com.facebook.ads.AdView fbAdView;
    public Intent launchIntent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Show the up button in the action bar
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            startNo = extras.getString("start_no");
            endNo = extras.getString("end_no");
            limitNo = extras.getString("limit_no");
            score = extras.getInt("score");
            // limitNo arrives as a string and each question counts for ten points, so "10" gives
            // maxScore 100 and the text below reads "Your Score is 70 out of 100 !!!" for a score
            // of 70. Without extras, score and maxScore keep their default of 0.
            maxScore =  Integer.parseInt(limitNo) * 10;
        }

        // The same font asset is applied to the score text and to all three buttons.
        Typeface myfontt = Typeface.createFromAsset(getAssets(), "fonts/shruti.ttf");
        scoreText    =  findViewById(R.id.textScore);
        scoreText.setTypeface(myfontt);
        scoreText.setText(StringHelper.newBuilder("Your Score is ").append(score).append(" out of ").append(String.valueOf(maxScore)).append(" !!!").toString());
        restartButton    =  findViewById(R.id.btn_restart);
        categoryButton    =  findViewById(R.id.btn_category);
        homeButton    =  findViewById(R.id.btn_home);
        restartButton.setTypeface(myfontt);
        categoryButton.setTypeface(myfontt);
        homeButton.setTypeface(myfontt);

        // Load the banner ad
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The Facebook banner has no view in the layout, so it is built here and placed inside
        // banner_container before it loads.
        fbAdView = new com.facebook.ads.AdView(this,
                getResources().getString(R.string.faceboo_banner_test_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(fbAdView);
        fbAdView.loadAd();

        restartButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                launchIntent = new Intent(getApplicationContext(), QuizActivity.class);
                // Sends back the same three range extras this screen received. NEW_TASK with
                // CLEAR_TASK removes this screen and the ones before it.
                launchIntent.putExtra("start_no", startNo);
                launchIntent.putExtra("end_no", endNo);
                launchIntent.putExtra("limit_no", limitNo);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launchIntent);
            }
        });
        categoryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                launchIntent = new Intent(getApplicationContext(), CategoryActivity.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launchIntent);
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                launchIntent = new Intent(getApplicationContext(), MainActivity.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launchIntent);
            }
        });
    }
    @Override
    public void onDestroy() {
        // Both banners are destroyed before super.onDestroy. The null checks cover an onCreate
        // that stopped before the ad fields were assigned.
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        // Release the banner ad
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes to MainActivity with a cleared task, the same as the home button,
        // rather than going back. The item is still passed on to super.
        if (item.getItemId() == android.R.id.home)
        {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
