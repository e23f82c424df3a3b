/*
 * Holds a ConstraintLayout root, a title TextView and an icon view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Declared as View because one constructor supplies a TextView and the other an ImageView.
     */
    @NonNull
    public final View icon;

    @NonNull
    public final TextView titleView;

    /**
     * Overloads are told apart by the type of the second argument: a TextView selects this one,
     * where the title comes before the icon, and an ImageView selects the other.
     */
    public ItemBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView,
            @NonNull TextView icon) {
        this.root = root;
        this.titleView = titleView;
        this.icon = icon;
    }

    public ItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
            @NonNull TextView titleView) {
        this.root = root;
        this.icon = icon;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
