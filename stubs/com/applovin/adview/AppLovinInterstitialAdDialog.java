// Stand-in for the AppLovin interstitial: a plain dialog standing for the ad. The display listener
// is read when the dialog is shown and when it is closed, so one set after showAndRender is called.
package com.applovin.adview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    private final Context mContext;
    private AppLovinAdDisplayListener mListener;

    AppLovinInterstitialAdDialog(Context context) {
        mContext = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        mListener = listener;
    }

    public void showAndRender(final AppLovinAd ad) {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (mListener != null) mListener.adDisplayed(ad);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (mListener != null) mListener.adHidden(ad);
            }
        });
        dialog.show();
    }
}
