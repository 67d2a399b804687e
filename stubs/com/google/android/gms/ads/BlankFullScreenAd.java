// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad network is reached.
// A filled full-screen ad: a blank dialog over the activity; showing reports shown, closing it
// reports dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public abstract class BlankFullScreenAd {

    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen) {
            @Override
            protected void onStop() {
                super.onStop();
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        };
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.show();
        if (callback != null) callback.onAdShowedFullScreenContent();
    }
}
