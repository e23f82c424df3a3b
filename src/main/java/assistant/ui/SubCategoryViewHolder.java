package assistant.ui;

import databinding.ItemBinding;

import functions.Callback1;

import recycler.ViewHolder;

/**
 * Holds the bound row views and the listener used when a sub-category row is clicked.
 */
public final class SubCategoryViewHolder extends ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ItemBinding binding;
    public final Callback1 clickListener;

    public SubCategoryViewHolder(final ItemBinding binding, final Callback1 clickListener) {
        super(binding.root);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
