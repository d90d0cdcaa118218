/*
 * Shows the end screen of a quiz. It reads the quiz key and point total that D_Play passes in,
 * maps the total to a result string looked up by name in the resources, and shows that string
 * under a banner ad while three buttons slide in. The quiz key is also stored as the Play Again
 * button's tag, so PlayE can restart D_Play with the same quiz. mResult is set once in onCreate
 * and read later by Share.
 */
package com.quanotia.ArabicBeautyTest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;

public class E_Result extends AppCompatActivity {
    //Variables
    private Button mSharebtn, mMoreQuizzes, mBack;
    private TextView mResultTxt;
    private String mResult, mQuiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_result);
        getSupportActionBar().hide();
        //to show ads
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        ViewGroup adLayout = findViewById(R.id.AppLovin_bannerE);
        adLayout.addView(adView);

        // Banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels for the
        // layout params.
        int height = AppLovinSdkUtils.dpToPx(this, AppLovinSdkUtils.isTablet(this) ? 90 : 50);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        adView.loadNextAd();
        //define variables
        mSharebtn = findViewById(R.id.shareBtn);
        mMoreQuizzes = findViewById(R.id.moreQuizzes);
        mBack = findViewById(R.id.back);
        //to start animation
        mSharebtn.setTranslationX(-500);
        mMoreQuizzes.setTranslationX(-500);
        mBack.setTranslationX(-500);
        mSharebtn.animate().translationXBy(500).setDuration(800).start();
        mMoreQuizzes.animate().translationXBy(500).setDuration(900).start();
        mBack.animate().translationXBy(500).setDuration(1000).start();
        //define variables
        Bundle extras = getIntent().getExtras();
        mQuiz = extras.getString("quiz");
        //"Play Again" replays this quiz: PlayE reads it from the button's tag
        findViewById(R.id.playAgain).setTag(mQuiz);
        mResultTxt = findViewById(R.id.resultTxt);
        // D_Play adds 10 to 50 points per answer over 10 questions, so the total is a multiple of
        // 10 from 100 to 500. getInt gives 0 if the extra is absent.
        int UserPoints = extras.getInt("user_points");
        //to know what the result will be according to the points
        if (mQuiz.equals("A1_Quiz")) {
            // Because totals step by 10, these bands leave no reachable gaps. For example, 160
            // gives the first result and 170 gives the second.
            if (UserPoints >= 100 && UserPoints <= 160) {
                // The resource name is built from the key, for example A1_Quiz_first_result.
                // getIdentifier returns 0 when no such string exists, and getString then throws
                // Resources.NotFoundException.
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_first_result", "string", getPackageName()));
            } else if (UserPoints >= 170 && UserPoints <= 230) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_second_result", "string", getPackageName()));
            } else if (UserPoints >= 240 && UserPoints <= 300) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_third_result", "string", getPackageName()));
            }
        } else if (mQuiz.equals("A2_Quiz")) {
            // These branches check only upper bounds, so their order matters. A total of 180 fails
            // the 150 test and lands in the 210 band, giving the second result.
            if (UserPoints <= 150) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_first_result", "string", getPackageName()));
            } else if (UserPoints <= 210) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_second_result", "string", getPackageName()));
            } else if (UserPoints <= 300) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_third_result", "string", getPackageName()));
            }
        } else if (mQuiz.equals("A3_Quiz")) {
            // Six bands, each 50 points wide except the last, which runs from 350 to 400.
            if (UserPoints >= 100 && UserPoints <= 140) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_first_result", "string", getPackageName()));
            } else if (UserPoints >= 150 && UserPoints <= 190) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_second_result", "string", getPackageName()));
            } else if (UserPoints >= 200 && UserPoints <= 240) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_third_result", "string", getPackageName()));
            } else if (UserPoints >= 250 && UserPoints <= 290) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_forth_result", "string", getPackageName()));
            } else if (UserPoints >= 300 && UserPoints <= 340) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_fifth_result", "string", getPackageName()));
            } else if (UserPoints >= 350 && UserPoints <= 400) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_sixth_result", "string", getPackageName()));
            }
        } else if (mQuiz.equals("A4_Quiz")) {
            if (UserPoints <= 150) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_first_result", "string", getPackageName()));
            } else if (UserPoints <= 250) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_second_result", "string", getPackageName()));
            } else if (UserPoints <= 300) {
                mResult = getResources().getString(getResources().getIdentifier(mQuiz + "_third_result", "string", getPackageName()));
            }
        }
        //show the result
        mResultTxt.setText(mResult);
    }

    //this function is called when user clicks on the "Share" button
    public void Share(View view) {
        //share the result and the link of the app
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is the chosen result followed by the store page link built from this
        // app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, "My result is: " + mResult + "\n https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }

    //this function is called when the user clikds on the "More Quizzes" button
    public void moreQuizzesE(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //go to play store where all apps of the developer are
        intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
        startActivity(intent);
    }

    //this function is called when the user clicks on "Back" button
    public void back(View view) {
        // D_Play already finished itself before opening this screen, so finishing here returns to
        // whatever activity lies beneath in the back stack.
        finish();
    }

    //this function is called when the user clicks on "Play Again" button
    public void PlayE(View view) {
        //go to the quiz page
        Intent intent = new Intent(this, D_Play.class);
        //pass the tag of the button to the next page
        intent.putExtra("quiz", view.getTag().toString());
        // This screen is not finished here. After the replayed quiz ends, Back from the new result
        // screen lands on this older one first.
        startActivity(intent);
    }
}
