package ads;

import intrinsics.KotlinIntrinsics;

import privacy.ConsentHolder;

import functions.Action;

import logging.Logging;

import consent.ConsentState;

public final class ConsentHelper {
    public final Action afterConsent;

    public ConsentHelper(Action action) {
        this.afterConsent = action;
    }

    /**
     * Runs the follow-up action only when ads may already be requested; otherwise it just logs and
     * does nothing else.
     */
    public final void showConsentFormIfRequired() {
        final Action action = afterConsent;
        KotlinIntrinsics.checkNotNullParameter("$afterConsent", action);
        ConsentState consentInformation = ConsentHolder.consentInformation;
        // Fails with an uninitialized-property error if the shared consent state has not been set
        // yet.
        if (consentInformation == null) {
            KotlinIntrinsics.throwUninitializedProperty("consentInformation");
            throw null;
        }
        Logging.logger.error("oadAndShowConsentFormIfRequired, canRequestAds: " + consentInformation.canRequestAds());
        // The shared field is read a second time, so a value replaced in between is the one that
        // decides.
        ConsentState currentInformation = ConsentHolder.consentInformation;
        if (currentInformation == null) {
            KotlinIntrinsics.throwUninitializedProperty("consentInformation");
            throw null;
        }
        if (currentInformation.canRequestAds()) {
            action.invoke();
            Logging.logger.error("user can request ads no need consent or already given");
            return;
        }
        Logging.logger.error("user can not request ads");
    }
}
