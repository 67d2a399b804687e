/*
 * Tests of the start path from the manifest's launcher: Host.launch creates the content providers
 * and starts it, one idle second lets it make its permission request, and Host.answerPermissions
 * answers that request. In every case the flow is expected to end on the home screen, found by
 * Host.next, which idles the looper a second at a time until an app activity is started.
 */
package com.melvodor.force5g.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesHomeOnceThePermissionsAreAllowed() throws Exception {
        Activity home = Host.launchToHome();
        assertTrue(home instanceof FirstModule);
    }

    /**
     * A denial with no rationale pending is expected to show the settings dialog; its Yes opens
     * this package's app details settings, closes the dialog, and the splash still goes on to
     * home.
     */
    @Test
    public void permissionsDeniedForGoodOpenTheSettingsDialog() throws Exception {
        Activity splash = Host.launch();
        Host.idle(1);
        Host.answerPermissions(splash, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
        assertTrue(!dialog.isShowing());
        assertTrue(Host.next(splash) instanceof FirstModule);
    }

    @Test
    public void permissionsDeniedOnceStillLeadHome() throws Exception {
        Activity splash = Host.launch();
        Host.idle(1);
        // A rationale marks READ_PHONE_STATE as still askable, so the denial needs no settings
        // step before home.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        Host.answerPermissions(splash, false);
        assertTrue(Host.next(splash) instanceof FirstModule);
    }
}
