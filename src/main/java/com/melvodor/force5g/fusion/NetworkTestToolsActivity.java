/*
 * Menu screen with a back image and two entries, which open TestInfoModule and InfoOptionModule.
 * The interstitial manager is built first in onCreate. Back navigation asks it to show an ad, and
 * its success callback finishes the activity. Each resume requests a rectangle banner into
 * ad_layout.
 */
package com.melvodor.force5g.fusion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;

public class NetworkTestToolsActivity extends AppCompatActivity {
    ImageView img_back;
    RelativeLayout rl_testingtool,rl_networksiminfo;
    MyInterstitialAdsManager interstitialAdManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_test_tools);
        LoadInterstitialAd();
        img_back=findViewById(R.id.img_back);
        rl_testingtool=findViewById(R.id.rl_testingtool);
        rl_networksiminfo=findViewById(R.id.rl_networksiminfo);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each tap starts the target activity without finishing this one, so this menu stays
        // underneath it.
        rl_testingtool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NetworkTestToolsActivity.this,TestInfoModule.class);
                startActivity(intent);
            }
        });
        rl_networksiminfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NetworkTestToolsActivity.this,InfoOptionModule.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }
    private void AdMobConsent() {
        // No online or Play-user check is made here; the rectangle banner is requested on every
        // resume.
        LoadBannerRectangleAd();
    }
    // Banner Rectangle
    private void LoadBannerRectangleAd() {
        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerRectangleAd(NetworkTestToolsActivity.this, layout);
    }
    private void BackScreen() {
        NetworkTestToolsActivity.this.finish();
    }
    private void LoadInterstitialAd() {
        // Interstitial success finishes this screen, and failure has no handling of its own.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }

    @Override
    public void onBackPressed() {
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        // Runs after either branch in the same call, so default back handling is not skipped while
        // the interstitial is requested.
        super.onBackPressed();
    }
}
