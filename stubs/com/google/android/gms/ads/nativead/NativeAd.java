// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad network is reached.
// A filled native ad is blank: a plain headline and no video.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {

    private final MediaContent media_content = new MediaContent();

    public String getHeadline() {
        return "Ad";
    }

    public MediaContent getMediaContent() {
        return media_content;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
