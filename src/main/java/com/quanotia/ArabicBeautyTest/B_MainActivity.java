package com.quanotia.ArabicBeautyTest;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Home screen with a banner ad and four menu buttons that slide in each time the screen is shown.
 */
public class B_MainActivity extends AppCompatActivity {
    //variables
    private Button mStartbtn, mRateUsbtn, mMoreQuizzesbtn, mExitbtn;
    //variable to make AlertDialog
    private AlertDialog.Builder mBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_main);
        getSupportActionBar().hide();
        //to show ads
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

            }
        });
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        ViewGroup adLayout = findViewById(R.id.AppLovin_bannerB);
        adLayout.addView(adView);

        // Banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels for the
        // layout params.
        int height = AppLovinSdkUtils.dpToPx(this, AppLovinSdkUtils.isTablet(this) ? 90 : 50);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        adView.loadNextAd();
        //define variables
        mStartbtn = findViewById(R.id.startbtn);
        mRateUsbtn = findViewById(R.id.rateusbtn);
        mMoreQuizzesbtn = findViewById(R.id.morequizzesbtn);
        mExitbtn = findViewById(R.id.exitbtn);
        // Built once and reused: each exit() call creates a fresh dialog from it. The negative
        // button only closes the dialog; the positive one finishes this activity.
        mBuilder = new AlertDialog.Builder(this)
                .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                })
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setTitle("الخروج")
                .setMessage("هل بالفعل تريد الخروج؟")
                .setIcon(R.drawable.app_img_cancel);
    }

    /**
     * onResume runs on every return to this screen, for example back from the quiz list, so the
     * slide-in replays each time.
     */
    @Override
    protected void onResume() {
        //place the item out of the screen to start it from outside to inside
        mStartbtn.setTranslationX(500);
        mRateUsbtn.setTranslationX(500);
        mMoreQuizzesbtn.setTranslationX(500);
        mExitbtn.setTranslationX(500);
        //start animation
        mStartbtn.animate().translationXBy(-500).setDuration(800).start();
        mRateUsbtn.animate().translationXBy(-500).setDuration(900).start();
        mMoreQuizzesbtn.animate().translationXBy(-500).setDuration(1000).start();
        mExitbtn.animate().translationXBy(-500).setDuration(1100).start();
        super.onResume();
    }

    //this function is called when user clicks on "Start" button
    public void goPlay(View view) {
        //go to the page that has quizzes
        startActivity(new Intent(this, C_Quizzes.class));
    }

    //this function is called when user clicks on "Rate Us" button
    public void writeReview(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //go to play store and write review on the app
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    //this function is called when user clicks on "More Quizzes" button
    public void moreQuizzesB(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //go to play store where all apps of the developer are
        intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
        startActivity(intent);
    }

    //this function opens the alertdialgue that asks the user whther to exit or not
    public void exit(View view) {
        // A new dialog is created from the shared builder on every tap.
        mBuilder.create().show();
    }
}
