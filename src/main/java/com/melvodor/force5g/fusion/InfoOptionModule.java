/*
 * Menu screen whose three tiles open the network, SIM and carrier info screens, each after a push
 * animation. On every resume, ads load only when the device is online and FireBaseInitializeApp
 * reports a Google Play user. Otherwise the ad container is hidden. When ads load, the screen
 * waits for layout and measures the spare height below the content. It uses that height to choose
 * a native ad or a banner. Pause and destroy are passed on to AdNetworkClass for the native ad.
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

public class InfoOptionModule extends AppCompatActivity {
    ImageView img_back;
    Animation push_animation;
    RelativeLayout rel_main,rel_header, rel_main_layout, rl_networkinfo,rl_siminfo,rl_carrierinfo,ad_layout,rel_banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_option);

        rl_networkinfo = findViewById(R.id.rl_networkinfo);
        rl_siminfo = findViewById(R.id.rl_siminfo);
        rl_carrierinfo = findViewById(R.id.rl_carrierinfo);

        img_back=findViewById(R.id.img_back);

        rel_main =findViewById(R.id.app_rel_main);
        rel_header=findViewById(R.id.app_rel_header);
        rel_main_layout =findViewById(R.id.app_main_layout);
        ad_layout =findViewById(R.id.ad_layout);
        rel_banner =findViewById(R.id.rel_banner);
        // Assigns the frame_native_layout field, which is declared further down next to
        // LoadNativeAd.
        frame_native_layout =findViewById(R.id.native_ad_layout);

        // One Animation instance is shared by all four clickable views.
        push_animation= AnimationUtils.loadAnimation(this,R.anim.button_push);

        rl_networkinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next activity starts at once, without waiting for the animation to end.
                v.startAnimation(push_animation);
                startActivity(new Intent(InfoOptionModule.this,NetworkInfoModule.class));
            }
        });

        rl_siminfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                startActivity(new Intent(InfoOptionModule.this,SimInfoModule.class));
            }
        });

        rl_carrierinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                startActivity(new Intent(InfoOptionModule.this,CarrierInfoModule.class));
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        // The check also updates Global_Ids.is_online as a side effect.
        if (Global_Ids.isOnline(InfoOptionModule.this)) {
            AdsProcess();
        }else{
            HideViews();
        }
    }

    private void AdsProcess() {
        if (FireBaseInitializeApp.IsGooglePlayUser()) {
            LoadBannerOrNativeAd();
        }else{
            HideViews();
        }
    }

    private void LoadBannerOrNativeAd() {
        // Deferred to the global layout pass because views report a height of 0 until they are
        // measured.
        rel_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                // Removed first so the measurement runs once per registration. Each onResume
                // registers a fresh listener.
                rel_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Height left after the content, padding and header. Example: 1800 - 1200 - 32 -
                // 150 = 418 px. With a native ad height of 300 px that is enough, so a native ad
                // is chosen.
                int empty_space = rel_main.getHeight() - rel_main_layout.getHeight() - getResources().getDimensionPixelSize(R.dimen.normalPadding) - rel_header.getHeight();
                // Strictly greater: spare space equal to the native height falls to the banner
                // branch.
                if (empty_space > getResources().getDimensionPixelSize(R.dimen.ad_native_height)) {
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
        // This local hides the ad_layout field but looks up the same view id.
        RelativeLayout ad_layout =findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(InfoOptionModule.this,ad_layout);
    }
    FrameLayout frame_native_layout;
    private void LoadNativeAd() {
        RelativeLayout ad_layout =findViewById(R.id.ad_layout);
        FrameLayout ad_frame_layout =findViewById(R.id.native_ad_layout);
        // Inflated without a parent. AdNetworkClass receives the frame, the outer container and
        // this view to fill.
        NativeAdView nativeAdView =(NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(InfoOptionModule.this,ad_frame_layout,ad_layout,nativeAdView);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Lets AdNetworkClass pause its current native ad while the screen is hidden.
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

    private void HideViews() {
        // Only the outer ad container is hidden. The visibility of rel_banner and the native frame
        // stays as it was.
        ad_layout.setVisibility(View.GONE);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
