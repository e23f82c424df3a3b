/*
 * Holds typed references to one assistant card's views for a list adapter to fill. The constructor
 * stores them as given and does no lookups.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_assistant_all_child, one assistant card; the root is the click target.
 */
public final class ItemAssistantAllChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * The description comes before the title; both are TextViews, so a swap compiles and shows
     * each text in the other's place.
     */
    public ItemAssistantAllChildBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
