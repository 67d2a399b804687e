/*
 * Shows the current GSM signal on a gauge from -150 to -10 dbm, with a text rating. A
 * PhoneStateListener is registered on a dedicated HandlerThread, so its signal callbacks arrive on
 * that thread and reach the UI through setText. onDestroy unregisters it on the same thread and
 * stops the thread. A rectangle banner is loaded on each resume, and pressing back goes through
 * MyInterstitialAdsManager, whose success callback finishes the screen.
 */
package com.melvodor.force5g.fusion;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.anastr.speedviewlib.components.Style;
import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;
import com.melvodor.force5g.fusion.classes.Connectivity;

public class WifiMeterModule extends AppCompatActivity {
    TextView txt_signal_strength, current_dbm_txt;
    ImageView img_back;
    SpeedView speedometer;
    Animation push_animation;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter);

        //Setting Up Interstitial Ad
        LoadInterstitialAd();

        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        txt_signal_strength = findViewById(R.id.current_dbm);
        current_dbm_txt = findViewById(R.id.current_dbm_txt);
        img_back = findViewById(R.id.img_back);

        speedometer = findViewById(R.id.speedView);
        // GSM readings map into this range: asu 0 gives -113 and asu 31 gives -51, and -150 is the
        // rest position used for unknown.
        speedometer.setMinSpeed(-150);
        speedometer.setMaxSpeed(-10);
        speedometer.speedTo(-150);
        speedometer.setUnit("dbm");

        // Sections 0 and 1 share color s4, and section 4 gets s1.
        speedometer.makeSections(5, Color.CYAN, Style.SQUARE);
        speedometer.getSections().get(4).setColor(getResources().getColor(R.color.s1));
        speedometer.getSections().get(3).setColor(getResources().getColor(R.color.s2));
        speedometer.getSections().get(2).setColor(getResources().getColor(R.color.s3));
        speedometer.getSections().get(1).setColor(getResources().getColor(R.color.s4));
        speedometer.getSections().get(0).setColor(getResources().getColor(R.color.s4));

        startListen();

        Connectivity.isConnected(WifiMeterModule.this);
        // The one-time Connectivity reading goes into txt_signal_strength only when connected. The
        // listener updates current_dbm_txt and the gauge, not this view.
        if (Connectivity.isConnected(WifiMeterModule.this)) {
            String connected_signal_strength = Connectivity.getSignalStrength(WifiMeterModule.this);
            txt_signal_strength.setText(connected_signal_strength);
        }


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                onBackPressed();
            }
        });


    }

    HandlerThread handlerThreadCellularSignal = null;

    public void startListen() {
        // PhoneStateListener's no-argument constructor binds to the Looper of the thread that
        // creates it. Building it inside this post makes its callbacks run on CELLULAR_INFO_THREAD
        // instead of the main thread.
        handlerThreadCellularSignal = new HandlerThread("CELLULAR_INFO_THREAD");
        handlerThreadCellularSignal.start();
        Looper looper = handlerThreadCellularSignal.getLooper();
        Handler handler = new Handler(looper);
        handler.post(new Runnable() {
            @Override
            public void run() {
                phone_state_listener = new PhoneStateListenerEx();
                TelephonyManager phone_info_manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                phone_info_manager.listen(phone_state_listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        });
    }

    /**
     * The needle goes to the GSM level in dbm, 2 * asu - 113: a reading of 25 puts it at -63. An
     * unknown reading (99) puts it at the low end.
     */
    private void setText(final TextView text, final String value, int asu) {
        // The callback thread cannot touch views, so the label and the needle are both updated on
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                text.setText(value);
                speedometer.speedTo(asu == 99 ? -150 : 2 * asu - 113);

            }
        });
    }


    PhoneStateListenerEx phone_state_listener;

    public class PhoneStateListenerEx extends PhoneStateListener {
        /**
         * Last GSM reading in asu, 0 to 31 or 99 for unknown; 0 until the first callback.
         */
        public int signal_strength = 0;

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            int gsmSignalStrength = signalStrength.getGsmSignalStrength();
            signal_strength = signalStrength.getGsmSignalStrength();

            System.out.println("----- gsm strength" + gsmSignalStrength);
            System.out.println("----- gsm strength" + signal_strength);

            // Order matters: 99 is Unknown, above 30 is Good. Then 20..30 is Average, 0..2 is
            // Very weak, and 3..19 is Weak.
            if (signal_strength == 99) {

                setText(current_dbm_txt, "Signal GSM  : Unknown ", gsmSignalStrength);
            } else if (signal_strength > 30) {

                setText(current_dbm_txt, "Signal GSM  : Good ", gsmSignalStrength);


            } else if (signal_strength >= 20) {

                setText(current_dbm_txt, "Signal GSM  : Average ", gsmSignalStrength);
            } else if (signal_strength < 3) {

                setText(current_dbm_txt, "Signal GSM  : Very weak ", gsmSignalStrength);
            } else {

                // Example: asu 12 falls through to here and is shown as Weak, with the needle at 2
                // * 12 - 113 = -89.
                setText(current_dbm_txt, "Signal GSM  : Weak ", gsmSignalStrength);
            }

        }
    }

    /**
     * The listener is removed on its own thread, after the post that added it, and the thread then
     * ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        new Handler(handlerThreadCellularSignal.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                TelephonyManager phone_info_manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                phone_info_manager.listen(phone_state_listener, PhoneStateListener.LISTEN_NONE);
            }
        });
        // quitSafely still runs messages already queued, so the removal posted just above happens
        // before the looper stops.
        handlerThreadCellularSignal.quitSafely();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a rectangle banner is requested again each time the screen
        // comes back.
        AdMobConsent();

    }

    private void AdMobConsent() {
        LoadBannerRectangleAd();
    }

    private void LoadBannerRectangleAd() {
        RelativeLayout bannerAdContainer = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerRectangleAd(this, bannerAdContainer);
    }


    private void LoadInterstitialAd() {
        // Created once in onCreate. A successful interstitial finishes this screen through
        // BackScreen; a failure does nothing.
        interstitialAdManager = new MyInterstitialAdsManager(WifiMeterModule.this) {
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
        // The interstitial is requested first, and super.onBackPressed runs afterwards on both
        // branches, so the default back handling always follows.
        if (interstitialAdManager != null) interstitialAdManager.ShowInterstitialAd(WifiMeterModule.this);
        else  BackScreen();

        super.onBackPressed();
    }

    private void BackScreen() {
        finish();
    }

}
