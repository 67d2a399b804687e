/*
 * An abstract interstitial holder, one instance per screen. The constructor starts a single load,
 * and the load callback stores the result in interstitial_ad. ShowInterstitialAd then either shows
 * that ad and calls onSuccessInterstitialAd on dismissal, or calls onFailedInterstitialAd right
 * away. No reload follows a show or a failure, so each instance shows at most one ad.
 */
package com.melvodor.force5g.fusion.appads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melvodor.force5g.fusion.R;

/**
 * Loads an interstitial for a screen when it is created, where ads apply. The screen decides
 * what happens once the ad is dismissed (onSuccessInterstitialAd) or when none can be shown
 * (onFailedInterstitialAd).
 */
public abstract class MyInterstitialAdsManager {

    private InterstitialAd interstitial_ad;

    public MyInterstitialAdsManager(Activity activity) {
        // When ads don't apply, nothing loads and the field stays null, so every show reports
        // failure.
        if (!AdNetworkClass.AdsApply(activity)) return;
        InterstitialAd.load(activity, activity.getString(R.string.Interstitial_ads), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitial_ad = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitial_ad = null;
                    }
                });
    }

    public void ShowInterstitialAd(Activity activity) {
        // Null while the load is still running, after it failed, or after an ad has been shown.
        if (interstitial_ad == null) {
            onFailedInterstitialAd();
            return;
        }
        interstitial_ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onSuccessInterstitialAd();
            }
        });
        // An interstitial is shown once.
        InterstitialAd ad = interstitial_ad;
        // Cleared before show, so a second call goes to onFailedInterstitialAd.
        interstitial_ad = null;
        ad.show(activity);
    }

    public abstract void onSuccessInterstitialAd();

    public abstract void onFailedInterstitialAd();
}
