// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad network is reached.
package com.google.android.gms.ads;

public class MediaContent {

    private final VideoController video_controller = new VideoController();

    public VideoController getVideoController() {
        return video_controller;
    }
}
