/*
 * Holds typed references to one category row: its title, a more icon and a nested list of
 * assistants. The constructor stores the views as given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_assistant_parent: a category title, its "more" icon and the row of its
 * assistants.
 */
public final class ItemAssistantParentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivMore;

    /**
     * A RecyclerView inside a row: each bound row needs an adapter and a layout manager on this
     * list before it shows any assistants, and the binding sets neither.
     */
    @NonNull
    public final RecyclerView rvAssistantCategory;

    @NonNull
    public final TextView tvAssistantCategory;

    /**
     * The parameters all differ in type, so a swapped call fails to compile.
     */
    public ItemAssistantParentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivMore,
            @NonNull RecyclerView rvAssistantCategory, @NonNull TextView tvAssistantCategory) {
        this.root = root;
        this.ivMore = ivMore;
        this.rvAssistantCategory = rvAssistantCategory;
        this.tvAssistantCategory = tvAssistantCategory;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
