package com.quanotia.ArabicBeautyTest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry screen: fades in the title text, then hands over to the home page.
 */
public class A_Splash extends AppCompatActivity {
    //variables
    private TextView mSplashtxt;
    private final Handler mHandler = new Handler(Looper.myLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_splash);
        getSupportActionBar().hide();
        mSplashtxt = findViewById(R.id.splashtxt);
        // Starts fully transparent so the 1500 ms fade-in has something to reveal.
        mSplashtxt.setAlpha(0);
        //start animation
        mSplashtxt.animate().alpha(1).setDuration(1500).start();
        // Fires 2000 ms after creation, 500 ms after the fade ends. finish() drops the splash, so
        // Back from the home page does not return here. Cancelled in onDestroy if the user leaves first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //go to the home page
                startActivity(new Intent(A_Splash.this, B_MainActivity.class));
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
