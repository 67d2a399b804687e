// Stand-in for the User Messaging Platform (a consent service, not rebuilt here).
// The info update succeeds with status NOT_REQUIRED and no form. Only a test's own call may set
// status REQUIRED with a form (requireConsent), or make updates fail (failUpdates). A form shows and
// is dismissed at once, and the status becomes OBTAINED. reset() restores the starting state.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {

    private static final StandInConsent consent = new StandInConsent();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consent;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        if (consent.required) {
            success.onConsentFormLoadSuccess((activity, listener) -> {
                consent.status = ConsentInformation.ConsentStatus.OBTAINED;
                listener.onConsentFormDismissed(null);
            });
        } else {
            failure.onConsentFormLoadFailure(new FormError());
        }
    }

    public static void requireConsent() {
        consent.required = true;
    }

    public static void failUpdates() {
        consent.failing = true;
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final class StandInConsent implements ConsentInformation {

        int status = ConsentStatus.UNKNOWN;
        boolean required = false, failing = false;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
            if (failing) {
                failure.onConsentInfoUpdateFailure(new FormError());
                return;
            }
            if (!required) {
                status = ConsentStatus.NOT_REQUIRED;
            } else if (status != ConsentStatus.OBTAINED) {
                status = ConsentStatus.REQUIRED;
            }
            success.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return required;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
            required = false;
            failing = false;
        }
    }
}
