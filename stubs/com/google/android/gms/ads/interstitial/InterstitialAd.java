// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad network is reached.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.StandInAdNetwork;

public class InterstitialAd extends BlankFullScreenAd {

    public static void load(Context context, String ad_unit_id, AdRequest request, InterstitialAdLoadCallback callback) {
        StandInAdNetwork.answer(callback, new InterstitialAd());
    }
}
