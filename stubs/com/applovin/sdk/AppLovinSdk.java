// Stand-in for the AppLovin ad SDK, which is not rebuilt here: it serves placeholder ads only.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk sInstance;
    private final AppLovinAdService mAdService = new AppLovinAdService();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context);
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (sInstance == null) sInstance = new AppLovinSdk();
        return sInstance;
    }

    public AppLovinAdService getAdService() {
        return mAdService;
    }
}
