/*
 * Wraps an inflated ItemMsgBinding as a RecyclerView holder, using its root as the item view and
 * keeping the binding for direct access to child views.
 */
package app.chat.ui;

import databinding.ItemMsgBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {

    public static final int FLAGS = 0;

    public final ItemMsgBinding binding;

    public BindingHolder(ItemMsgBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
