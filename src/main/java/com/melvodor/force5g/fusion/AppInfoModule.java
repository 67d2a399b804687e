/*
 * Screen that shows the installed version name and offers share, rate, privacy policy and GDPR
 * consent reset rows. The reset row is shown only when a stored flag marks the user as in the EEA.
 * onCreate inflates the layout, and SetView looks up the views, prepares the interstitial manager,
 * reads the consent state and attaches the listeners. Each onResume requests a rectangle banner
 * into ad_layout. Back presses, from the arrow or the system, go through onBackPressed, which asks
 * the interstitial manager to show an ad whose success callback finishes the activity.
 */
package com.melvodor.force5g.fusion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;

public class AppInfoModule extends AppCompatActivity {

    ImageView img_back;

    /**
     * Assigned this instance in SetView, so it refers to the most recently created info screen.
     */
    public static Activity info_activity;

    TextView txt_version_name;

    RelativeLayout rel_share_app, rel_rate_us, rel_privacy;
    RelativeLayout rel_user_consent;

    Animation push_animation;

    ConsentInformation mConsentInformation;
    /**
     * Loaded in CheckUMPUser from FastSave under Global_Ids.EEA_USER_KEY, and false when nothing
     * was stored.
     */
    boolean is_eea_user = false;


    /**
     * Created in LoadInterstitialAd; while it is null, onBackPressed finishes the screen directly.
     */
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);

        SetView();

    }

    private void SetView() {
        // getPackageInfo declares a checked NameNotFoundException. Any exception here is only
        // printed and skips the remaining steps, so the listeners after the failing line stay
        // unattached.
        try {
            setContentView(R.layout.activity_app_info);

            LoadInterstitialAd();

            info_activity = this;

            push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);

            rel_share_app = findViewById(R.id.setting_rel_share_app);
            rel_rate_us = findViewById(R.id.setting_rel_rate_us);
            rel_privacy = findViewById(R.id.setting_rel_privacy);
            rel_user_consent = findViewById(R.id.setting_rel_user_consent);
            img_back = findViewById(R.id.back);
            txt_version_name = findViewById(R.id.setting_txt_version);

            // Runs after rel_user_consent is looked up, since it sets that row's visibility.
            CheckUMPUser();

            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            txt_version_name.setText(version);

            rel_share_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalClass.ShareApp(AppInfoModule.this);
                }
            });

            rel_rate_us.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalClass.RateApp(AppInfoModule.this);
                }
            });

            rel_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrivacyPolicyScreen();
                }
            });

            rel_user_consent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConformResetDialog();
                }
            });

            img_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The animation starts on the tapped view and back handling runs at once,
                    // without waiting for it to end.
                    v.startAnimation(push_animation);

                    onBackPressed();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the dialog_rate layout and replaces its header, message and button texts. Reset
     * clears the stored UMP consent state and shows a toast. Both buttons dismiss the dialog.
     */
    public void ConformResetDialog() {

        final Dialog conform_dialog = new Dialog(this, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);

        Button btn_yes = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button btn_no = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        TextView txt_header = conform_dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView txt_message = conform_dialog.findViewById(R.id.dialog_conform_txt_message);

        txt_header.setText("Reset GDPR Consent");
        txt_message.setText("This will reset the state of the GDPR Consent so that you can simulate a user's first install experience.\nAre you sure you want to reset?");

        btn_yes.setText("Reset");
        btn_no.setText("Cancel");

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Guards calls made before CheckUMPUser has fetched the consent information; the
                // dialog still closes either way.
                if (mConsentInformation != null) {
                    mConsentInformation.reset();
                    Toast.makeText(
                                    AppInfoModule.this,
                                    "GDPR Consent reset successfully!",
                                    Toast.LENGTH_SHORT)
                            .show();
                }

                conform_dialog.dismiss();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conform_dialog.dismiss();
            }
        });

        conform_dialog.show();
    }

    /**
     * Fetches the UMP consent information for later resets and shows the reset row only for users
     * flagged as EEA. A false or missing flag hides the row with GONE, so it takes no layout
     * space.
     */
    private void CheckUMPUser() {
        mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        is_eea_user = FastSave.getInstance().getBoolean(Global_Ids.EEA_USER_KEY, false);

        if (is_eea_user) {
            rel_user_consent.setVisibility(View.VISIBLE);
        } else {
            rel_user_consent.setVisibility(View.GONE);
        }
    }

    private void PrivacyPolicyScreen() {
        Intent intent = new Intent(this, PrivacyPolicyModule.class);
        startActivity(intent);
    }

    /**
     * Runs on first start and on every return to the screen, so the banner is requested again each
     * time.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerRectangleAd();
    }

    private void LoadBannerRectangleAd() {

        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerRectangleAd(this, layout);

    }

    private void LoadInterstitialAd() {

        // Anonymous subclass: when the manager reports success the screen finishes, and a failure
        // does nothing here.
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

    /**
     * Both branches are followed by super.onBackPressed, so the default back handling runs right
     * after the ad is requested or the screen is finished.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }

        super.onBackPressed();

    }

    private void BackScreen() {
        finish();
    }
}
