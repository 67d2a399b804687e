/*
 * Reads SIM and network details, shows those of the first SIM, sends two buttons through a
 * phone-state permission check, and fills the space left under the content with a native or a
 * banner ad. onCreate binds the views and listeners, then calls DisplayMobileNetworks once. That
 * method builds one SimData per active subscription, copies the first two into the Sim1Data and
 * Sim2Data lists, and passes the first to Sim1DetailsView. The two buttons share the static click
 * field with NextScreen and onRequestPermissionsResult, so a grant that comes later still opens
 * the screen picked before the request. Each onResume makes the ad choice again, and onPause and
 * onDestroy pass through to AdNetworkClass.
 */
package com.melvodor.force5g.fusion;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.classes.Sim1Data;
import com.melvodor.force5g.fusion.classes.Sim2Data;
import com.melvodor.force5g.fusion.classes.SimData;

import java.util.ArrayList;
import java.util.List;

public class FirstModule extends AppCompatActivity {

    RelativeLayout rel_main,rel_header,rel_main_layout,ad_layout,rel_banner;
    FrameLayout frame_native_layout;
    RelativeLayout rl_force,rl_info;
    ImageView img_info;

    /**
     * Holds one SimData per subscription read by DisplayMobileNetworks. It is cleared at the start
     * of each run, so a second run rebuilds it instead of adding to it.
     */
    ArrayList<SimData> array_network_operators=new ArrayList<>();
    /**
     * Each of these lists holds at most one record: the subscription at index 0 or index 1 of
     * array_network_operators, copied field by field.
     */
    ArrayList<Sim1Data> array_sim_1=new ArrayList<>();
    ArrayList<Sim2Data> array_sim_2=new ArrayList<>();
    SimData network_operators_data;
    Sim1Data sim_1_data;
    Sim2Data sim_2_data;

    Animation push_animation;
    /**
     * Static, so the value is shared by every instance and outlives the activity. It starts at 0,
     * and NextScreen opens nothing until a button sets it to 1 or 2.
     */
    public static int click;
    /**
     * Built during construction of the activity, before onCreate runs, with this activity passed
     * in. Only RequestPermissions is called on the instance; the other PermissionClass calls here
     * are static.
     */
    PermissionClass permissionClass=new PermissionClass(FirstModule.this);


    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        rel_main=findViewById(R.id.app_rel_main);
        rel_header=findViewById(R.id.app_rel_header);
        rel_main_layout=findViewById(R.id.app_main_layout);
        ad_layout = findViewById(R.id.ad_layout);
        rel_banner = findViewById(R.id.rel_banner);
        frame_native_layout  = findViewById(R.id.native_ad_layout);

        rl_force=findViewById(R.id.rl_force);
        rl_info=findViewById(R.id.rl_info);
        img_info=findViewById(R.id.img_info);

        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        // Sets click before the permission check so that NextScreen, whether called now or after
        // the permission result, opens HelpModule.
        rl_force.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click=1;
                v.startAnimation(push_animation);
                // With permission already granted the next screen opens at once. Otherwise the
                // request is made, and the answer comes back through onRequestPermissionsResult,
                // which calls NextScreen using the click value stored here.
                if (PermissionClass.HasPermission()){
                    NextScreen();
                }else {
                    permissionClass.RequestPermissions();
                }
            }
        });

        rl_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 2 sends NextScreen to NetworkTestToolsActivity, along the same permission
                // path as the button above.
                click=2;
                v.startAnimation(push_animation);
                if (PermissionClass.HasPermission()){
                    NextScreen();
                }else {
                    permissionClass.RequestPermissions();
                }
            }
        });

        // The info icon leaves click unchanged and skips the permission check, opening
        // AppInfoModule directly.
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                startActivity(new Intent(FirstModule.this,AppInfoModule.class));
            }
        });

        // SIM details are read only here, once per creation of the activity; onResume does not
        // refresh them.
        DisplayMobileNetworks();
    }

    /**
     * Chooses the target from the shared click value: 1 opens HelpModule, 2 opens
     * NetworkTestToolsActivity, and 0 or any other value does nothing.
     */
    public void NextScreen() {
        if (click==1){
            startActivity(new Intent(FirstModule.this, HelpModule.class));
        }else if (click==2){
            startActivity(new Intent(FirstModule.this, NetworkTestToolsActivity.class));
        }
    }

    /**
     * Acts on every result whatever its requestCode. If permission is now held, the chosen screen
     * opens. If not, and checkRequestPermissionRationale returns false, the settings dialog from
     * PermissionClass is shown. If not, and it returns true, nothing further happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionClass.HasPermission()){
            NextScreen();
        }
        else if (!PermissionClass.checkRequestPermissionRationale()){
            PermissionClass.openSettingDialog();
        }
    }

    // show sim details
    @SuppressLint("MissingPermission")
    private void DisplayMobileNetworks() {

        // Everything from here to the end of the try block stops at the first exception. The catch
        // only prints the stack trace, so records added before the failure stay in the list and
        // the SIM views keep whatever they showed.
        array_network_operators.clear();

        try {
            // Both stay "" unless a branch below fills them. Because they are declared outside the
            // loop, the values left after the last subscription pass are the ones later copied
            // into both SIM records.
            String imei_1 = "", imei_2="";

            // The subscription path needs API 22 or higher and READ_PHONE_STATE already granted.
            // In any other case the single-SIM path in the else branch runs instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(FirstModule.this);
                List<SubscriptionInfo> activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                // Declared outside the loop, so a roaming value other than 0 or 1 leaves whatever
                // the previous pass set, and "OFF" on the first pass.
                String data_roaming = "OFF";
                for (int i_sub = 0; i_sub < activeSubscriptionInfoList.size(); i_sub++) {
                    String sim_operator_name = activeSubscriptionInfoList.get(i_sub).getCarrierName().toString().trim();
                    String sim_country_iso = activeSubscriptionInfoList.get(i_sub).getCountryIso().trim();
                    String sim_serial_no = activeSubscriptionInfoList.get(i_sub).getIccId().trim();
                    // MCC and MNC are joined as decimal integers with no separator or padding. For
                    // example, MCC 404 and MNC 45 give "40445".
                    String sim_network_operator_code = activeSubscriptionInfoList.get(i_sub).getMcc() + "" + activeSubscriptionInfoList.get(i_sub).getMnc();
                    String sim_network_type = "", sim_signal_strength = "";
                    // SubscriptionInfo reports 0 for data roaming disabled and 1 for enabled. The
                    // two checks below turn those values into the "OFF" and "ON" labels.
                    @SuppressLint("MissingPermission") int i_drm = activeSubscriptionInfoList.get(i_sub).getDataRoaming();
                    if (activeSubscriptionInfoList.get(i_sub).getNumber() != null && activeSubscriptionInfoList.get(i_sub).getNumber().trim().length() > 0) {
                        activeSubscriptionInfoList.get(i_sub).getNumber().trim();
                    }
                    if (i_drm == 0) {
                        data_roaming = "OFF";
                    } else if (i_drm == 1) {
                        data_roaming = "ON";
                    }
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                               if (telephonyManager!=null){
                                   try {
                                       // On API 26 and later the IMEI comes from getImei and the
                                       // second slot from getDeviceId(1). Both are read from the
                                       // device, not from this subscription, so each pass gets the
                                       // same values.
                                       imei_1 = telephonyManager.getImei();
                                       imei_2 = telephonyManager.getDeviceId(1) != null ? telephonyManager.getDeviceId(1).trim() : "";
                                   }catch (Exception e){
                                       e.printStackTrace();
                                       // If either read throws, imei_1 falls back to the Secure
                                       // ANDROID_ID string. imei_2 keeps whatever value it had
                                       // before.
                                       imei_1 = android.provider.Settings.Secure.getString(getContentResolver(),
                                               android.provider.Settings.Secure.ANDROID_ID);
                                   }
                               }
                            }
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1010);
                        }
                    } else {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                               if (telephonyManager!=null){
                                   imei_1 = telephonyManager.getDeviceId();
                                   // Slot index 1 is the second slot. A null result becomes "" so
                                   // the trim never runs on null.
                                   imei_2 = telephonyManager.getDeviceId(1) != null ? telephonyManager.getDeviceId(1).trim() : ""; // get Sim2 IMEI
                               }
                            }
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1010);
                        }
                    }

                    // The class comes from the device's current network type, not from this
                    // subscription, so every SimData built in this loop gets the same label.
                    sim_network_type = getNetworkClass(FirstModule.this);

                    TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                    // Only registered cells serve a SIM, one for each modem in slot order, so the
                    // subscription at position i_sub takes the registered cell at that position.
                    // Neighbour cells are left out.
                    List<CellInfo> cellInfoList = new ArrayList<>(), allCellInfo = mTelephonyManager.getAllCellInfo();
                    if (allCellInfo != null) {
                        for (CellInfo cellInfo : allCellInfo) {
                            if (cellInfo.isRegistered()) cellInfoList.add(cellInfo);
                        }
                    }

                    // Without a registered cell for this subscription the strength stays "" and is
                    // later shown as "-".
                    if (cellInfoList.size() > i_sub) {

                        // Only WCDMA, GSM and LTE cells set a dBm value. A registered cell of any
                        // other type leaves the strength as "", which Sim1DetailsView shows as
                        // "-".
                        if (cellInfoList.get(i_sub) instanceof CellInfoWcdma) {

                            CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfoList.get(i_sub);
                            CellSignalStrengthWcdma cellSignalStrengthWcdma = cellInfoWcdma.getCellSignalStrength();
                            sim_signal_strength = String.valueOf(cellSignalStrengthWcdma.getDbm());
                        } else if (cellInfoList.get(i_sub) instanceof CellInfoGsm) {

                            CellInfoGsm cellInfogsm = (CellInfoGsm) cellInfoList.get(i_sub);
                            CellSignalStrengthGsm cellSignalStrengthGsm = cellInfogsm.getCellSignalStrength();
                            sim_signal_strength = String.valueOf(cellSignalStrengthGsm.getDbm());

                        } else if (cellInfoList.get(i_sub) instanceof CellInfoLte) {

                            CellInfoLte cellInfoLte = (CellInfoLte) cellInfoList.get(i_sub);
                            CellSignalStrengthLte cellSignalStrengthLte = cellInfoLte.getCellSignalStrength();
                            sim_signal_strength = String.valueOf(cellSignalStrengthLte.getDbm());

                        }
                    }

                    // A fresh object each pass. The field is only reused as a holder, so each list
                    // entry is a separate record.
                    network_operators_data = new SimData();
                    network_operators_data.sim_operator_name = sim_operator_name;
                    network_operators_data.sim_country_iso = sim_country_iso;
                    network_operators_data.sim_serial_no = sim_serial_no;
                    network_operators_data.sim_network_operator_code = sim_network_operator_code;
                    network_operators_data.sim_network_type = sim_network_type;
                    network_operators_data.data_roaming = data_roaming;
                    network_operators_data.sim_imei_1 = imei_1;
                    network_operators_data.sim_imei_2 = imei_2;
                    network_operators_data.sim_signal_strength = sim_signal_strength;

                    array_network_operators.add(network_operators_data);

                }
            } else {
                // This single-SIM fallback fills exactly one record with imei_2 set to "". Any
                // exception from the reads below, such as SettingNotFoundException from getInt,
                // which has no default, ends the method through the outer catch.
                TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String sim_operator_name = telephony.getSimOperatorName().trim();
                String sim_country_iso = telephony.getSimCountryIso().trim();
                String sim_serial_no = telephony.getSimSerialNumber().trim();
                String sim_network_operator_code = telephony.getNetworkOperator().trim();

                int i_roaming = Settings.Secure.getInt(getContentResolver(), "data_roaming");

                String sim_network_type = "", data_roaming, sim_signal_strength = "";

                // On this path imei_1 comes straight from getDeviceId, with no ANDROID_ID
                // fallback.
                imei_1 = telephony.getDeviceId().trim();

                sim_network_type = getNetworkClass(FirstModule.this);

                TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                List<CellInfo> cellInfoList = mTelephonyManager.getAllCellInfo();

                // This path looks only at the first cell entry, if there is one.
                if (cellInfoList != null && cellInfoList.size() > 0 && cellInfoList.get(0).isRegistered()) {

                    if (cellInfoList.get(0) instanceof CellInfoWcdma) {

                        CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfoList.get(0);
                        CellSignalStrengthWcdma cellSignalStrengthWcdma = cellInfoWcdma.getCellSignalStrength();
                        sim_signal_strength = String.valueOf(cellSignalStrengthWcdma.getDbm());
                    } else if (cellInfoList.get(0) instanceof CellInfoGsm) {

                        CellInfoGsm cellInfogsm = (CellInfoGsm) cellInfoList.get(0);
                        CellSignalStrengthGsm cellSignalStrengthGsm = cellInfogsm.getCellSignalStrength();
                        sim_signal_strength = String.valueOf(cellSignalStrengthGsm.getDbm());

                    } else if (cellInfoList.get(0) instanceof CellInfoLte) {

                        CellInfoLte cellInfoLte = (CellInfoLte) cellInfoList.get(0);
                        CellSignalStrengthLte cellSignalStrengthLte = cellInfoLte.getCellSignalStrength();
                        sim_signal_strength = String.valueOf(cellSignalStrengthLte.getDbm());

                    }
                }


                if (telephony.getLine1Number() != null && telephony.getLine1Number().trim().length() > 0) {
                    telephony.getLine1Number();
                }

                // Any value other than 1, including 0, maps to "OFF".
                if (i_roaming == 0) {
                    data_roaming = "OFF";
                } else if (i_roaming == 1) {
                    data_roaming = "ON";
                }else {
                    data_roaming = "OFF";
                }

                network_operators_data = new SimData();
                network_operators_data.sim_operator_name = sim_operator_name;
                network_operators_data.sim_country_iso = sim_country_iso;
                network_operators_data.sim_serial_no = sim_serial_no;
                network_operators_data.sim_network_operator_code = sim_network_operator_code;
                network_operators_data.sim_network_type = sim_network_type;
                network_operators_data.data_roaming = data_roaming;
                network_operators_data.sim_imei_1 = imei_1;
                network_operators_data.sim_imei_2 = "";
                network_operators_data.sim_signal_strength = sim_signal_strength;

                array_network_operators.add(network_operators_data);
            }
            // With no entries nothing is displayed. With two or more, only indices 0 and 1 are
            // copied, and any further subscriptions are ignored.
            if (array_network_operators.size() > 0) {

                if (array_network_operators.size()>1){
                    array_sim_1.clear();
                    array_sim_2.clear();
                    sim_1_data=new Sim1Data();

                    sim_1_data.sim_operator_name=array_network_operators.get(0).sim_operator_name;
                    sim_1_data.sim_country_iso=array_network_operators.get(0).sim_country_iso;
                    sim_1_data.sim_serial_no=array_network_operators.get(0).sim_serial_no;
                    sim_1_data.sim_network_operator_code=array_network_operators.get(0).sim_network_operator_code;
                    sim_1_data.sim_network_type=array_network_operators.get(0).sim_network_type;
                    sim_1_data.data_roaming=array_network_operators.get(0).data_roaming;
                    // IMEIs are taken from the method-level variables, not from the SimData
                    // entries, so both come from the last loop pass.
                    sim_1_data.sim_imei=imei_1;
                    // The strength was stored as "" or a number turned into a string, so after the
                    // trim an empty value still means no reading.
                    sim_1_data.sim_signal_strength=array_network_operators.get(0).sim_signal_strength.trim();
                    array_sim_1.add(sim_1_data);


                    sim_2_data=new Sim2Data();
                    sim_2_data.sim_operator_name=array_network_operators.get(1).sim_operator_name;
                    sim_2_data.sim_country_iso=array_network_operators.get(1).sim_country_iso;
                    sim_2_data.sim_serial_no=array_network_operators.get(1).sim_serial_no;
                    sim_2_data.sim_network_operator_code=array_network_operators.get(1).sim_network_operator_code;
                    sim_2_data.sim_network_type=array_network_operators.get(1).sim_network_type;
                    sim_2_data.data_roaming=array_network_operators.get(1).data_roaming;
                    sim_2_data.sim_imei=imei_2;
                    sim_2_data.sim_signal_strength=array_network_operators.get(1).sim_signal_strength.trim();
                    array_sim_2.add(sim_2_data);
                    Sim1DetailsView();

                }
                else if (array_network_operators.size()==1){
                    array_sim_1.clear();
                    sim_1_data=new Sim1Data();
                    sim_1_data.sim_operator_name=array_network_operators.get(0).sim_operator_name;
                    sim_1_data.sim_country_iso=array_network_operators.get(0).sim_country_iso;
                    sim_1_data.sim_serial_no=array_network_operators.get(0).sim_serial_no;
                    sim_1_data.sim_network_operator_code=array_network_operators.get(0).sim_network_operator_code;
                    sim_1_data.sim_network_type=array_network_operators.get(0).sim_network_type;
                    sim_1_data.data_roaming=array_network_operators.get(0).data_roaming;
                    sim_1_data.sim_imei=imei_1;
                    sim_1_data.sim_signal_strength=array_network_operators.get(0).sim_signal_strength.trim();
                    array_sim_1.add(sim_1_data);
                    Sim1DetailsView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the device's current network type to a generation label. For example,
     * NETWORK_TYPE_HSPAP returns "3G" and NETWORK_TYPE_LTE returns "4G". Every type not listed,
     * including NETWORK_TYPE_UNKNOWN, returns "Unknown".
     */
    public String getNetworkClass(Context context) {
        TelephonyManager telephonyManager =(TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
        int networkType = telephonyManager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "Unknown";
        }
    }


    /**
     * Reads only the first Sim1Data entry. Empty fields become "-", and a non-empty strength gets
     * " Dbm" added, so "-85" is shown as "-85 Dbm". Of the fields prepared, only strength, IMEI
     * and operator name are written to the screen.
     */
    private void Sim1DetailsView() {

        TextView sim1detail_txt_signalstrength = findViewById(R.id.sim1detail_txt_signalstrength);
        TextView sim1detail_txt_imei = findViewById(R.id.sim1detail_txt_imei);
        TextView sim1detail_txt_operatorname = findViewById(R.id.sim1detail_txt_operatorname);
        if (array_sim_1.size() > 0) {
            String sim_signal_strength = array_sim_1.get(0).sim_signal_strength;
            String sim_imei = array_sim_1.get(0).sim_imei;
            String sim_serial_no = array_sim_1.get(0).sim_serial_no;
            String sim_operator_name = array_sim_1.get(0).sim_operator_name;
            String sim_network_operator_code = array_sim_1.get(0).sim_network_operator_code;
            String sim_network_type = array_sim_1.get(0).sim_network_type;
            String sim_country_iso = array_sim_1.get(0).sim_country_iso.toUpperCase();
            String data_roaming = array_sim_1.get(0).data_roaming;

            // An empty strength means no matching registered cell was found, or the cell was not
            // WCDMA, GSM or LTE.
            if (sim_signal_strength.length() == 0) {
                sim_signal_strength = "-";
            } else {
                sim_signal_strength = sim_signal_strength + " Dbm";
            }
            if (sim_imei.length() == 0) {
                sim_imei = "-";
            }
            if (sim_serial_no.length() == 0) {
                sim_serial_no = "-";
            }
            if (sim_operator_name.length() == 0) {
                sim_operator_name = "-";
            }
            if (sim_network_operator_code.length() == 0) {
                sim_network_operator_code = "-";
            }
            if (sim_network_type.length() == 0) {
                sim_network_type = "-";
            }
            if (sim_country_iso.length() == 0) {
                sim_country_iso = "-";
            }
            if (data_roaming.length() == 0) {
                data_roaming = "-";
            }

            Log.e("sim_signal_strength", "" + sim_signal_strength);


            sim1detail_txt_signalstrength.setText(sim_signal_strength);
            sim1detail_txt_imei.setText(sim_imei);
            sim1detail_txt_operatorname.setText(sim_operator_name);

        }


    }

    /**
     * Static, so it can be used from any Context. The no button is hidden, so the dialog offers
     * only the yes action.
     */
    public static void  ForceToChangeDialog(final Context mContext) {

        Button yes_button, no_button;
        final Dialog conform_dialog = new Dialog(mContext, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_help);
        yes_button = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        no_button = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        no_button.setVisibility(View.GONE);

        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the system RadioInfo settings screen by explicit component name. If
                // starting it throws, for example because that activity is not on the device, a
                // toast is shown instead. The dialog is dismissed in both cases.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setClassName("com.android.settings","com.android.settings.RadioInfo");
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(mContext, " Device not supported",Toast.LENGTH_LONG).show();
                }

                conform_dialog.dismiss();

            }
        });
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conform_dialog.dismiss();
            }
        });

        conform_dialog.show();

    }


    /**
     * The ad choice runs on every resume, not only on first display, so coming back online can
     * bring ads back.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }


    /**
     * Offline devices skip ad loading and hide only the ad container.
     */
    private void AdMobConsent() {
        if (Global_Ids.isOnline(FirstModule.this)) {
            AdsProcess();
        } else {
            HideViews();
        }
    }


    /**
     * Ads are loaded only when FireBaseInitializeApp.IsGooglePlayUser() returns true; otherwise
     * the ad container is hidden.
     */
    private void AdsProcess() {
        if (FireBaseInitializeApp.IsGooglePlayUser()) {
            LoadBannerOrNativeAd();
        } else {
            HideViews();
        }
    }

    private void LoadBannerOrNativeAd() {

        // Heights are zero before layout, so the measurement waits for a global layout pass. The
        // listener removes itself first, so each call measures only once.
        ViewTreeObserver vto = rel_main.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rel_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Free height is the root height minus the content, the header and one
                // normalPadding. For example, 1800 - 1200 - 150 - 16 = 434, which would choose the
                // native ad if ad_native_height were under 434 pixels. Otherwise the banner is
                // used and the native frame is hidden.
                int height = rel_main.getHeight()-rel_main_layout.getHeight()-getResources().getDimensionPixelSize(R.dimen.normalPadding)-rel_header.getHeight();
                if (height>getResources().getDimensionPixelSize(R.dimen.ad_native_height)) {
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

        // Looks the view up again into a local variable, shadowing the field of the same name.
        RelativeLayout ad_layout=findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(FirstModule.this,ad_layout);

    }


    private void LoadNativeAd() {

        RelativeLayout ad_layout=findViewById(R.id.ad_layout);
        FrameLayout frame_native_layout=findViewById(R.id.native_ad_layout);
        // Inflated with no parent. AdNetworkClass receives the view along with the frame and
        // container, and places it.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(FirstModule.this,frame_native_layout,ad_layout,adView);

    }

    /**
     * Pause and destroy are forwarded so the native ad held by AdNetworkClass follows this
     * activity's lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

    /**
     * Hides only the outer ad container; the banner and native views inside it keep their own
     * visibility.
     */
    private void HideViews() {
        ad_layout.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        // super finishes this activity first, then ExitModule is started as the next screen.
        super.onBackPressed();
        startActivity(new Intent(FirstModule.this,ExitModule.class));
    }
}
