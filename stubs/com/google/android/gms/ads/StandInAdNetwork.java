// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad network is reached.
// Every load answers no fill; only a test's own call to setFill(true) makes loads fill, with a
// plain blank ad.
package com.google.android.gms.ads;

public final class StandInAdNetwork {

    private static boolean fill = false;

    private StandInAdNetwork() {
    }

    public static void setFill(boolean fill) {
        StandInAdNetwork.fill = fill;
    }

    static boolean fills() {
        return fill;
    }

    static LoadAdError noFill() {
        return new LoadAdError();
    }

    /** Answers a load through the callback: the blank ad where loads fill, else no fill. */
    public static <T> void answer(AdLoadCallback<T> callback, T blank_ad) {
        if (fill) {
            callback.onAdLoaded(blank_ad);
        } else {
            callback.onAdFailedToLoad(noFill());
        }
    }
}
