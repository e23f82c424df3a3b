/*
 * Keeps a root ConstraintLayout with one Button and one FrameLayout container, stored as given.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout container;

    public ButtonBinding(@NonNull ConstraintLayout root, @NonNull Button button,
            @NonNull FrameLayout container) {
        this.root = root;
        this.button = button;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed first to the constructor, not the container.
        return root;
    }
}
