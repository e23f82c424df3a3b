package callbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Kind 3: the consent update failed (logged; no ads are requested then). Kind 22: the rate-us
 * dialog's stars changed (the dialog reads them when the user submits).
 */
public final class RatingChangeListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, BaseRatingBar.OnRatingChangeListener {
    public final Object owner;
    public final int kind;

    public RatingChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        // Only logged; a null error logs "null" as its message, and nothing is retried.
        Log.d("MainActivity__", "requestConsentInfo failed: " + (error != null ? error.getMessage() : null));
    }

    @Override
    public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // ratingBar and fromUser are not read; each change, from the user or not, is only logged.
        Log.d("RateUsFragment__", "rating: " + rating);
    }
}
