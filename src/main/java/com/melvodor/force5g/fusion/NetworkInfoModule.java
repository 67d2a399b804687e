/*
 * A screen that reads the active network's state, capabilities and link properties once, in
 * onCreate, and writes them into three text views. The interstitial manager is created first thing
 * in onCreate, so its load runs for the whole visit. Back, from the on-screen button or the
 * system, always goes through onBackPressed. That method tries the interstitial and then runs the
 * default back handling. Each resume rebuilds the banner in ad_layout.
 */
package com.melvodor.force5g.fusion;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;

/**
 * Shows the active network's info, its capabilities and its link properties (interface,
 * addresses, DNS).
 */
public class NetworkInfoModule extends AppCompatActivity {
    TextView txt_network_info, txt_capabilities, txt_link_properties;
    ImageView img_back;
    Animation push_animation;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_info);
        // Created before the views are looked up, so the interstitial can load while the user
        // reads the screen.
        LoadInterstitialAd();
        txt_network_info = findViewById(R.id.txt_network_info);
        txt_capabilities = findViewById(R.id.txt_capabilities);
        txt_link_properties = findViewById(R.id.txt_link_properties);
        img_back = findViewById(R.id.img_back);
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);

        // The values are read once, so the texts don't follow network changes while the screen
        // stays open.
        ShowNetworkInfo();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The push animation starts on the tapped view, and back handling follows at once
                // in the same call.
                view.startAnimation(push_animation);
                onBackPressed();
            }
        });
    }

    private void ShowNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        // With no active network, only the first view changes; the other two keep their layout
        // text.
        if (network == null) {
            txt_network_info.setText("No active network");
            return;
        }
        // Each of the three lookups can return null for a network the system no longer knows. Each
        // null shows as "-" on its own, independently of the others.
        NetworkInfo info = connectivityManager.getNetworkInfo(network);
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        LinkProperties link = connectivityManager.getLinkProperties(network);
        // For example, type "MOBILE", subtype "LTE" and state CONNECTED give "MOBILE LTE:
        // CONNECTED".
        txt_network_info.setText(info == null ? "-" : info.getTypeName() + " " + info.getSubtypeName() + ": " + info.getDetailedState());
        txt_capabilities.setText(capabilities == null ? "-" : capabilities.toString());
        // The address and DNS lists print through List.toString, so they appear in square brackets
        // and separated by commas.
        txt_link_properties.setText(link == null ? "-" : "Interface: " + link.getInterfaceName()
                + "\nAddresses: " + link.getLinkAddresses() + "\nDNS: " + link.getDnsServers());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; LoadBanner removes the AdView from the previous resume before
        // adding a new one.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(NetworkInfoModule.this, layout);
    }

    private void LoadInterstitialAd() {
        // A shown interstitial finishes the screen. A failed one leaves the default back handling
        // to close it.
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
            // Shows the loaded ad, whose dismissal calls BackScreen. When no ad is held, it calls
            // onFailedInterstitialAd instead, which does nothing here.
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }

        // Runs in both branches, straight after the ad show or the BackScreen call has started.
        super.onBackPressed();
    }

    private void BackScreen() {
        this.finish();
    }
}
