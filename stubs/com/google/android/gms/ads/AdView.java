// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad network is reached.
// A filled banner is a blank view of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize ad_size = AdSize.BANNER;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize ad_size) {
        this.ad_size = ad_size;
    }

    public void setAdUnitId(String ad_unit_id) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (!StandInAdNetwork.fills()) {
            if (listener != null) listener.onAdFailedToLoad(StandInAdNetwork.noFill());
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        removeAllViews();
        addView(new View(getContext()), new LayoutParams(Math.round(ad_size.width * density), Math.round(ad_size.height * density)));
        if (listener != null) listener.onAdLoaded();
    }
}
