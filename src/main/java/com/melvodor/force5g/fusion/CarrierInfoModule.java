/*
 * Screen that shows SIM carrier details: the carrier name, display name, MCC, MNC and number of
 * the active subscriptions. onCreate writes these into text views when a SIM is present and
 * phone-state permission is already held. It then requires phone-state and coarse-location
 * permission together, calling loadSimInfo directly or requesting both and calling it from
 * onRequestPermissionsResult once both are granted. loadSimInfo reads the country, operator, ICC
 * id, subscription id and SIM state into local variables. onResume requests a banner each time,
 * and back presses route through the interstitial manager, whose success callback finishes the
 * activity.
 */
package com.melvodor.force5g.fusion;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;

import java.util.Iterator;
import java.util.List;

public class CarrierInfoModule extends AppCompatActivity {
    TextView carrier_net, txt_carrier, txt_display, txt_mcc, txt_mnc, txt_sub, alltext;

    /**
     * Assigned this instance in onCreate, so it refers to the most recently created carrier
     * screen.
     */
    public static Activity simactivity;

    /**
     * Sent with the permission request and matched in onRequestPermissionsResult; results with any
     * other code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    ImageView img_back;

    Animation push_animation;

    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier_info);

        // Any exception below, for example from a telephony call, is only printed and skips the
        // remaining steps, including the back button listener.
        try {
            LoadInterstitialAd();

            simactivity = this;
            txt_carrier = findViewById(R.id.txt_carrier);
            txt_display = findViewById(R.id.txt_display);
            txt_mcc = findViewById(R.id.txt_mcc);
            txt_mnc = findViewById(R.id.txt_mnc);
            txt_sub = findViewById(R.id.txt_sub);
            img_back = findViewById(R.id.img_back);

            push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);

            // With no SIM only a toast is shown. The back button listener below is still attached
            // in that case, and without phone-state access, when the subscriptions are skipped.
            if (isSimSupport(this)) {

                // SubscriptionManager needs API 22 or newer. Below that, or without
                // READ_PHONE_STATE, this block does not fill the views.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    SubscriptionManager manager = SubscriptionManager.from(CarrierInfoModule.this);

                    List<SubscriptionInfo> infolist = manager.getActiveSubscriptionInfoList();
                    // Every subscription writes to the same text views, so with two SIMs only the
                    // last entry in the list stays visible. The list is null with no active one.
                    if (infolist != null) for (SubscriptionInfo info : infolist) {
                        CharSequence cr = info.getCarrierName();
                        CharSequence dis = info.getDisplayName();
                        int mcc = info.getMcc();
                        int mnc = info.getMnc();

                        String no = info.getNumber();


                        // Concatenating with an empty string turns a null carrier name or number
                        // into the text "null" instead of throwing, and turns ints into digits,
                        // e.g. an MCC of 310 becomes "310".
                        txt_carrier.setText("" + cr);
                        txt_display.setText("" + dis);
                        txt_mcc.setText("" + mcc);
                        txt_mnc.setText("" + mnc);
                        txt_sub.setText("" + no);
                    }
                }


                // Unlike the block above, this also needs ACCESS_COARSE_LOCATION; if either
                // permission is missing, both are requested.
                if (checkPermission()) {
                    loadSimInfo();
                } else {
                    requestPermission();
                }
            } else {
                Toast.makeText(this, "Please insert Sim for more info", Toast.LENGTH_SHORT).show();
            }

            img_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    v.startAnimation(push_animation);

                    onBackPressed();

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Treats every SIM state except SIM_STATE_ABSENT as present, so SIM_STATE_UNKNOWN and
     * PIN-locked states also pass.
     */
    public static boolean isSimSupport(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
        return tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    /**
     * Reads the country ISO, operator code and operator name first, then stops if READ_PHONE_STATE
     * is missing. With that permission it takes the ICC id and subscription id from the
     * subscription list on API 22 and newer, or from TelephonyManager on older versions, and
     * finally reads the SIM state.
     */
    private void loadSimInfo() {
        String ccode = "";
        String operator = "";
        String opname = "";
        String iccSerialNumber = null;
        String subscriberId = null;
        int simState = TelephonyManager.SIM_STATE_UNKNOWN;
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            ccode = telephonyManager.getSimCountryIso();

        }
        operator = telephonyManager.getSimOperator();
        opname = telephonyManager.getSimOperatorName();


        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) this.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

            if (subscriptionInfoList != null) {
                Iterator<SubscriptionInfo> iterator = subscriptionInfoList.iterator();
                // Each non-null entry overwrites both values, so the loop leaves the last entry's
                // data, e.g. subscription ids 1 then 2 leave "2".
                while (iterator.hasNext()) {

                    SubscriptionInfo subscriptionInfo = iterator.next();
                    if (subscriptionInfo != null) {
                        iccSerialNumber = subscriptionInfo.getIccId();

                        subscriberId = String.valueOf(subscriptionInfo.getSubscriptionId());
                    }


                }
            }
        } else {
            // Below API 22 there is no subscription list, so the single-SIM values come straight
            // from TelephonyManager.
            iccSerialNumber = telephonyManager.getSimSerialNumber();
            subscriberId = telephonyManager.getSubscriberId();
        }
        simState = telephonyManager.getSimState();
    }


    /**
     * True only when both READ_PHONE_STATE and ACCESS_COARSE_LOCATION are granted; either one
     * alone returns false.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_PHONE_STATE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty array, as delivered when the request is cancelled, skips loading.
                if (grantResults.length > 0) {
                    // Indexes follow the order of the array in requestPermission: 0 is
                    // READ_PHONE_STATE and 1 is ACCESS_COARSE_LOCATION.
                    boolean readPhoneStateAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean locationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // loadSimInfo runs only when both permissions were granted in this
                    // response.
                    if (readPhoneStateAccepted && locationAccepted) {
                        loadSimInfo();
                    }
                }
                break;
        }
    }

    /**
     * Runs on every return to the screen, so a new banner request is made each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {

        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, layout);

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
     * super.onBackPressed follows either branch, so the default back handling runs right after the
     * ad is requested or the screen is finished.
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
