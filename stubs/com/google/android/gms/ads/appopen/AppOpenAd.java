// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad network is reached.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.StandInAdNetwork;

public class AppOpenAd extends BlankFullScreenAd {

    public static void load(Context context, String ad_unit_id, AdRequest request, AppOpenAdLoadCallback callback) {
        StandInAdNetwork.answer(callback, new AppOpenAd());
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
