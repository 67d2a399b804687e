package com.melvodor.force5g.fusion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.StandInAdNetwork;
import com.google.android.ump.UserMessagingPlatform;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/**
 * The host's part, for the tests and the start: the device's SIM, and how Android starts the app
 * and the activities that it asks for. No class of the app is replaced or supplied here.
 */
final class Host {

    private Host() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Creates the manifest's content providers, as Android does when the process starts. */
    @SuppressWarnings("unchecked")
    static void startProviders() throws Exception {
        ProviderInfo[] providers = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Frames come with the clock, at a phone's 60 a second: the splash, kept on screen, asks
        // for one after another.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return activity;
    }

    /** The manifest's launcher activity, after the providers. */
    static Activity launch() throws Exception {
        startProviders();
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Starts the next of the app's activities that from asked for; null if it asked for none. */
    static <T extends Activity> T follow(Activity from) throws Exception {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            // The permission request is an intent for the system's installer: its answer comes
            // through answerPermissions.
            if (next.getComponent() != null) return start(next);
        }
        return null;
    }

    /** Answers from's last permission request as a user tapping Allow, or Deny. */
    static void answerPermissions(Activity from, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(from).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        from.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Stored as FireBaseInitializeApp stores an app-store install, so that ads apply when online. */
    static void storeInstall() {
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
    }

    /** The stand-ins' state outlives a test: back to their start. */
    static void resetStandIns() {
        StandInAdNetwork.setFill(false);
        UserMessagingPlatform.getConsentInformation(app()).reset();
    }

    /** Grants what PermissionClass asks for, as after an earlier Allow. */
    static void grantAll() {
        shadowOf(app()).grantPermissions(PermissionClass.permissions());
    }

    /** From the launcher through the splash, allowing the permissions, to the screen it opens. */
    static <T extends Activity> T launchToHome() throws Exception {
        Activity splash = launch();
        idle(1);
        answerPermissions(splash, true);
        return next(splash);
    }

    /** Runs the main looper, a second at a time for up to a minute, until from starts one of the app's activities. */
    static <T extends Activity> T next(Activity from) throws Exception {
        for (int second = 0; second < 60; second++) {
            T next = follow(from);
            if (next != null) return next;
            idle(1);
        }
        return null;
    }

    /** A SIM as a phone would have one: one active subscription, registered on LTE at -95 dBm. */
    static void insertSim() {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimOperator("20801");
        telephony.setSimOperatorName("Loopback Mobile");
        telephony.setSimCountryIso("fr");
        telephony.setSimSerialNumber("8933010000000000001");
        telephony.setNetworkOperator("20801");
        telephony.setNetworkOperatorName("Loopback Mobile");
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setImei("356938035643809");
        telephony.setDeviceId("356938035643809");
        telephony.setDeviceId(1, "356938035643817");
        telephony.setAllCellInfo(Collections.<CellInfo>singletonList(CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build()).build()));
        Settings.Secure.putInt(app().getContentResolver(), "data_roaming", 0);
        ShadowSubscriptionManager subscriptions = shadowOf((SubscriptionManager) app().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE));
        subscriptions.setActiveSubscriptionInfos(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(1).setSimSlotIndex(0).setCarrierName("Loopback Mobile").setDisplayName("SIM 1")
                .setCountryIso("fr").setIccId("8933010000000000001").setMcc("208").setMnc("01")
                .setNumber("+33600000001").setDataRoaming(0).buildSubscriptionInfo());
    }
}
