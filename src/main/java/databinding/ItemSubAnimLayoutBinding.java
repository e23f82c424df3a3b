/*
 * Holds typed references to one feature row, an icon and a text, for a list adapter to fill. The
 * constructor stores them as given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the subscription screen's feature list (item_sub_anim_layout): its icon and text.
 */
public final class ItemSubAnimLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivSubAnim;

    @NonNull
    public final TextView tvSubAnim;

    /**
     * The three parameters differ in type, so a wrong order fails to compile.
     */
    public ItemSubAnimLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSubAnim,
            @NonNull TextView tvSubAnim) {
        this.root = root;
        this.ivSubAnim = ivSubAnim;
        this.tvSubAnim = tvSubAnim;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
