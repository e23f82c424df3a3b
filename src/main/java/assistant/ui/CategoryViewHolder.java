/*
 * Holds one category row's views together with the more and sub-category click listeners captured
 * from the adapter when the holder was created.
 */
package assistant.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemAssistantParentBinding;

import kotlin.jvm.functions.Function1;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ItemAssistantParentBinding binding;
    /**
     * Fixed for the holder's life; later changes to the adapter's listener fields do not reach
     * existing holders.
     */
    public final Function1 moreClickListener;
    public final Function1 subCategoryClickListener;

    public CategoryViewHolder(final ItemAssistantParentBinding binding, final Function1 moreClickListener, final Function1 subCategoryClickListener) {
        super(binding.root);
        this.binding = binding;
        this.moreClickListener = moreClickListener;
        this.subCategoryClickListener = subCategoryClickListener;
    }
}
