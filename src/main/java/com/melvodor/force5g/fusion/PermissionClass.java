/*
 * Static helper that checks, requests and explains one fixed set of network, phone-state and
 * location permissions for a single Activity. The constructor stores that Activity in a static
 * field that every method reads. An instance must therefore be created before RequestPermissions,
 * HasPermission, checkRequestPermissionRationale or openSettingDialog is called, and the most
 * recently constructed Activity is the one all later calls use. permissions() picks the array by
 * SDK level, HasPermission needs all six grants, the rationale check is true if any single
 * permission should be explained, and openSettingDialog offers to open the app's page in system
 * settings.
 */
package com.melvodor.force5g.fusion;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionClass {
    /**
     * Shared by every static method; it is null until the first PermissionClass is constructed and
     * is replaced by each later construction.
     */
    public static Activity activity;

    /**
     * Both arrays list the same six permissions in the same order, so the request is identical on
     * either side of the TIRAMISU check in permissions().
     */
    public  static String[] location_permissions = {Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.CHANGE_WIFI_STATE,Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION };
    /**
     * Private, so an Activity handling the result has to compare against the literal value 1.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 1;
    public static String[] location_permissions_33 = {Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.CHANGE_WIFI_STATE,Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION };

    /**
     * Returns location_permissions_33 on API 33 (TIRAMISU) and above, and location_permissions
     * otherwise. The array returned is the shared static one, so changing its entries changes
     * later requests.
     */
    public static String[] permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return location_permissions_33;
        } else {
            return location_permissions;
        }
    }

    public PermissionClass(Activity _activity) {
        activity = _activity;
    }

    // Request Permission
    public static void RequestPermissions() {
        try {
            // The outcome arrives in the stored Activity's onRequestPermissionsResult with code 1.
            // Any exception thrown here is printed and swallowed, so the caller gets no signal of
            // failure.
            ActivityCompat.requestPermissions(activity, permissions(), REQUEST_CODE_LOCATION_PERMISSION);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    // Check Permission
    public static boolean HasPermission() {
        boolean ac_network_state;
        boolean c_wifi_state;
        boolean c_network_state;
        boolean p_state;
        boolean ac_fine_location;
        boolean ac_coarse_location;
        // Both branches run the same six checks. Each check is true only for PERMISSION_GRANTED,
        // and the result is true only when all six are granted. Example: everything granted except
        // ACCESS_COARSE_LOCATION returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ac_network_state = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
            c_wifi_state = ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
            c_network_state = ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
            p_state = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            ac_fine_location = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            ac_coarse_location=ContextCompat.checkSelfPermission( activity,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            ac_network_state = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
            c_wifi_state = ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
            c_network_state = ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
            p_state = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            ac_fine_location = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            ac_coarse_location=ContextCompat.checkSelfPermission( activity,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return ac_network_state && c_wifi_state && c_network_state && p_state && ac_fine_location && ac_coarse_location;
    }
    // Check Request Permission
    public static boolean checkRequestPermissionRationale() {
        // The OR chain stops at the first permission needing a rationale.
        // shouldShowRequestPermissionRationale returns false both before the first request and
        // after the user chose not to be asked again, so a false result alone does not tell those
        // two cases apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_NETWORK_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CHANGE_WIFI_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CHANGE_NETWORK_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        }else {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_NETWORK_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CHANGE_WIFI_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CHANGE_NETWORK_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }
    // Setting Dialog
    public static void openSettingDialog() {
        // Built on the stored Activity with the NewDialog style and no title bar. The
        // dialog_permission layout must contain both button ids, or findViewById returns null for
        // them.
        final Dialog conform_dialog = new Dialog(activity, R.style.NewDialog);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_permission);
        // set Content
        Button btn_yes = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button btn_no = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens this app's details page in system settings; the package URI selects
                    // the app, and NEW_TASK lets the page start in its own task.
                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(settingsIntent);
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the settings intent, the error is printed and the
                    // dialog is still dismissed below.
                    e.printStackTrace();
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

}
