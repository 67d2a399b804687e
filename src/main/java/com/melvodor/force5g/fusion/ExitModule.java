/*
 * Exit confirmation screen: the yes button only closes it, while the no button reopens FirstModule
 * and closes this screen. Each time the screen resumes, it asks FireBaseInitializeApp for the
 * stored install-source flag. Only when that flag is set does it inflate a native ad view and pass
 * it, with the ad containers, to AdNetworkClass. Pause and destroy go to the matching static
 * AdNetworkClass calls, so ad state is held there rather than in this activity.
 */
package com.melvodor.force5g.fusion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.melvodor.force5g.fusion.appads.AdNetworkClass;

public class ExitModule extends AppCompatActivity {

    Button dialog_btn_yes,dialog_btn_no;
    FrameLayout frame_native_layout;
    RelativeLayout ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        frame_native_layout = findViewById(R.id.native_ad_layout);
        dialog_btn_yes = findViewById(R.id.dialog_conform_btn_yes);
        dialog_btn_no = findViewById(R.id.dialog_conform_btn_no);
        ad_layout = findViewById(R.id.ad_layout);

        dialog_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        dialog_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new FirstModule first, then removes this screen from the back stack.
                startActivity(new Intent(ExitModule.this,FirstModule.class));
                finish();
            }
        });
    }

    /**
     * Runs on every resume, not just at creation, so a fresh native ad view is inflated and shown
     * each time the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        AdsProcess();
    }

    private void AdsProcess() {
        if (FireBaseInitializeApp.IsGooglePlayUser()){
            LoadNativeAd();
        }
    }

    private void LoadNativeAd() {
        RelativeLayout relativeLayout = findViewById(R.id.ad_layout);
        // Inflated with no parent, so the view is not on screen until ShowNativeAd receives it
        // along with both containers.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad,null);
        AdNetworkClass.ShowNativeAd(ExitModule.this,findViewById(R.id.native_ad_layout),relativeLayout,adView);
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
}
