/*
 * Runs a deferred action once the consent form closes, but only when the shared consent
 * information says ads may now be requested. The form error passed in is never inspected, so the
 * decision rests on ConsentHolder's state alone.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import holders.ConsentHolder;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import timber.log.Timber;

public final class ConsentHelper implements ConsentForm.OnConsentFormDismissedListener {
    public final Function0<Unit> afterConsent;

    public ConsentHelper(Function0<Unit> action) {
        this.afterConsent = action;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        final Function0<Unit> action = afterConsent;
        Intrinsics.checkNotNullParameter(action, "$afterConsent");
        ConsentInformation consentInformation = ConsentHolder.consentInformation;
        // ConsentHolder.consentInformation must be assigned before the form can be dismissed;
        // while it is null this throws instead of treating consent as missing.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        Timber.Forest.e("oadAndShowConsentFormIfRequired, canRequestAds: " + consentInformation.canRequestAds());
        ConsentInformation currentInformation = ConsentHolder.consentInformation;
        if (currentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // When ads cannot be requested, the action is dropped rather than retried, and the caller
        // gets no signal beyond the log line.
        if (currentInformation.canRequestAds()) {
            action.invoke();
            Timber.Forest.e("user can request ads no need consent or already given");
            return;
        }
        Timber.Forest.e("user can not request ads");
    }
}
