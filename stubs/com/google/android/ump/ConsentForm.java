// Stand-in for UMP's consent form (see UserMessagingPlatform): only its dismissed listener is named.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** The form was dismissed, or none was required; formError is null when all went well. */
        void onConsentFormDismissed(FormError formError);
    }
}
