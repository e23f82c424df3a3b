package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textView;

    /**
     * The TextView comes before the divider here, while the fields are declared in the other
     * order.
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
}
