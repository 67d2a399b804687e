/*
 * Static ad helpers shared by the screens, each of which checks AdsApply before loading anything.
 * Banners are new AdViews added to the caller's ad_layout, and the layout's visibility follows the
 * load result. The native path loads one ad and binds it into a NativeAdView that the caller
 * supplies. It keeps that ad in the single static native_ad field, so the next load, PauseNativeAd
 * and DestroyNativeAd all reach the same object. Nothing here retries a failed load.
 */
package com.melvodor.force5g.fusion.appads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melvodor.force5g.fusion.FireBaseInitializeApp;
import com.melvodor.force5g.fusion.Global_Ids;
import com.melvodor.force5g.fusion.R;

/**
 * Static ad helpers for the screens: banners and one native ad at a time. Where ads don't apply,
 * or a load fails, the ad container is hidden.
 */
public class AdNetworkClass {

    /**
     * The native ad shown last. PauseNativeAd and DestroyNativeAd act on it.
     */
    private static NativeAd native_ad;

    /**
     * Ads apply only for an app-store install, online, with REMOVE_ADS not set.
     */
    public static boolean AdsApply(Context context) {
        // The checks short-circuit in order: isOnline runs only for a store install, and FastSave
        // is read last. A missing REMOVE_ADS key reads as false, so ads still apply.
        return FireBaseInitializeApp.IsGooglePlayUser() && Global_Ids.isOnline(context)
                && !FastSave.getInstance().getBoolean(Global_Ids.REMOVE_ADS_KEY, false);
    }

    public static void ShowBannerAd(Activity activity, RelativeLayout ad_layout) {
        LoadBanner(activity, ad_layout, AdSize.BANNER);
    }

    public static void ShowBannerRectangleAd(Activity activity, RelativeLayout ad_layout) {
        LoadBanner(activity, ad_layout, AdSize.MEDIUM_RECTANGLE);
    }

    private static void LoadBanner(Activity activity, final RelativeLayout ad_layout, AdSize ad_size) {
        if (!AdsApply(activity)) {
            // The container is hidden and nothing is added. An AdView from an earlier call stays
            // inside the hidden layout.
            ad_layout.setVisibility(View.GONE);
            return;
        }
        // A banner from an earlier resume is replaced.
        for (int i = ad_layout.getChildCount() - 1; i >= 0; i--) {
            if (ad_layout.getChildAt(i) instanceof AdView) ad_layout.removeViewAt(i);
        }
        AdView ad_view = new AdView(activity);
        ad_view.setAdSize(ad_size);
        // Both banner sizes use the same Banner_ads unit.
        ad_view.setAdUnitId(activity.getString(R.string.Banner_ads));
        ad_view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Visibility changes only in these callbacks; until one fires, the container keeps
                // whatever visibility it had.
                ad_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                ad_layout.setVisibility(View.GONE);
            }
        });
        ad_layout.addView(ad_view);
        ad_view.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads a native ad, binds it into the inflated layout_native_ad view and puts that into the
     * frame.
     */
    public static void ShowNativeAd(Activity activity, final FrameLayout frame_layout, final RelativeLayout ad_layout, final NativeAdView ad_view) {
        if (!AdsApply(activity)) {
            ad_layout.setVisibility(View.GONE);
            return;
        }
        AdLoader ad_loader = new AdLoader.Builder(activity, activity.getString(R.string.Native_ads))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The previous native ad is destroyed before the new one is stored, so at
                        // most one is held at a time.
                        DestroyNativeAd();
                        native_ad = nativeAd;
                        ((TextView) ad_view.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
                        // The headline is set by hand before setNativeAd hands the ad to the view.
                        ad_view.setNativeAd(nativeAd);
                        // Clears the frame before adding, so repeated loads don't stack views.
                        frame_layout.removeAllViews();
                        frame_layout.addView(ad_view);
                        ad_layout.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // On failure the frame is left as it was and only the container is hidden.
                        ad_layout.setVisibility(View.GONE);
                    }
                })
                .build();
        ad_loader.loadAd(new AdRequest.Builder().build());
    }

    public static void PauseNativeAd() {
        if (native_ad != null) {
            // Does nothing when no native ad is held.
            native_ad.getMediaContent().getVideoController().pause();
        }
    }

    public static void DestroyNativeAd() {
        if (native_ad != null) {
            native_ad.destroy();
            // Cleared after destroy, so a second call, or a later PauseNativeAd, does nothing.
            native_ad = null;
        }
    }
}
