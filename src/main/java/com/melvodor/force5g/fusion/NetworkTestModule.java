/*
 * Shows the network operator's name and a generation label (5G, 4G, 3G or 2G) for the current
 * radio connection, alongside ads. onCreate fills the screen once: it reads the operator name,
 * then picks the label by trying NR detection through reflection or a "5G" network class first,
 * then is4gavailable, then a "3G" class match, and falls back to 2G. Every resume reruns the ad
 * decision, loading a native ad only when the device is online and FireBaseInitializeApp reports a
 * Google Play user, and hiding the ad container otherwise. Back navigation goes through the
 * interstitial manager created at the start of onCreate.
 */
package com.melvodor.force5g.fusion;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;

import java.lang.reflect.Method;

public class NetworkTestModule extends AppCompatActivity {
    RelativeLayout ad_layout,rel_banner,rel_header,rel_main,rel_main_layout;
    FrameLayout frame_native_layout;
    ImageView img_back;
    MyInterstitialAdsManager interstitialAdManager;
    Animation push_animation;
    TelephonyManager telephonyManager;
    TextView txt_operator_name,txt_generation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_test);
        // Created before any view lookup, so interstitialAdManager is already set by the time the
        // back image can be tapped; onBackPressed finishes directly only when it is null.
        LoadInterstitialAd();
        img_back=findViewById(R.id.img_back);
        rel_main=findViewById(R.id.app_rel_main);
        rel_header=findViewById(R.id.app_rel_header);
        rel_main_layout=findViewById(R.id.app_main_layout);
        ad_layout=findViewById(R.id.ad_layout);
        rel_banner=findViewById(R.id.rel_banner);
        frame_native_layout=findViewById(R.id.native_ad_layout);
        push_animation=AnimationUtils.loadAnimation(this, R.anim.button_push);
        txt_operator_name=findViewById(R.id.txt_opratorname);
        txt_generation=findViewById(R.id.txt_volume);
        // This TelephonyManager feeds both the operator-name text and the NR check below, while
        // getNetworkClass fetches its own from the context it is given.
        telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        txt_operator_name.setText(telephonyManager.getNetworkOperatorName());
        // The checks run from the newest generation down and the first match wins. Example: a
        // radio reporting LTE whose ServiceState NR status reads 3 shows 5G, because isNRConnected
        // is tried before is4gavailable. A class of "Unknown" that also fails the 4G and 3G tests
        // ends at 2G.
        if(isNRConnected(telephonyManager) || getNetworkClass(NetworkTestModule.this).equals("5G")){
            txt_generation.setText("5G");
        }else if(is4gavailable()){
            txt_generation.setText("4G");
        }else if(getNetworkClass(NetworkTestModule.this).equals("3G")){
            txt_generation.setText("3G");
        } else {
            txt_generation.setText("2G");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The press animation loaded once in onCreate plays on the tapped view before back
                // handling starts.
                view.startAnimation(push_animation);
                onBackPressed();
            }
        });
    }
    /**
     * True when the radio's network class is 4G, or when the network of type 6 (WiMAX) is connected
     * or connecting. Type 6 counts only when the device reports one.
     */
    private boolean is4gavailable()  {
        boolean is4g = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wimax = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
        if (wimax != null){
            // Either condition is enough; for example, an HSPA radio (class "3G") with a
            // connecting WiMAX network still returns true.
            is4g = getNetworkClass(NetworkTestModule.this).equals("4G") || wimax.isConnectedOrConnecting();
        } else {
            is4g = getNetworkClass(NetworkTestModule.this).equals("4G");
        } return is4g;
    }
    /**
     * Reads the TelephonyManager's ServiceState through reflection and returns true only when a
     * method named getNrStatus or getNrState exists on it and returns 3. Only methods declared
     * directly on the runtime class are searched, not inherited ones, and the loop stops at the
     * first matching name. If neither name is found it returns false. Any reflective failure, such
     * as a missing method, denied access or a non-int result, is caught and also gives false, so
     * callers never see an exception.
     */
    static boolean isNRConnected(TelephonyManager mTelephonyManager) {
        try {
            // Get the getServiceState method of TelephonyManager
            Method getServiceState = Class.forName(mTelephonyManager.getClass().getName()).getDeclaredMethod("getServiceState");
            // Get the instance of ServiceState from the TelephonyManager
            Object mServiceState = getServiceState.invoke(mTelephonyManager);
            // Get all methods of ServiceState
            for (Method m : Class.forName(mServiceState.getClass().getName()).getDeclaredMethods()) {
                if (m.getName().equals("getNrStatus") || m.getName().equals("getNrState")) {
                    // Lets invoke succeed even when the method is not public.
                    m.setAccessible(true);
                    // Get the status of NR
                    int status = (int) m.invoke(mServiceState);
                    // NR state 3 means connected
                    return status == 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If any exception occurred, we treat it as 5G not connected
            return false;
        }
        return false;
    }

    /**
     * Maps the radio's network type to a generation label. For example, LTE gives "4G" and UMTS
     * gives "3G". Types not listed return "Unknown".
     */
    public String getNetworkClass(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // The network type is read again on every call; while choosing the label, onCreate may
        // call this up to three times.
        int networkType = mTelephonyManager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            default:
                return "Unknown";
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to the screen repeats the online
        // check and either reloads or hides the ad.
        AdMobConsent();
    }
    private void AdMobConsent() {
        // Global_Ids.isOnline gates all ad work; when offline, the ad container is hidden instead
        // of being left empty.
        if (Global_Ids.isOnline(NetworkTestModule.this)) {
            AdsProcess();
        } else {
            //Hide Ad View
            HideViews();
        }
    }
    private void AdsProcess() {
        // Only Google Play users get the native ad, and everyone else takes the same hide path as
        // the offline case.
        if(FireBaseInitializeApp.IsGooglePlayUser()) {
            LoadNativeAd();
        } else {
            HideViews();
        }

    }
    private void LoadBannerOrNativeAd() {
        ViewTreeObserver vto = rel_main.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rel_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int content_layout_height = rel_main_layout.getHeight();
                int main_layout_height = rel_main.getHeight();
                int padding_height = getResources().getDimensionPixelSize(R.dimen.normalPadding);
                int header_layout_height = rel_header.getHeight();
                int app_native_height = getResources().getDimensionPixelSize(R.dimen.ad_native_height);
                if (main_layout_height - content_layout_height - padding_height - header_layout_height > app_native_height) {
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
        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(NetworkTestModule.this, layout);
    }

    private void LoadNativeAd() {
        RelativeLayout layout = findViewById(R.id.ad_layout);
        // Hands the native container, the outer ad layout and a freshly inflated NativeAdView to
        // AdNetworkClass. The view is inflated with a null parent, so it is not attached to any
        // layout at this point.
        AdNetworkClass.ShowNativeAd(
                NetworkTestModule.this,
                findViewById(R.id.native_ad_layout),
                layout,
                (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null));
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The activity holds no reference to the native ad itself, so pausing goes through a
        // static AdNetworkClass call.
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruction of the native ad is likewise forwarded through a static call after the
        // activity's own teardown.
        AdNetworkClass.DestroyNativeAd();
    }
    private void HideViews() {
        // Only ad_layout is hidden; the other ad views keep whatever visibility they had.
        ad_layout.setVisibility(View.GONE);
    }
    private void LoadInterstitialAd() {
        // The anonymous subclass finishes the activity when the interstitial reports success, and
        // does nothing on failure.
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
        // super.onBackPressed still runs after either branch, so the default back handling happens
        // within this same call.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }

        super.onBackPressed();
    }
    private void BackScreen() {
        this.finish();
    }
}
