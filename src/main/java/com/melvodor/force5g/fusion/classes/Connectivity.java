package com.melvodor.force5g.fusion.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * State and strength of the active network.
 */
public class Connectivity {

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * The connected network's strength as text: the Wi-Fi RSSI from WifiManager, or the mobile
     * signal from TelephonyManager, in dBm, e.g. "-60 dBm". "-" when no mobile reading exists.
     */
    @SuppressLint("MissingPermission")
    public static String getSignalStrength(Context context) {
        if (getNetworkInfo(context).getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifiManager.getConnectionInfo().getRssi() + " dBm";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength signalStrength = telephonyManager.getSignalStrength();
        if (signalStrength == null || signalStrength.getCellSignalStrengths().isEmpty()) {
            return "-";
        }
        return signalStrength.getCellSignalStrengths().get(0).getDbm() + " dBm";
    }
}
