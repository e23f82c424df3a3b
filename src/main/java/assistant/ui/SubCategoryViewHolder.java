/*
 * Holds one sub-category row's views and the click listener passed in by the adapter at creation,
 * which stays fixed for the holder's life.
 */
package assistant.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemAssistantAllChildBinding;

import kotlin.jvm.functions.Function1;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ItemAssistantAllChildBinding binding;
    public final Function1 clickListener;

    public SubCategoryViewHolder(final ItemAssistantAllChildBinding binding, final Function1 clickListener) {
        super(binding.root);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
