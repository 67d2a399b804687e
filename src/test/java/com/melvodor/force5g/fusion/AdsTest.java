/*
 * Robolectric tests of the ad and consent flow. They check which installers count as store
 * installs, when ad containers show or hide, that an interstitial is shown only once, the splash
 * interstitial over home, the consent paths at launch and the consent reset row in App info. Host
 * provides the application, starts screens and runs launches. Most tests call Host.storeInstall
 * first, so AdsApply can pass.
 */
package com.melvodor.force5g.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.StandInAdNetwork;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Host.resetStandIns runs after every test, whether it passed or failed.
     */
    @After
    public void resetStandIns() {
        Host.resetStandIns();
    }

    /**
     * Starts the screen with an explicit Intent built on the application context.
     */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        return Host.start(new Intent(Host.app(), screen));
    }

    @Test
    public void onlyAnAppStoreInstallerMakesAStoreInstall() {
        // The first six entries are expected to count as store installers and the seventh not. The
        // upper-case Samsung entry is expected to pass, so the match ignores case.
        String[] installers = {"com.android.vending", "COM.SEC.ANDROID.APP.SAMSUNGAPPS", "com.amazon.venezia",
                "com.xiaomi.market", "com.oppo.market", "com.vivo.appstore", "com.example.sideload"};
        for (int i = 0; i < installers.length; i++) {
            shadowOf(Host.app().getPackageManager()).setInstallSourceInfo(Host.app().getPackageName(), installers[i], installers[i]);
            // The installer name is the assertion message, so a failure names the entry that
            // broke.
            assertEquals(installers[i], i < 6, FireBaseInitializeApp.isInstalledViaGooglePlay(Host.app()));
        }
        // After these checks the test expects IsGooglePlayUser to stay false.
        assertFalse(FireBaseInitializeApp.IsGooglePlayUser());
    }

    @Test
    public void adContainerHidesWhereAdsDontApplyOrNothingFills() throws Exception {
        // Without Host.storeInstall, AdsApply fails and LoadBanner hides the container.
        assertEquals(View.GONE, open(SimInfoModule.class).findViewById(R.id.ad_layout).getVisibility());

        Host.storeInstall();
        // A stored REMOVE_ADS of true is expected to hide the container even for a store install.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        assertEquals(View.GONE, open(CarrierInfoModule.class).findViewById(R.id.ad_layout).getVisibility());

        FastSave.getInstance().saveBoolean("REMOVE_ADS", false);
        // The flag is cleared but fill is never turned on in this test, which is the "nothing
        // fills" case; the container is still expected to be GONE.
        assertEquals(View.GONE, open(SimInfoModule.class).findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void filledAdsShowInTheirContainers() throws Exception {
        Host.storeInstall();
        StandInAdNetwork.setFill(true);
        View banner_screen = open(AppInfoModule.class).findViewById(R.id.ad_layout);
        assertEquals(View.VISIBLE, banner_screen.getVisibility());
        // The first child is the AdView that LoadBanner added.
        assertTrue(((android.view.ViewGroup) banner_screen).getChildAt(0) instanceof AdView);

        ExitModule exit = open(ExitModule.class);
        FrameLayout frame = exit.findViewById(R.id.native_ad_layout);
        NativeAdView native_ad = (NativeAdView) frame.getChildAt(0);
        // "Ad" is the headline that onNativeAdLoaded wrote into ad_headline.
        assertEquals("Ad", ((TextView) native_ad.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void backFinishesAScreenWithAnInterstitialManager() throws Exception {
        // Without Host.storeInstall no interstitial can load, so back is expected to finish the
        // screen without an ad.
        HelpModule help = open(HelpModule.class);
        help.findViewById(R.id.img_back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void filledInterstitialCallsSuccessOnceDismissed() throws Exception {
        Host.storeInstall();
        StandInAdNetwork.setFill(true);
        Activity screen = open(NetworkTestToolsActivity.class);
        // Index 0 counts success calls and index 1 failure calls. An array lets the anonymous
        // class change them.
        final int[] calls = new int[2];
        MyInterstitialAdsManager manager = new MyInterstitialAdsManager(screen) {
            @Override
            public void onSuccessInterstitialAd() {
                calls[0]++;
            }

            @Override
            public void onFailedInterstitialAd() {
                calls[1]++;
            }
        };
        // Expects the load to have finished already; the shown ad is read back as the latest
        // dialog.
        manager.ShowInterstitialAd(screen);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Success is tied to dismissal, so nothing is counted while the ad is still showing.
        assertEquals(0, calls[0]);
        ad.dismiss();
        assertEquals(1, calls[0]);
        // Shown once: a second show has no ad.
        manager.ShowInterstitialAd(screen);
        // The first show cleared the held ad, so this call reports exactly one failure.
        assertEquals(1, calls[1]);
    }

    @Test
    public void splashShowsAFilledInterstitialOverHomeAndFinishesOnDismissal() throws Exception {
        Host.storeInstall();
        StandInAdNetwork.setFill(true);
        Activity splash = Host.launch();
        // Lets one pending task run so the splash screen reaches its permission request.
        Host.idle(1);
        Host.answerPermissions(splash, true);
        Activity home = Host.next(splash);
        assertTrue(home instanceof FirstModule);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The splash screen stays alive under the ad and finishes only once the ad is dismissed.
        assertFalse(splash.isFinishing());
        ad.dismiss();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentNotRequiredGoesOnToHome() throws Exception {
        Host.storeInstall();
        assertTrue(Host.launchToHome() instanceof FirstModule);
        // The default of true makes the assertion pass only if launch wrote EEA_USER as false.
        assertFalse(FastSave.getInstance().getBoolean("EEA_USER", true));
    }

    @Test
    public void requiredConsentShowsTheFormThenGoesOnToHome() throws Exception {
        Host.storeInstall();
        UserMessagingPlatform.requireConsent();
        assertTrue(Host.launchToHome() instanceof FirstModule);
        // Both reads default to false, so launch must have written both keys as true.
        assertTrue(FastSave.getInstance().getBoolean("EEA_USER", false));
        assertTrue(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(Host.app()).getConsentStatus());
    }

    @Test
    public void consentRequiredAgainShowsTheFormDespiteTheStoredFlag() throws Exception {
        Host.storeInstall();
        UserMessagingPlatform.requireConsent();
        // A stored ADS_CONSENT_SET does not skip the form: consent still has to end up OBTAINED.
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
        assertTrue(Host.launchToHome() instanceof FirstModule);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(Host.app()).getConsentStatus());
    }

    @Test
    public void consentObtainedWithoutTheStoredFlagGoesOnToHome() throws Exception {
        Host.storeInstall();
        UserMessagingPlatform.requireConsent();
        // Consent given before, through the form.
        UserMessagingPlatform.loadConsentForm(Host.app(), form -> form.show(null, error -> { }), error -> { });
        assertTrue(Host.launchToHome() instanceof FirstModule);
    }

    @Test
    public void failedConsentUpdateGoesOnToHome() throws Exception {
        Host.storeInstall();
        // The consent update is made to fail, and launch is still expected to reach home.
        UserMessagingPlatform.failUpdates();
        assertTrue(Host.launchToHome() instanceof FirstModule);
    }

    @Test
    public void consentResetRowResetsTheConsent() throws Exception {
        UserMessagingPlatform.requireConsent();
        FastSave.getInstance().saveBoolean("EEA_USER", true);
        AppInfoModule info = open(AppInfoModule.class);
        View row = info.findViewById(R.id.setting_rel_user_consent);
        // With EEA_USER true, the reset row is shown.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        // Confirms the reset in the dialog opened by the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertEquals("GDPR Consent reset successfully!", ShadowToast.getTextOfLatestToast());
        // After the reset, no consent form is reported as available.
        assertFalse(UserMessagingPlatform.getConsentInformation(info).isConsentFormAvailable());

        FastSave.getInstance().saveBoolean("EEA_USER", false);
        // With EEA_USER false, a newly opened App info screen hides the row.
        assertEquals(View.GONE, open(AppInfoModule.class).findViewById(R.id.setting_rel_user_consent).getVisibility());
    }
}
