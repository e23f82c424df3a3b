package callbacks;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import ads.ConsentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The consent information is up to date: shows the consent form if one is required, and once it
 * is dismissed runs the action if ads may be requested (ads.ConsentHelper).
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final int kind;
    public final Function0<Unit> afterConsent;

    public ConsentCallback(Activity activity, int kind, Function0<Unit> afterConsent) {
        this.activity = activity;
        this.kind = kind;
        this.afterConsent = afterConsent;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The form shows only when consent is required; ConsentHelper gets the result, form or no
        // form, and decides whether afterConsent runs.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentHelper(this.afterConsent));
    }
}
