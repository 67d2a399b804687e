/*
 * Holds at most one app-open ad and shows it over whichever activity comes to the foreground. The
 * constructor hooks the same instance into two places. The per-activity callbacks track the
 * started activity. The process lifecycle's ON_START either shows the held ad or asks for a new
 * one. A shown ad is cleared from the field before it is displayed, and the next load starts from
 * its dismissal callback, so each loaded ad is shown at most once. Loads use the application as
 * their context, never an activity.
 */
package com.melvodor.force5g.fusion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melvodor.force5g.fusion.appads.AdNetworkClass;

/**
 * Shows an app-open ad whenever the app comes to the foreground. ProcessLifecycleOwner reaches
 * onStart through AppOpenManager_LifecycleAdapter, which it finds by name.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private final FireBaseInitializeApp application;
    private AppOpenAd app_open_ad;
    /**
     * The last started activity, which ShowAd draws over; it is cleared only when that same
     * activity is destroyed.
     */
    private Activity current_activity;

    public AppOpenManager(FireBaseInitializeApp application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Not over SplashPage, which shows its own interstitial.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When any condition fails, control falls to FetchAd, which returns at once if an ad is
        // already held. Over SplashPage, for example, a loaded ad is kept for the next time the
        // app comes to the foreground.
        if (app_open_ad != null && current_activity != null && !(current_activity instanceof SplashPage)
                && AdNetworkClass.AdsApply(current_activity)) {
            ShowAd();
        } else {
            FetchAd();
        }
    }

    private void FetchAd() {
        // Only one ad is ever held. A failed load leaves the field null, so the next ON_START
        // tries again.
        if (app_open_ad != null || !AdNetworkClass.AdsApply(application)) return;
        AppOpenAd.load(application, application.getString(R.string.AppOpen_ads), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        app_open_ad = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        app_open_ad = null;
                    }
                });
    }

    private void ShowAd() {
        AppOpenAd ad = app_open_ad;
        // Shown once; the next one is asked for when this one is dismissed.
        app_open_ad = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // FetchAd checks AdsApply again, so no new ad is loaded if ads stopped applying
                // while this one was on screen.
                FetchAd();
            }
        });
        ad.show(current_activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        current_activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the field, so destroying an older activity leaves a
        // newer started one in place.
        if (current_activity == activity) current_activity = null;
    }
}
