// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener native_listener;
    private final AdListener listener;

    AdLoader(NativeAd.OnNativeAdLoadedListener native_listener, AdListener listener) {
        this.native_listener = native_listener;
        this.listener = listener;
    }

    /**
     * Answers at once from StandInAdNetwork and ignores the request. The builder also drops the
     * context and ad unit id, which the real library uses to load ads.
     */
    public void loadAd(AdRequest request) {
        if (StandInAdNetwork.fills()) {
            native_listener.onNativeAdLoaded(new NativeAd());
        } else if (listener != null) {
            listener.onAdFailedToLoad(StandInAdNetwork.noFill());
        }
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener native_listener;
        private AdListener listener;

        public Builder(Context context, String ad_unit_id) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener native_listener) {
            this.native_listener = native_listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(native_listener, listener);
        }
    }
}
