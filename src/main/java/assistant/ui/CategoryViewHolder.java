package assistant.ui;

import databinding.ItemBinding;

import functions.Callback1;

import recycler.ViewHolder;

/**
 * Holds a category row's views plus two listeners: one for the "more" icon and one passed on to
 * its sub-category rows.
 */
public final class CategoryViewHolder extends ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ItemBinding binding;
    public final Callback1 moreClickListener;
    public final Callback1 subCategoryClickListener;

    public CategoryViewHolder(final ItemBinding binding, final Callback1 moreClickListener, final Callback1 subCategoryClickListener) {
        super(binding.root);
        this.binding = binding;
        this.moreClickListener = moreClickListener;
        this.subCategoryClickListener = subCategoryClickListener;
    }
}
