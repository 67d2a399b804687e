/*
 * Tests the navigation and dialogs of the app's screens: a screen is opened with Host.start, a
 * view is clicked, and the result is read from the shadow activity's next started intent, the
 * latest dialog or the latest toast. Started intents are only inspected, except where Host.start
 * or Host.follow is given them. After checkActivities(true), startActivity throws
 * ActivityNotFoundException for intents that nothing resolves, which the tests use to reach the
 * "not supported" branches.
 */
package com.melvodor.force5g.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        return Host.start(new Intent(Host.app(), screen));
    }

    /** Taps the view and returns the activity intent that it started. */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call
        // returns the next one or null.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void privacyPolicyLoadsThePolicyAndBackReturns() throws Exception {
        AppInfoModule info = open(AppInfoModule.class);
        // The tapped setting's intent is started with Host.start, and the policy screen's web view
        // is expected to have loaded Global_Ids.privacy_policy_url.
        PrivacyPolicyModule policy = Host.start(tap(info, R.id.setting_rel_privacy));
        WebView page = policy.findViewById(R.id.privacy_web_view);
        assertEquals(Global_Ids.privacy_policy_url, shadowOf(page).getLastLoadedUrl());
        // Back finishes only the policy screen; the info screen under it stays.
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
        assertFalse(info.isFinishing());
    }

    @Test
    public void appInfoShowsTheVersionSharesAndRates() throws Exception {
        AppInfoModule info = open(AppInfoModule.class);
        assertEquals("1.0", ((TextView) info.findViewById(R.id.setting_txt_version)).getText().toString());

        // Sharing is expected to wrap the send intent in a chooser, with the text being the app
        // name line followed by the rate URL plus the package name.
        Intent chooser = tap(info, R.id.setting_rel_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Force 5G Fusion :\n" + Global_Ids.rate_url + info.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        info.findViewById(R.id.setting_rel_rate_us).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("Rate App", text(rate, R.id.dialog_conform_txt_header));
        assertEquals("Rate now", text(rate, R.id.dialog_conform_btn_yes));
        // Rate now is expected to open the store page for this package as ACTION_VIEW and to
        // dismiss the dialog.
        rate.findViewById(R.id.dialog_conform_btn_yes).performClick();
        Intent store = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(Global_Ids.rate_url + info.getPackageName()), store.getData());
        assertFalse(rate.isShowing());

        info.findViewById(R.id.setting_rel_rate_us).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        cancelled.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(cancelled.isShowing());
        // null because the store intent was already taken from the queue above, so the No button
        // started nothing new.
        assertEquals(null, shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void helpOpensTheRadioInfoScreenOrSaysTheDeviceLacksIt() throws Exception {
        HelpModule help = open(HelpModule.class);
        help.findViewById(R.id.yes_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Continue is expected to start the phone app's RadioInfo screen by explicit component and
        // dismiss the dialog.
        dialog.findViewById(R.id.dialog_conform_btn_continue).performClick();
        assertEquals(new ComponentName("com.android.phone", "com.android.phone.settings.RadioInfo"),
                shadowOf(help).getNextStartedActivity().getComponent());
        assertFalse(dialog.isShowing());

        // A device without that screen.
        shadowOf(Host.app()).checkActivities(true);
        help.findViewById(R.id.yes_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_continue).performClick();
        assertEquals("Device Not Supported....", ShadowToast.getTextOfLatestToast());

        help.findViewById(R.id.yes_layout).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // Cancel is expected to close the dialog without starting anything.
        cancelled.findViewById(R.id.dialog_conform_btn_cancel).performClick();
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void forceToChangeDialogOpensTheSettingsRadioInfoOrSaysTheDeviceLacksIt() throws Exception {
        FirstModule home = open(FirstModule.class);
        FirstModule.ForceToChangeDialog(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This dialog hides its No button, leaving Yes as the only way on.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_conform_btn_no).getVisibility());
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        // Yes is expected to target the settings app's RadioInfo class, a different component from
        // the one on the help screen.
        assertEquals("com.android.settings.RadioInfo", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        shadowOf(Host.app()).checkActivities(true);
        FirstModule.ForceToChangeDialog(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes).performClick();
        // With activity checks on the start fails; the toast text includes its leading space as
        // shown.
        assertEquals(" Device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenClosesOrGoesBackHome() throws Exception {
        FirstModule home = open(FirstModule.class);
        // Back on home is expected to start ExitModule, which Host.follow then starts from the
        // queued intent.
        home.onBackPressed();
        ExitModule exit = Host.follow(home);
        assertNotNull(exit);
        exit.findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertTrue(exit.isFinishing());

        ExitModule again = open(ExitModule.class);
        // On a newly opened exit screen, No is expected to start the home screen and finish the
        // exit screen.
        Intent next = tap(again, R.id.dialog_conform_btn_no);
        assertEquals(FirstModule.class.getName(), next.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void exitDialogShowsTheExitTextsAndCancelCloses() throws Exception {
        FirstModule home = open(FirstModule.class);
        // The exit dialog is expected to show its header and two-line message; No only dismisses
        // it and leaves home running.
        GlobalClass.ExitDialog(home, home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit", text(dialog, R.id.dialog_conform_txt_header));
        assertEquals("Thank You For Using Our Application.\nAre you sure you want to exit from application?",
                text(dialog, R.id.dialog_conform_txt_message));
        dialog.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeTilesAskForThePermissionsFirst() throws Exception {
        // Without permissions a tile first requests them; the Allow answer grants them and is
        // expected to let the tile's screen, HelpModule, start.
        FirstModule home = open(FirstModule.class);
        home.findViewById(R.id.rl_force).performClick();
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        Host.answerPermissions(home, true);
        assertTrue(Host.follow(home) instanceof HelpModule);

        // Denied for good: the settings dialog.
        shadowOf(Host.app()).denyPermissions(PermissionClass.permissions());
        home.findViewById(R.id.rl_info).performClick();
        Host.answerPermissions(home, false);
        // Host.follow skips intents without a component, such as the permission request, so null
        // means no app screen was started.
        assertEquals(null, Host.follow(home));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes));
    }

    /**
     * Compares only the target class name of the intent the tap started; flags and extras are not
     * checked.
     */
    private static void assertOpens(Activity screen, int tile, Class<? extends Activity> next) {
        assertEquals(next.getName(), tap(screen, tile).getComponent().getClassName());
    }

    @Test
    public void menuTilesOpenTheirScreens() throws Exception {
        // Permissions are granted first so each tile starts its screen directly instead of a
        // permission request; every screen is opened fresh with Host.start and checked only by the
        // intent its tiles start.
        Host.grantAll();
        FirstModule home = open(FirstModule.class);
        assertOpens(home, R.id.rl_force, HelpModule.class);
        assertOpens(home, R.id.rl_info, NetworkTestToolsActivity.class);
        assertOpens(home, R.id.img_info, AppInfoModule.class);
        NetworkTestToolsActivity tools = open(NetworkTestToolsActivity.class);
        assertOpens(tools, R.id.rl_testingtool, TestInfoModule.class);
        assertOpens(tools, R.id.rl_networksiminfo, InfoOptionModule.class);
        TestInfoModule tests = open(TestInfoModule.class);
        assertOpens(tests, R.id.rl_ctest, NetworkTestModule.class);
        assertOpens(tests, R.id.rl_speedtest, SpeedTestActivity.class);
        assertOpens(tests, R.id.rl_signaltest, WifiMeterModule.class);
        InfoOptionModule info = open(InfoOptionModule.class);
        assertOpens(info, R.id.rl_networkinfo, NetworkInfoModule.class);
        assertOpens(info, R.id.rl_siminfo, SimInfoModule.class);
        assertOpens(info, R.id.rl_carrierinfo, CarrierInfoModule.class);
    }
}
