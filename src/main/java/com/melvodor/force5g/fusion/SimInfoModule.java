/*
 * Shows SIM details: country ISO, operator code and name, ICC id or serial number, subscription or
 * subscriber id, and SIM state. When a SIM is present, onCreate either loads the details at once,
 * if READ_PHONE_STATE and ACCESS_COARSE_LOCATION are both granted, or requests them and leaves
 * onRequestPermissionsResult to load the details once both are accepted. With no SIM it only shows
 * a toast. Each resume requests a banner ad, and back navigation goes through an interstitial
 * manager that finishes the activity on success.
 */
package com.melvodor.force5g.fusion;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;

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

import java.util.List;

public class SimInfoModule extends AppCompatActivity {
    /**
     * Tags the request made in requestPermission, so that onRequestPermissionsResult acts only on
     * that result.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Set to the current instance in onCreate; because it is static, it points at the most
     * recently created SimInfoModule.
     */
    public static Activity simactivity;
    TextView carrier_net;
    TextView txt_CountryIso, txt_OperatorName, txt_Operator, txt_SerialNumber, txt_SubscriberId, txt_StateString,alltext;
    MyInterstitialAdsManager interstitialAdManager;
    ImageView img_back;
    Animation push_animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_info);
        // All of onCreate's setup sits in one try block. An exception at any step is printed and
        // the remaining steps, including attaching the back listener, are skipped.
        try {
            LoadInterstitialAd();
            simactivity = this;
            txt_CountryIso = findViewById(R.id.txt_CountryIso);
            txt_OperatorName = findViewById(R.id.txt_OperatorName);
            txt_SerialNumber = findViewById(R.id.txt_SerialNumber);
            txt_SubscriberId = findViewById(R.id.txt_SubscriberId);
            txt_StateString = findViewById(R.id.txt_StateString);
            txt_Operator = findViewById(R.id.txt_Operator);
            img_back = findViewById(R.id.img_back);
            push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
            if (isSimSupport(this)) {
                SubscriptionManager subscriptionManager;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    subscriptionManager = SubscriptionManager.from(SimInfoModule.this);
                    List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    if (subscriptionInfoList != null) {
                        for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                            subscriptionInfo.getCarrierName();
                            subscriptionInfo.getDisplayName();
                            subscriptionInfo.getMcc();
                            subscriptionInfo.getMnc();
                            subscriptionInfo.getNumber();
                        }
                    }
                }
                // Both permissions must be granted before SIM details are read. Otherwise they are
                // requested, and loadSimInfo runs from the result callback.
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
                public void onClick(View view) {
                    view.startAnimation(push_animation);
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only for SIM_STATE_ABSENT. Every other state, including UNKNOWN, PIN_REQUIRED
     * and NETWORK_LOCKED, counts as supported, so loadSimInfo can run with a locked SIM and show
     * its state string.
     */
    public static boolean isSimSupport(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int SIM_STATE = telephony.getSimState();
        if (SIM_STATE == TelephonyManager.SIM_STATE_ABSENT) {

            return false;
        }
        return true;
    }

    /**
     * Returns without touching any text view when READ_PHONE_STATE is missing, so the screen keeps
     * its layout defaults in that case. Otherwise it fills all six text views, and a null value
     * shows as the text "null" because of the string concatenation.
     */
    private void loadSimInfo() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String iso = null;
        if (telephonyManager != null) {
            iso = telephonyManager.getSimCountryIso();
        }
        String operatorCode = telephonyManager.getSimOperator();
        String operatorName = telephonyManager.getSimOperatorName();
        String SerialNumber = null;
        String SubscriberId = null;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        SubscriptionManager subscriptionManager;
        // On API 22 (LOLLIPOP_MR1) and above, the serial and subscriber fields come from
        // SubscriptionManager as the ICC id and the numeric subscription id. Each non-null entry
        // overwrites the one before, so with two active SIMs the last entry in the list wins, and
        // a null list leaves both values null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            subscriptionManager = (SubscriptionManager) getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            if (subscriptionInfoList != null) {
                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                    if (subscriptionInfo == null) {
                        continue;
                    }
                    SerialNumber = subscriptionInfo.getIccId();
                    // The int id is turned into text here; for example, subscription id 1 becomes
                    // "1".
                    SubscriberId = String.valueOf(subscriptionInfo.getSubscriptionId());
                }
            }
        } else {
            // older APIs read serial and subscriber id from TelephonyManager
            SerialNumber = telephonyManager.getSimSerialNumber();
            SubscriberId = telephonyManager.getSubscriberId();
        }
        int SIM_STATE = telephonyManager.getSimState();
        String StateString;
        // Only the six listed states get a name; any other value shows "Not Defined".
        switch (SIM_STATE) {
            case TelephonyManager.SIM_STATE_ABSENT:
                StateString = "ABSENT";
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                StateString = "NETWORK_LOCKED";
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                StateString = "PIN_REQUIRED";
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                StateString = "PUK_REQUIRED";
                break;
            case TelephonyManager.SIM_STATE_READY:
                StateString = "STATE_READY";
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                StateString = "STATE_UNKNOWN";
                break;
            default:
                StateString = "Not Defined";
                break;
        }
        txt_CountryIso.setText("" + iso);
        txt_Operator.setText("" + operatorCode);
        txt_OperatorName.setText("" + operatorName);
        txt_SerialNumber.setText("" + SerialNumber);
        txt_SubscriberId.setText("" + SubscriberId);
        txt_StateString.setText("" + StateString);
    }

    private boolean checkPermission() {
        // Both checks use the application context. If phone state is granted but location is
        // denied, the result is false and requestPermission runs again on the next onCreate.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), READ_PHONE_STATE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Asks for both permissions in one request; onRequestPermissionsResult reads grantResults
        // in this same order.
        ActivityCompat.requestPermissions(this, new String[]{READ_PHONE_STATE, ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Index 0 is READ_PHONE_STATE and index 1 is ACCESS_COARSE_LOCATION, matching the
                // array in requestPermission. An empty array, as when the request is cancelled,
                // loads nothing.
                if (grantResults.length > 0) {
                    boolean readPhoneStateAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean locationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // If either permission is denied, nothing is loaded and no message is shown,
                    // so the fields keep their layout text.
                    if (readPhoneStateAccepted && locationAccepted) {
                        loadSimInfo();
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a new banner request is made each time the screen returns to
        // the foreground.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();

    }

    private void LoadBannerAd() {
        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(SimInfoModule.this, layout);
    }

    private void LoadInterstitialAd() {
        // Interstitial success finishes the activity, and its failure callback does nothing.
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

        // Runs after either branch within the same call, so default back handling always follows
        // the interstitial request.
        super.onBackPressed();
    }

    private void BackScreen() {
        this.finish();
    }
}
