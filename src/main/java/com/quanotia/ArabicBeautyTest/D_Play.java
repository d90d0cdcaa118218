package com.quanotia.ArabicBeautyTest;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * One run of ten questions. Each question has two to five choices worth 10, 20, 30, 40 or 50
 * points.
 */
public class D_Play extends AppCompatActivity {
    //Variables
    private Button mChoiceOneBtn, mChoiceTwoBtn, mChoiceThreeBtn, mChoiceFourBtn, mChoiceFiveBtn;
    private TextView mQuestionTxt, mLevelTxt;
    private ImageView mChoiceOneImg, mChoiceTwoImg, mChoiceThreeImg, mChoiceFourImg, mChoiceFiveImg, mQuestionImg;
    /**
     * mCurrentStage indexes the question arrays and stays within 0..9.
     */
    private int mCurrentStage = 0, mUserPoints = 0;
    private boolean mShowAds;
    private String[] mQuestions, mTenChoices, mTwentyChoices, mThirtyChoices, mFortyChoices, mFiftyChoices;
    String mQuiz;
    private AppLovinAd loadedAd;
    private AppLovinInterstitialAdDialog interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_play);
        getSupportActionBar().hide();
        //to display the ads
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        ViewGroup adLayout = findViewById(R.id.AppLovin_bannerD);
        adLayout.addView(adView);
        int height = AppLovinSdkUtils.dpToPx(this, AppLovinSdkUtils.isTablet(this) ? 90 : 50);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        adView.loadNextAd();//define variables
        mQuestionTxt = findViewById(R.id.questionTxt);
        mQuestionImg = findViewById(R.id.questionImg);
        mChoiceOneBtn = findViewById(R.id.choice_one);
        mChoiceTwoBtn = findViewById(R.id.choice_two);
        mChoiceThreeBtn = findViewById(R.id.choice_three);
        mChoiceFourBtn = findViewById(R.id.choice_four);
        mChoiceFiveBtn = findViewById(R.id.choice_five);
        mChoiceOneImg = findViewById(R.id.img1);
        mChoiceTwoImg = findViewById(R.id.img2);
        mChoiceThreeImg = findViewById(R.id.img3);
        mChoiceFourImg = findViewById(R.id.img4);
        mChoiceFiveImg = findViewById(R.id.img5);
        mLevelTxt = findViewById(R.id.LevelTxt);
        //get the tag of the button that the user clicked on the load the test with its id
        mQuiz = getIntent().getExtras().getString("quiz");
        mQuestions = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_questions", "array", getPackageName()));
        mTenChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_ten_points", "array", getPackageName()));
        mTwentyChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_twenty_points", "array", getPackageName()));
        mThirtyChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_thirty_points", "array", getPackageName()));
        mFortyChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_forty_points", "array", getPackageName()));
        mFiftyChoices = getResources().getStringArray(getResources().getIdentifier(mQuiz + "_fifty_points", "array", getPackageName()));
        //insert the questions
        insertData();
    }
    //a function to show questions and choices according to their level
    public void insertData() {
        // Reset before any new load, so an ad fetched for an earlier question is not shown again.
        mShowAds = false;
        //the app might show an ad
        if (mCurrentStage == 2 || mCurrentStage == 5 || mCurrentStage == 8) {
            Toast.makeText(this, "You might see an ad", Toast.LENGTH_SHORT).show();
            //to load an ad
            AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    //load the ad
                    loadedAd = ad;
                    //the app show ad
                    mShowAds = true;
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    mShowAds = false;
                }
            });
        }
        //here the app insert the choices, question and also levels
        if (mThirtyChoices[mCurrentStage].equals(""))
            mChoiceThreeBtn.setVisibility(View.INVISIBLE);
        else
            mChoiceThreeBtn.setVisibility(View.VISIBLE);
        if (mFortyChoices[mCurrentStage].equals(""))
            mChoiceFourBtn.setVisibility(View.INVISIBLE);
        else
            mChoiceFourBtn.setVisibility(View.VISIBLE);
        if (mFiftyChoices[mCurrentStage].equals(""))
            mChoiceFiveBtn.setVisibility(View.INVISIBLE);
        else
            mChoiceFiveBtn.setVisibility(View.VISIBLE);
        mQuestionTxt.setText(mQuestions[mCurrentStage]);
        mChoiceOneBtn.setText(mTenChoices[mCurrentStage]);
        mChoiceTwoBtn.setText(mTwentyChoices[mCurrentStage]);
        mChoiceThreeBtn.setText(mThirtyChoices[mCurrentStage]);
        mChoiceFourBtn.setText(mFortyChoices[mCurrentStage]);
        mChoiceFiveBtn.setText(mFiftyChoices[mCurrentStage]);
        // Progress is 1-based, for example stage 0 shows "1/10".
        mLevelTxt.setText((mCurrentStage + 1) + "/10");
    }
    //this function is called when user chooses a choice, then add the points or not, then starts the next quiz, so we disable the choices meanwhile
    public void UserChoiceButton(View view) {
        //disable the choices
        mChoiceOneBtn.setEnabled(false);
        mChoiceTwoBtn.setEnabled(false);
        mChoiceThreeBtn.setEnabled(false);
        mChoiceFourBtn.setEnabled(false);
        mChoiceFiveBtn.setEnabled(false);
        //store the user choice in a variable
        String UserChoice = ((Button) findViewById(view.getId())).getText().toString();
        //comapre the user choice with the button then add the points that the choice represents
        if (UserChoice.equals(mFiftyChoices[mCurrentStage])) {
            mUserPoints += 50;
        } else if (UserChoice.equals(mFortyChoices[mCurrentStage])) {
            mUserPoints += 40;
        } else if (UserChoice.equals(mThirtyChoices[mCurrentStage])) {
            mUserPoints += 30;
        } else if (UserChoice.equals(mTwentyChoices[mCurrentStage])) {
            mUserPoints += 20;
        } else if (UserChoice.equals(mTenChoices[mCurrentStage])) {
            mUserPoints += 10;
        }
        // Answering stages 0 to 8 advances; answering stage 9, the tenth question, ends the run.
        // Totals are multiples of 10 from 100 (all 10s) to 500 (all 50s).
        if (mCurrentStage < 9) {
            mCurrentStage++;
            //if an ad was loaded, show it first and move to the next question only after it is hidden
            if (mShowAds) {
                //to create an interstitial ad
                interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
                //then load the stored ad
                interstitialAd.showAndRender(loadedAd);
                //then when the ad is hidden, we know the use returned to the quiz page and started a new quiz, so we load the data
                interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd ad) { }
                    @Override
                    public void adHidden(AppLovinAd ad) {
                        Animate();
                    }});
            } else {
                Animate();
            }
        } else {
            //pass the user points to the result page
            Intent intent = new Intent(this, E_Result.class);
            // E_Result reads "user_points" as an int and uses "quiz" to pick the result texts.
            intent.putExtra("user_points", mUserPoints);
            intent.putExtra("quiz", mQuiz);
            startActivity(intent);
            // Finishing here means Back from the result screen skips the completed quiz.
            finish();
        }
    }
    //animate the movment of the question then call insertData after animation finished
    public void Animate() {
        //move objects out of their place
        int distance = mChoiceOneBtn.getWidth() + 10;
        mQuestionTxt.animate().translationXBy(-distance).setDuration(1000).start();
        mChoiceOneBtn.animate().translationXBy(distance).setDuration(1000).start();
        mChoiceTwoBtn.animate().translationXBy(distance).setDuration(1100).start();
        mChoiceThreeBtn.animate().translationXBy(distance).setDuration(1200).start();
        mChoiceFourBtn.animate().translationXBy(distance).setDuration(1300).start();
        //when the movment of the last button is finished, then go back to it's plase, This is done to load the data and objects on the first plase then move them
        mChoiceFiveBtn.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }
            @Override
            public void onAnimationEnd(Animator animation) {
                //load new data
                insertData();
                //move question and choices to the original plase and enable the choices
                mQuestionTxt.setTranslationX(0);
                mChoiceOneBtn.setTranslationX(0);
                mChoiceTwoBtn.setTranslationX(0);
                mChoiceThreeBtn.setTranslationX(0);
                mChoiceFourBtn.setTranslationX(0);
                mChoiceFiveBtn.setTranslationX(0);
                mChoiceOneBtn.setEnabled(true);
                mChoiceTwoBtn.setEnabled(true);
                mChoiceThreeBtn.setEnabled(true);
                mChoiceFourBtn.setEnabled(true);
                mChoiceFiveBtn.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) { }
            @Override
            public void onAnimationRepeat(Animator animation) { }});
        mChoiceFiveBtn.animate().translationXBy(distance).setDuration(1400).start();
    }
}
