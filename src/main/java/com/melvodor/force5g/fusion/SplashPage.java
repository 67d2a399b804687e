/*
 * Runs the launch screen: after a one-second wait it checks the app's permission, waits five more
 * seconds, then either goes straight to FirstModule or first settles ad consent through the User
 * Messaging Platform and tries to show an AdMob interstitial. Control moves only through callbacks
 * and Handler posts on the main thread, so each step starts the next instead of returning to a
 * caller. Consent results and flags are kept in FastSave. The Ad_Show field is shared by the ad
 * load callbacks and the timed fallbacks, and decides which of them may still open FirstModule.
 * keepSplashOn holds the system splash screen until a consent form is about to be shown.
 */
package com.melvodor.force5g.fusion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashPage extends AppCompatActivity {
    String TAG = "SplashAPIActivity :";
    /**
     * Seconds to wait on the no-ads path; ContinueWithoutAdsProcess turns 3 into a 3000 ms delay.
     */
    int waiting_second = 3;
    /**
     * Ad_Show is true from the start of an interstitial load until FirstModule is opened or the ad
     * is taken for display. The 15 s and 3 s fallbacks open FirstModule only while it is still
     * true, so only the first of them acts.
     */
    boolean Ad_Show = false, in_app_check = false;
    AdRequest interstitial_adRequest;
    InterstitialAd ad_mob_interstitial;
    /**
     * Read by the splash screen's keep-on condition. Only LoadConsentForm clears it, right before
     * showing the form, so the form is not covered by the system splash.
     */
    private boolean keepSplashOn = true;
    private final int SPLASH_API_DELAY = 1000; //ms
    PermissionClass permissionClass = new PermissionClass(SplashPage.this);
    ConsentForm mConsentForm;
    ConsentInformation mConsentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Handle the splash screen transition.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // The condition is evaluated before each draw, so the system splash stays up while
        // keepSplashOn is true.
        splashScreen.setKeepOnScreenCondition(() -> keepSplashOn);
        // Timeline without ads: 1000 ms here, 5000 ms in SetView and 3000 ms in
        // ContinueWithoutAdsProcess, so FirstModule opens about 9 s after launch.
        new Handler().postDelayed(mRunnable, SPLASH_API_DELAY);
    }

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // With the permission granted the flow goes on. Otherwise the request is made and the
            // flow resumes in onRequestPermissionsResult.
            if (PermissionClass.HasPermission())
            {
                SetView();
            }
            else {
                permissionClass.RequestPermissions();
            }
        }
    };

    /**
     * This re-checks HasPermission instead of reading grantResults. On denial, the settings dialog
     * opens only when no rationale would be shown, and in both cases the flow goes on without the
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionClass.HasPermission())
        {
            SetView();
        }
        else {
            if (!PermissionClass.checkRequestPermissionRationale())
            {
                PermissionClass.openSettingDialog();
            }
            SetView();
        }
    }

    /**
     * The 5000 ms delay runs before the online and store checks. Consent is only asked of online
     * users that FireBaseInitializeApp reports as Google Play users; all other cases take the
     * timed path straight to FirstModule.
     */
    private void SetView() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (Global_Ids.isOnline(SplashPage.this))
                {
                    if (FireBaseInitializeApp.IsGooglePlayUser()) DoConsentProcess();
                    else ContinueWithoutAdsProcess();
                }
                else ContinueWithoutAdsProcess();
            }
        }, 5000);
    }

    private void DoConsentProcess() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        mConsentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Any status other than NOT_REQUIRED, including one where consent was
                        // already obtained, marks the user as EEA in FastSave.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            //**** Your consent is not required ****//
                            FastSave.getInstance().saveBoolean(Global_Ids.EEA_USER_KEY, false);
                            Log.e(TAG, "User Consent not required!");
                        } else {
                            //**** Your consent is required ****//
                            FastSave.getInstance().saveBoolean(Global_Ids.EEA_USER_KEY, true);
                            Log.e(TAG, "User Consent required!");
                        }

                        // When a form is available the EEA flag is set to true again, overriding a
                        // false from the branch above. Whether the form is then loaded depends
                        // only on the status.
                        if (mConsentInformation.isConsentFormAvailable()) {
                            // Load the consent form unless consent was already set
                            Log.e(TAG, "Consent Form needed!");
                            FastSave.getInstance().saveBoolean(Global_Ids.EEA_USER_KEY, true);
                            // The form is shown only while the status is REQUIRED, also when
                            // consent was set before and the SDK asks for it again.
                            if (mConsentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED)
                            {
                                Log.e(TAG, "Consent already set!");
                                ContinueAdsProcess();
                            }
                            else LoadConsentForm();
                        }
                        else {
                            Log.e(TAG, "Consent From not needed!");
                            ContinueAdsProcess();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.e(TAG, "Consent From Failure!");
                        // A failed update does not stop the launch; ErrorProcess picks the ads or
                        // no-ads path.
                        ErrorProcess();
                    }
                });
    }

    public void LoadConsentForm() {
        // Loads a consent form. Must be called on the main thread.
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // The form is kept in mConsentForm and shown only while the status is
                        // still REQUIRED. keepSplashOn is cleared first so the form becomes
                        // visible.
                        mConsentForm = consentForm;
                        if(mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            keepSplashOn = false;
                            mConsentForm.show(
                                    SplashPage.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Handle dismissal by reloading form.
                                            LoadConsentForm();
                                            // Dismissal, with or without a FormError, records that
                                            // consent was set and moves on to the ads path.
                                            FastSave.getInstance().saveBoolean(Global_Ids.ADS_CONSENT_SET_KEY, true);
                                            ContinueAdsProcess();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error
                        Log.e(TAG, "Consent From Failure!");
                        ErrorProcess();
                    }
                }
        );
    }

    /**
     * Used when the consent info or the form fails. Unless REMOVE_ADS is stored as true (default
     * false), the ads path is tried anyway.
     */
    private void ErrorProcess() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS",false)) ContinueAdsProcess();
        else ContinueWithoutAdsProcess();
    }

    /**
     * Returns the MD5 of the string's bytes in the platform default charset as lowercase hex. That
     * is 32 characters for the 16-byte digest, or an empty string if MD5 is unavailable.
     */
    public static final String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                // toHexString drops leading zeros, so a byte of 0x0a gives "a" and is padded to
                // "0a". The 0xFF mask turns a negative byte such as -1 into 255 ("ff") instead of
                // "ffffffff".
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void ContinueAdsProcess() {
        Log.e("SplashScreen","Continue Ads process call!");
        // The interstitial is tried only when GOOGLE_PLAY_STORE_USER_ONLY is stored as true
        // (default false); otherwise the no-ads delay is used.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false))
        {
            // Fall back to the home screen if no ad was shown in time
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    if (Ad_Show) {
                        HomeScreen();
                    }
                }
            }, 15000);

            LoadAdMobInterstitialAd();
        }
        else ContinueWithoutAdsProcess();
    }

    private void ContinueWithoutAdsProcess() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                // This method will be executed once the timer is over
                HomeScreen();
            }
        }, waiting_second * 1000);
    }

    private void LoadAdMobInterstitialAd() {
        interstitial_adRequest = new AdRequest.Builder().build();
        // Set before the load starts so the load callbacks and the 15 s fallback can tell the flow
        // is still waiting.
        Ad_Show = true;

        InterstitialAd.load(this, getResources().getString(R.string.Interstitial_ads), interstitial_adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ad_mob_interstitial = interstitialAd;
                        if (Ad_Show) {
                            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
                            // The ad is only shown while the app process is at least STARTED, that
                            // is visible. If the app was sent to the background, the ad is not
                            // shown and the 15 s fallback opens FirstModule.
                            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                            {
                                // FirstModule is started under the ad without finishing this
                                // activity. The splash finishes later from the ad's dismiss or
                                // show-failure callback, so closing the ad reveals FirstModule.
                                HomeScreenWithoutFinish();
                                Ad_Show = false;
                                DisplayInterstitialAd();
                                overridePendingTransition(0, 0);

                            }
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        ad_mob_interstitial = null;
                        // A failed load waits 3000 ms and opens FirstModule unless the 15 s
                        // fallback already did.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            public void run() {
                                // This method will be executed once the timer is over
                                if (Ad_Show) {
                                    HomeScreen();
                                }
                            }
                        }, 3000);
                    }

                });
    }

    private void DisplayInterstitialAd() {
        if (ad_mob_interstitial != null) {
            ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent()
                {
                    // Called when fullscreen content is dismissed.
                    Log.e("TAG", "The ad was dismissed.");
                    // Finishing here removes the splash that stayed under the ad; FirstModule was
                    // started before show was called.
                    finish();
                    overridePendingTransition(0, 0);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show. FirstModule is already
                    // running, so the splash finishes as after a dismissal.
                    Log.e("TAG", "The ad failed to show.");
                    finish();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    ad_mob_interstitial = null;
                    Log.e("TAG", "The ad was shown.");
                }
            });
        }

        ad_mob_interstitial.show(SplashPage.this);
    }

    /**
     * Clearing Ad_Show stops the pending fallbacks from opening FirstModule a second time. This
     * activity stays alive for the ad callbacks.
     */
    private void HomeScreenWithoutFinish() {
        Ad_Show = false;
        Intent intent = new Intent(SplashPage.this, FirstModule.class);
        startActivity(intent);
    }

    /**
     * Ends the splash. Clearing Ad_Show makes later timers skip, and finishing after the start
     * means back does not return here.
     */
    private void HomeScreen() {
        Ad_Show = false;
        Intent intent = new Intent(SplashPage.this, FirstModule.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ExitApp();
    }
    /**
     * Back on the splash ends the whole app: the task goes to the back, the activity finishes and
     * the process is killed, so pending Handler posts never run.
     */
    private void ExitApp() {
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
