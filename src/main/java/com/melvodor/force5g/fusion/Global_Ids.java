/*
 * Holds app-wide constants (preference key names, the Play Store package name and a store link
 * prefix) and a connectivity check. isOnline reads the active network from ConnectivityManager
 * each time it is called. It both returns the answer and stores it in the static is_online flag.
 */
package com.melvodor.force5g.fusion;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Global_Ids {
        public static String rate_url = "https://play.google.com/store/apps/details?id=";
        public static final String EEA_USER_KEY = "EEA_USER";
        // Set Remove Ads
        public static final String REMOVE_ADS_KEY = "REMOVE_ADS";
        // Set Consent
        public static final String ADS_CONSENT_SET_KEY = "ADS_CONSENT_SET";
        public static final String GOOGLE_PLAY_PACKAGE = "com.android.vending";
        public static final String KEY_INSTALL_FROM_GOOGLE_PLAY = "install_from_google_play";
        public static final String GOOGLE_PLAY_STORE_USER_KEY = "GOOGLE_PLAY_STORE_USER_ONLY";
        public static String ad_mob_app_id;
        public static final String privacy_policy_url = "";
        /**
         * Holds the result of the latest isOnline call and stays false until the first call.
         */
        public static boolean is_online = false ;
        /**
         * Returns true only when the active network exists, is connected or connecting, is
         * available and is connected. A null active network (no network at all) gives false.
         */
        public static boolean isOnline(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() &&
                    connectivityManager.getActiveNetworkInfo().isAvailable() &&
                    connectivityManager.getActiveNetworkInfo().isConnected()) {
                is_online = true;
                return true;
            } else {
                is_online = false;
                return false;
            }
        }
    }
