/*
 * Holds typed references to the rate dialog's views: an animation, a star rating bar, buttons and
 * texts. The constructor stores them as given. Two ImageViews and three TextViews share types, so
 * their argument order alone puts each into its field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding of fragment_rate_us: the intro animation, the star rating bar, submit, close and the
 * rate-us link.
 */
public final class RateUsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A Lottie view; it plays only as its user tells it to.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The third-party rating bar holds the chosen stars; a caller reads the value from it or
     * listens for its changes.
     */
    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final TextView tvRateDesc;

    @NonNull
    public final TextView laterText;

    @NonNull
    public final TextView tvTitle;

    /**
     * closeView comes before ivIcon, and tvRateDesc before laterText and tvTitle. Swaps within
     * either group compile silently.
     */
    public RateUsBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animationView,
            @NonNull Button submitButton, @NonNull ImageView closeView, @NonNull ImageView ivIcon,
            @NonNull ScaleRatingBar ratingBar, @NonNull TextView tvRateDesc,
            @NonNull TextView laterText, @NonNull TextView tvTitle) {
        this.root = root;
        this.animationView = animationView;
        this.submitButton = submitButton;
        this.closeView = closeView;
        this.ivIcon = ivIcon;
        this.ratingBar = ratingBar;
        this.tvRateDesc = tvRateDesc;
        this.laterText = laterText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
