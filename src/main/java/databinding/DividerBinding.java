/*
 * Holds a ConstraintLayout root, an icon, a title TextView and three further views, with two
 * constructors for layouts whose other three views differ in type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;

public final class DividerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as View because the first constructor passes TextViews here, while the second passes a
     * ConstraintLayout, a MaterialDivider and an ImageView; casting subtitleView, detailView or
     * footerView to TextView throws ClassCastException when the object came from the second
     * constructor.
     */
    @NonNull
    public final View subtitleView;

    @NonNull
    public final View detailView;

    @NonNull
    public final View footerView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleView;

    public DividerBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull TextView detailView, @NonNull TextView footerView) {
        this.root = root;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }

    /**
     * The argument order differs from the other constructor: subtitle, detail, icon, footer, and
     * the title last.
     */
    public DividerBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout subtitleView, @NonNull MaterialDivider detailView,
            @NonNull ImageView icon, @NonNull ImageView footerView,
            @NonNull TextView titleView) {
        this.root = root;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.icon = icon;
        this.footerView = footerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
