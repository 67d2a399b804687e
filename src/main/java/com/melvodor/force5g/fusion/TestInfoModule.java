/*
 * Shows a menu of three tests, each opening its own screen (NetworkTestModule, WifiMeterModule,
 * SpeedTestActivity), plus a back button that closes this screen. On every onResume it decides
 * whether to show ads. Offline users, and users that FireBaseInitializeApp does not report as
 * Google Play users, get the ad area hidden. The rest get a native ad or a banner, chosen by the
 * room left after layout. AdNetworkClass does the loading, and its native ad is paused in onPause
 * and destroyed in onDestroy.
 */
package com.melvodor.force5g.fusion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.melvodor.force5g.fusion.appads.AdNetworkClass;

public class TestInfoModule extends AppCompatActivity {


    RelativeLayout rl_test, rl_speedtest, rl_signaltest, rel_main_layout, ad_layout, rel_banner;
    ImageView img_back;
    /**
     * Records the last control pressed, one of TEST, FORCE or BACK.
     */
    String action_name = "back";
    String TEST = "test";
    String FORCE = "force";
    String BACK = "back";
    Animation push_animation;
    RelativeLayout rel_main,rel_header;
    FrameLayout frame_native_layout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_info);

        rl_test = findViewById(R.id.rl_ctest);
        rl_speedtest = findViewById(R.id.rl_speedtest);
        rl_signaltest = findViewById(R.id.rl_signaltest);
        img_back = findViewById(R.id.back1);

        rel_main = findViewById(R.id.app_rel_main);
        rel_header = findViewById(R.id.app_rel_header);
        rel_main_layout = findViewById(R.id.app_main_layout);
        ad_layout = findViewById(R.id.ad_layout);
        rel_banner = findViewById(R.id.rel_banner);
        frame_native_layout = findViewById(R.id.native_ad_layout);

        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);

        rl_test.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                action_name = TEST;
                Intent intent = new Intent(TestInfoModule.this, NetworkTestModule.class);
                startActivity(intent);
            }
        });
        rl_signaltest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                action_name = FORCE;
                Intent intent = new Intent(TestInfoModule.this, WifiMeterModule.class);
                startActivity(intent);
            }
        });
        rl_speedtest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Unlike the other two entries, this one starts no push animation and leaves
                // action_name unchanged.
                Intent intent = new Intent(TestInfoModule.this, SpeedTestActivity.class);
                startActivity(intent);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                action_name = BACK;
                onBackPressed();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // This also runs on each return from the launched test screens, so the ad choice is made
        // again every time.
        AdMobConsent();
    }

    private void AdMobConsent() {
        if (Global_Ids.isOnline(TestInfoModule.this)) {
            AdsProcess();
        } else
            HideViews();
    }

    private void AdsProcess() {
        if (FireBaseInitializeApp.IsGooglePlayUser())
            LoadBannerOrNativeAd();
        else
            HideViews();
    }

    private void LoadBannerOrNativeAd() {
        // Sizes are read only after a layout pass, when the heights are known. The listener
        // removes itself, so one decision is made per registration.
        rel_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rel_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Show a native ad if the free space below the content fits one, otherwise a banner
                int available_height = rel_main.getHeight() - (rel_main_layout.getHeight()
                        + getResources().getDimensionPixelSize(R.dimen.normalPadding) + rel_header.getHeight());
                if (available_height > getResources().getDimensionPixelSize(R.dimen.ad_native_height)) {
                    LoadNativeAd();
                    rel_banner.setVisibility(View.GONE);
                } else {
                    LoadBannerAd();
                    frame_native_layout.setVisibility(View.GONE);
                }

            }
        });
    }

    private void LoadBannerAd() {
        RelativeLayout bannerAdContainer = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this,bannerAdContainer );
    }

    private void LoadNativeAd() {
        RelativeLayout parentAdContainer = findViewById(R.id.ad_layout);
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
        // Inflated without a parent so AdNetworkClass can place it into the native container.
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this,nativeAdContainer, parentAdContainer,nativeAdView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

    /**
     * Hides ad_layout, the container passed to both the banner and the native ad loaders.
     */
    private void HideViews() {
        ad_layout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and BackScreen then calls finish as
        // well.
        super.onBackPressed();
        action_name = BACK;
        BackScreen();
    }

    private void BackScreen() {
        finish();
    }


}
