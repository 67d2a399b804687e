/*
 * Help screen whose tappable layout opens a confirm dialog. On continue, the dialog tries to open
 * the RadioInfo settings activity in com.android.phone, shows a toast if that fails, then closes.
 * Every resume reloads a banner ad into ad_layout. An interstitial manager is created in onCreate
 * and shown on back press. Its success callback finishes the activity.
 */
package com.melvodor.force5g.fusion;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;

public class HelpModule extends AppCompatActivity {
    MyInterstitialAdsManager interstitialAdManager;
    RelativeLayout yes_layout;
    ImageView img_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_page);
        // Built before any click can happen, so the null check in onBackPressed normally takes the
        // ad branch.
        LoadInterstitialAd();
        yes_layout =findViewById(R.id.yes_layout);
        img_back=findViewById(R.id.img_back);
        yes_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, with a transparent style and no title bar.
                final Dialog conform_dialog = new Dialog(HelpModule.this, R.style.TransparentBackground);
                conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                conform_dialog.setContentView(R.layout.force_dialog);
                Button continue_btn=conform_dialog.findViewById(R.id.dialog_conform_btn_continue);
                Button cancel_btn=conform_dialog.findViewById(R.id.dialog_conform_btn_cancel);
                continue_btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View view) {
                        try {
                            // An explicit component in another package is the target. On devices
                            // without that activity, or where launching it is refused,
                            // startActivity throws and the catch shows the toast.
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            ComponentName cn = new ComponentName("com.android.phone","com.android.phone.settings.RadioInfo");
                            i.setComponent(cn);
                            HelpModule.this.startActivity(i);
                        } catch (Exception e) {
                            Toast.makeText(HelpModule.this, "Device Not Supported....", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after either the launch or the toast, so the dialog never stays
                        // open after continue.
                        conform_dialog.dismiss();
                    }
                });

                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View view) {
                        conform_dialog.dismiss();
                    }
                });

                conform_dialog.show();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the RadioInfo screen requests the banner again.
        AdMobConsent();
    }


    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout ad_layout =findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(HelpModule.this,ad_layout);
    }

    private void LoadInterstitialAd() {
        // Anonymous subclass: a successful interstitial finishes the screen, and a failed one does
        // nothing here.
        interstitialAdManager = new MyInterstitialAdsManager(HelpModule.this) {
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
        // If the manager exists, the ad is shown and only its success callback calls BackScreen.
        // Otherwise BackScreen finishes directly. In both branches super.onBackPressed runs
        // afterwards.
        if(interstitialAdManager != null){
            interstitialAdManager.ShowInterstitialAd(HelpModule.this);
        }else{
            BackScreen();
        }
        super.onBackPressed();
    }

    private void BackScreen() {
        finish();
    }
}
