/*
 * Holds a ConstraintLayout root with a TextView and a divider View, built directly or through
 * inflate, which delegates to StartBindingInflater.INSTANCE.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.start.StartBindingInflater;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textView;

    /**
     * Takes textView before divider, the reverse of the field order.
     */
    public HeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView textView,
            @NonNull View divider) {
        this.root = root;
        this.divider = divider;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates activity_start (see StartBindingInflater). */
    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Casts whatever invoke returns, so a result of another type fails with a
        // ClassCastException.
        return (HeaderBinding) StartBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
