/*
 * Robolectric tests of the app's information screens (home, SIM, carrier, network info, network
 * test and signal meter), each opened through Host.start against simulated telephony and
 * connectivity services. Before every test Host.insertSim fills the telephony and subscription
 * shadows with one ready SIM registered on LTE at -95 dBm. A test then changes that shadow state
 * before opening a screen, and opens a new screen when it needs the screen to see a later change.
 * Permissions come from Host.grantAll or from Host.answerPermissions; tests that use neither show
 * how the screens behave without phone-state access.
 */
package com.melvodor.force5g.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.AccessNetworkConstants;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /**
     * The telephony shadow that Host.insertSim just filled, since both look up the application's
     * telephony service; tests change its SIM state, network type, cell list and signal strength
     * through it.
     */
    private ShadowTelephonyManager telephony;

    /**
     * Runs before each test, so each test starts from the single-SIM state and only overrides the
     * values it cares about, before it opens a screen.
     */
    @Before
    public void insertSim() {
        Host.insertSim();
        telephony = shadowOf((TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE));
    }

    /**
     * Host.start pauses the choreographer and advances the main looper one 16 ms frame, so the
     * screen is created, resumed and laid out when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        return Host.start(new Intent(Host.app(), screen));
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the screen has no view with that id.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * With the two subscriptions and full permissions the home screen is expected to show SIM 1:
     * the IMEI is the value insertSim gave setImei and setDeviceId, not the one it gave for slot
     * index 1.
     */
    @Test
    public void homeShowsSimOneOfTwoSubscriptions() throws Exception {
        Host.grantAll();
        // A neighbour cell first, and one registered cell for two subscriptions.
        telephony.setAllCellInfo(Arrays.<CellInfo>asList(
                CellInfoLteBuilder.newBuilder().setRegistered(false).setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-110).build()).build(),
                CellInfoLteBuilder.newBuilder().setRegistered(true).setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build()).build()));
        // Replaces insertSim's single subscription with two; the second has a different carrier,
        // country and codes, so showing "Loopback Mobile" ties the operator field to SIM 1's
        // values.
        shadowOf((SubscriptionManager) Host.app().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setCarrierName("Loopback Mobile")
                        .setCountryIso("fr").setIccId("8933010000000000001").setMcc("208").setMnc("01").buildSubscriptionInfo(),
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(2).setCarrierName("Second Carrier")
                        .setCountryIso("de").setIccId("8949000000000000002").setMcc("262").setMnc("02").buildSubscriptionInfo());
        FirstModule home = open(FirstModule.class);
        assertEquals("-95 Dbm", text(home, R.id.sim1detail_txt_signalstrength));
        assertEquals("356938035643809", text(home, R.id.sim1detail_txt_imei));
        assertEquals("Loopback Mobile", text(home, R.id.sim1detail_txt_operatorname));
    }

    /**
     * No grantAll here, so the phone-state permission is not granted; the home screen is still
     * expected to show the registered cell's -95 and the operator name.
     */
    @Test
    public void homeWithoutPhoneStateTakesTheSingleSimPath() throws Exception {
        FirstModule home = open(FirstModule.class);
        assertEquals("-95 Dbm", text(home, R.id.sim1detail_txt_signalstrength));
        assertEquals("Loopback Mobile", text(home, R.id.sim1detail_txt_operatorname));

        // With no cells the signal field falls back to "-" while the operator name stays, which
        // shows the signal comes from the cell list; a new screen is opened so it reads the
        // emptied list.
        telephony.setAllCellInfo(Collections.<CellInfo>emptyList());
        home = open(FirstModule.class);
        assertEquals("-", text(home, R.id.sim1detail_txt_signalstrength));
        assertEquals("Loopback Mobile", text(home, R.id.sim1detail_txt_operatorname));
    }

    /**
     * Expected values are those insertSim set: country "fr", operator code, operator name and SIM
     * serial, with SIM_STATE_READY shown as "STATE_READY".
     */
    @Test
    public void simInfoShowsTheSim() throws Exception {
        Host.grantAll();
        SimInfoModule sim = open(SimInfoModule.class);
        assertEquals("fr", text(sim, R.id.txt_CountryIso));
        assertEquals("20801", text(sim, R.id.txt_Operator));
        assertEquals("Loopback Mobile", text(sim, R.id.txt_OperatorName));
        assertEquals("8933010000000000001", text(sim, R.id.txt_SerialNumber));
        assertEquals("1", text(sim, R.id.txt_SubscriberId));
        assertEquals("STATE_READY", text(sim, R.id.txt_StateString));
    }

    /**
     * Without permissions the screen first shows "-" and asks for them; the Allow answer grants
     * and then calls onRequestPermissionsResult, and the same screen is expected to fill without
     * being reopened.
     */
    @Test
    public void simInfoAsksForThePermissionsThenFills() throws Exception {
        SimInfoModule sim = open(SimInfoModule.class);
        assertEquals("-", text(sim, R.id.txt_OperatorName));
        Host.answerPermissions(sim, true);
        assertEquals("Loopback Mobile", text(sim, R.id.txt_OperatorName));
        sim.findViewById(R.id.img_back).performClick();
        assertTrue(sim.isFinishing());
    }

    /**
     * An absent SIM is expected to produce a toast asking for one; ShadowToast keeps the text of
     * the latest toast shown.
     */
    @Test
    public void simInfoWithoutSimAsksForOne() throws Exception {
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        open(SimInfoModule.class);
        assertEquals("Please insert Sim for more info", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void simStatesHaveTheirLabels() throws Exception {
        Host.grantAll();
        // Parallel arrays: states[i] is expected to show labels[i]. SIM_STATE_CARD_IO_ERROR has no
        // label of its own and is expected to fall to "Not Defined".
        int[] states = {TelephonyManager.SIM_STATE_PIN_REQUIRED, TelephonyManager.SIM_STATE_PUK_REQUIRED,
                TelephonyManager.SIM_STATE_NETWORK_LOCKED, TelephonyManager.SIM_STATE_UNKNOWN, TelephonyManager.SIM_STATE_CARD_IO_ERROR};
        String[] labels = {"PIN_REQUIRED", "PUK_REQUIRED", "NETWORK_LOCKED", "STATE_UNKNOWN", "Not Defined"};
        for (int i = 0; i < states.length; i++) {
            telephony.setSimState(states[i]);
            // A new screen is opened on each pass, since the state is only read when the screen is
            // built.
            assertEquals(labels[i], text(open(SimInfoModule.class), R.id.txt_StateString));
        }
    }

    /**
     * Reads the active subscription insertSim set; the MNC was given as "01" but is expected as
     * "1", because SubscriptionInfo.getMnc returns it as an int, which drops the leading zero.
     */
    @Test
    public void carrierInfoShowsTheSubscription() throws Exception {
        Host.grantAll();
        CarrierInfoModule carrier = open(CarrierInfoModule.class);
        assertEquals("Loopback Mobile", text(carrier, R.id.txt_carrier));
        assertEquals("SIM 1", text(carrier, R.id.txt_display));
        assertEquals("208", text(carrier, R.id.txt_mcc));
        assertEquals("1", text(carrier, R.id.txt_mnc));
        assertEquals("+33600000001", text(carrier, R.id.txt_sub));
    }

    /**
     * Without grantAll, opening the carrier screen is expected to request permissions with
     * READ_PHONE_STATE first; the back image still finishes the screen.
     */
    @Test
    public void carrierInfoAsksForThePermissionsWithoutThem() throws Exception {
        CarrierInfoModule carrier = open(CarrierInfoModule.class);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(carrier).getLastRequestedPermission().requestedPermissions[0]);
        carrier.findViewById(R.id.img_back).performClick();
        assertTrue(carrier.isFinishing());
    }

    @Test
    public void networkInfoShowsTheActiveNetworkOrSaysThereIsNone() throws Exception {
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("rmnet0");
        link.addLinkAddress(new LinkAddress("192.0.2.2/24"));
        link.addDnsServer(InetAddress.getByName("192.0.2.1"));
        shadowOf(connectivity()).setLinkProperties(connectivity().getActiveNetwork(), link);
        NetworkInfoModule info = open(NetworkInfoModule.class);
        assertTrue(text(info, R.id.txt_network_info).endsWith("CONNECTED"));
        assertTrue(text(info, R.id.txt_capabilities).contains("CELLULAR"));
        assertEquals("Interface: rmnet0\nAddresses: [192.0.2.2/24]\nDNS: [/192.0.2.1]", text(info, R.id.txt_link_properties));

        // With every network cleared there is no active network, and a newly opened screen is
        // expected to say so instead of showing details.
        shadowOf(connectivity()).clearAllNetworks();
        assertEquals("No active network", text(open(NetworkInfoModule.class), R.id.txt_network_info));
    }

    /**
     * insertSim's LTE type gives "4G"; an LTE service state with NR connected is expected to read
     * as "5G", and with a blank service state the label follows the network type alone.
     */
    @Test
    public void networkTestShowsOperatorAndGeneration() throws Exception {
        NetworkTestModule test = open(NetworkTestModule.class);
        assertEquals("Loopback Mobile", text(test, R.id.txt_opratorname));
        assertEquals("4G", text(test, R.id.txt_volume));

        // A packet-switched, cellular (WWAN) registration whose NR state is set to connected,
        // added to an otherwise empty ServiceState.
        NetworkRegistrationInfo nr = new NetworkRegistrationInfo.Builder()
                .setDomain(NetworkRegistrationInfo.DOMAIN_PS)
                .setTransportType(AccessNetworkConstants.TRANSPORT_TYPE_WWAN).build();
        nr.setNrState(NetworkRegistrationInfo.NR_STATE_CONNECTED);
        ServiceState service = new ServiceState();
        service.addNetworkRegistrationInfo(nr);
        telephony.setServiceState(service);
        assertEquals("5G", text(open(NetworkTestModule.class), R.id.txt_volume));

        // A blank ServiceState drops the NR registration, so the labels below come from the
        // network type alone.
        telephony.setServiceState(new ServiceState());
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_NR);
        assertEquals("5G", text(open(NetworkTestModule.class), R.id.txt_volume));
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_HSPA);
        assertEquals("3G", text(open(NetworkTestModule.class), R.id.txt_volume));
        // A device with no mobile network info.
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_EDGE);
        // EDGE still maps to "2G" with the mobile NetworkInfo set to null, so the label does not
        // depend on it.
        assertEquals("2G", text(open(NetworkTestModule.class), R.id.txt_volume));
    }

    /**
     * Each screen is opened once and getNetworkClass is called after each type change, so the
     * method reads the current network type on every call. The two mappings differ only for NR:
     * home gives "Unknown", the test screen "5G"; IWLAN and UNKNOWN are "Unknown" on both.
     */
    @Test
    public void networkClassesMapTheRadioTypes() throws Exception {
        Host.grantAll();
        FirstModule home = open(FirstModule.class);
        NetworkTestModule test = open(NetworkTestModule.class);
        int[] types = {TelephonyManager.NETWORK_TYPE_NR, TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN,
                TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_UNKNOWN};
        // home_labels[i] and test_labels[i] are the expected results for types[i] on each screen.
        String[] home_labels = {"Unknown", "4G", "Unknown", "3G", "3G", "2G", "2G", "Unknown"};
        String[] test_labels = {"5G", "4G", "Unknown", "3G", "3G", "2G", "2G", "Unknown"};
        for (int i = 0; i < types.length; i++) {
            telephony.setNetworkType(types[i]);
            assertEquals(home_labels[i], home.getNetworkClass(home));
            assertEquals(test_labels[i], test.getNetworkClass(test));
        }
    }

    /**
     * Builds a SignalStrength holding a single GSM cell strength at the given RSSI in dBm.
     */
    private static SignalStrength gsm(int rssi) {
        return SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                Collections.<CellSignalStrength>singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(rssi).build())).build();
    }

    /**
     * On creation with GSM at -85 the gauge is expected at -150 while the text shows "-85 dBm";
     * the gauge only moves on later updates. Its five sections are expected in the colours s4, s4,
     * s3, s2, s1, in that order.
     */
    @Test
    public void signalMeterFollowsTheSignal() throws Exception {
        telephony.setSignalStrength(gsm(-85));
        WifiMeterModule meter = open(WifiMeterModule.class);
        SpeedView gauge = meter.findViewById(R.id.speedView);
        assertEquals(-150f, gauge.getSpeed(), 0f);
        assertEquals(5, gauge.getSections().size());
        int[] colors = {R.color.s4, R.color.s4, R.color.s3, R.color.s2, R.color.s1};
        for (int i = 0; i < colors.length; i++) {
            assertEquals(meter.getColor(colors[i]), gauge.getSections().get(i).getColor());
        }
        assertEquals("-85 dBm", text(meter, R.id.current_dbm));

        // Runs what is queued on the meter's handler thread so the signal listener is set up
        // before the strength changes; each change below is read only after the main looper has
        // been idled.
        shadowOf(meter.handlerThreadCellularSignal.getLooper()).idle();
        // GSM asu is (rssi + 113) / 2.
        int[] rssi = {-51, -63, -93, -111};
        // By the formula above the RSSI values give asu 31, 25, 10 and 1, expected as Good,
        // Average, Weak and Very weak in that order.
        String[] labels = {"Signal GSM  : Good ", "Signal GSM  : Average ", "Signal GSM  : Weak ", "Signal GSM  : Very weak "};
        for (int i = 0; i < rssi.length; i++) {
            telephony.setSignalStrength(gsm(rssi[i]));
            ShadowLooper.idleMainLooper();
            assertEquals(labels[i], text(meter, R.id.current_dbm_txt));
        }
        // After the loop the gauge holds the last RSSI, -111; a new reading of -63 moves it to
        // -63.
        assertEquals(-111f, gauge.getSpeed(), 0f);
        telephony.setSignalStrength(gsm(-63));
        ShadowLooper.idleMainLooper();
        assertEquals(-63f, gauge.getSpeed(), 0f);
        // No GSM reading: asu 99, unknown.
        telephony.setSignalStrength(SignalStrengthBuilder.newBuilder().build());
        ShadowLooper.idleMainLooper();
        // An unknown reading puts the gauge back at -150, the value it shows on creation.
        assertEquals(-150f, gauge.getSpeed(), 0f);
    }

    @Test
    public void signalMeterStopsListeningOnceClosed() throws Exception {
        // Built with Robolectric directly, not Host.start, so the controller can take the meter
        // through pause, stop and destroy.
        ActivityController<WifiMeterModule> controller = Robolectric.buildActivity(WifiMeterModule.class).setup();
        WifiMeterModule meter = controller.get();
        shadowOf(meter.handlerThreadCellularSignal.getLooper()).idle();
        controller.pause().stop().destroy();
        // Waits up to five seconds for the handler thread to end after destroy; the next assertion
        // expects it has ended.
        meter.handlerThreadCellularSignal.join(5000);
        assertFalse(meter.handlerThreadCellularSignal.isAlive());
        // The label captured after destroy is expected to stay as it is when a strong -51 reading
        // arrives, so the destroyed meter no longer takes updates.
        String label = text(meter, R.id.current_dbm_txt);
        telephony.setSignalStrength(gsm(-51));
        ShadowLooper.idleMainLooper();
        assertEquals(label, text(meter, R.id.current_dbm_txt));
    }

    /**
     * With a connected Wi-Fi network active and the Wi-Fi RSSI at -60, the meter is expected to
     * show that value rather than a cellular reading.
     */
    @Test
    public void signalMeterShowsTheWifiStrengthOnWifi() throws Exception {
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setRssi(-60);
        shadowOf((WifiManager) Host.app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        assertEquals("-60 dBm", text(open(WifiMeterModule.class), R.id.current_dbm));
    }
}
