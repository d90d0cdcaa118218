// Stand-in for the AppLovin ad service: every load succeeds with a placeholder ad.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    /** Answers on the main thread, as the listener's callers expect. */
    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adReceived(new AppLovinAd());
            }
        });
    }
}
