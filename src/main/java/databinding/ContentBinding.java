/*
 * Holds a ConstraintLayout root, a nested TermsBinding and an inner content ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TermsBinding termsBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    public ContentBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout layout,
                           @NonNull ImageView headerIcon,
                           @NonNull ImageView footerIcon, @NonNull TermsBinding termsBinding,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull TextView titleView, @NonNull TextView subtitleView,
                           @NonNull TextView detailView, @NonNull TextView hintView) {
        // Of the ten constructor arguments only root, termsBinding and contentLayout are kept; the
        // RelativeLayout, both ImageViews and the four TextViews are not stored, so this object
        // gives no later access to them.
        this.root = root;
        this.termsBinding = termsBinding;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
