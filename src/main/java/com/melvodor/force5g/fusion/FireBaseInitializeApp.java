/*
 * Application class that runs before any activity. On start it keeps itself in a static field,
 * creates an AppOpenManager and initializes FastSave. It then stores, under
 * "GOOGLE_PLAY_STORE_USER_ONLY", whether the installer package matches one of six store packages.
 * IsGooglePlayUser later only reads that stored flag, so despite its name it is true for the other
 * five store packages too. The installer is read through InstallSourceInfo on API 30 and above,
 * with the older PackageManager query as a fallback.
 */
package com.melvodor.force5g.fusion;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.appizona.yehiahd.fastsave.FastSave;

public class FireBaseInitializeApp extends MultiDexApplication {

    /**
     * Set in onCreate, so getInstance returns null if it is called before the application is
     * created.
     */
    private static FireBaseInitializeApp fire_base_app;
    private static AppOpenManager appOpenManager;
    private static String google_play_store_package = "com.android.vending";
    private static String samsung_store_package = "com.sec.android.app.samsungapps";
    private static String amazon_store_package = "com.amazon.venezia";
    private static String xiomi_store_package = "com.xiaomi.market";
    private static String oppo_store_package = "com.oppo.market";
    private static String vivo_store_package = "com.vivo.appstore";
    private static boolean is_google_user,is_ad_purchased;

    @Override
    public void onCreate() {
        super.onCreate();
        fire_base_app = this;
        appOpenManager = new AppOpenManager(fire_base_app);
        // FastSave must be initialized before the getInstance calls below and in IsGooglePlayUser.
        FastSave.init(getApplicationContext());
        try {
            boolean isInstalledFromPlayStore = isInstalledViaGooglePlay(getApplicationContext());
            FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", isInstalledFromPlayStore);
        } catch (Exception e) {
            e.printStackTrace();
            FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files here so that classes in them can be used by the time
        // onCreate runs.
        MultiDex.install(this);
    }

    public static synchronized FireBaseInitializeApp getInstance() {
        return fire_base_app;
    }

    public static boolean isInstalledViaGooglePlay(Context context) {
        return isInstalledVia(context);
    }

    // True when the installer is one of the recognized app stores.
    public static boolean isInstalledVia(Context context) {
        String installerPackageName = getInstallerPackageName(context);
        // A null installer name counts as not installed from a store.
        if (installerPackageName == null) {
            return false;
        } else {
            // Comparison ignores case; for example, a reported installer of com.android.vending
            // yields true.
            return installerPackageName.equalsIgnoreCase(google_play_store_package) || installerPackageName.equalsIgnoreCase(samsung_store_package) || installerPackageName.equalsIgnoreCase(amazon_store_package) || installerPackageName.equalsIgnoreCase(xiomi_store_package) || installerPackageName.equalsIgnoreCase(oppo_store_package) || installerPackageName.equalsIgnoreCase(vivo_store_package);
        }
    }

    private static String getInstallerPackageName(Context context) {
        String packageName = "";
        try {
            String appPackageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo data = pm.getInstallSourceInfo(appPackageName);
                // If InstallSourceInfo is null, the code falls through to the deprecated
                // getInstallerPackageName.
                if (data != null) {
                    return data.getInstallingPackageName();
                }
            }
            return pm.getInstallerPackageName(appPackageName);
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * Reads only the cached flag and defaults to false if onCreate never stored one; it does not
     * check the installer again. The result is also kept in is_google_user and logged at error
     * level on every call.
     */
    public static boolean IsGooglePlayUser() {
        is_google_user = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false);
        Log.e("InitializeApp","Is Google User :- "+is_google_user);
        return is_google_user;
    }
}
