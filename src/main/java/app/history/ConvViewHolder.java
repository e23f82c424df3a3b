/*
 * Holds one history row's binding and the action listener that ConvClickListener invokes; the
 * listener may be null, which makes the row's clicks do nothing.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import databinding.ConvItemBinding;

public final class ConvViewHolder extends RecyclerView.ViewHolder {
    public final ConvItemBinding binding;
    public final Function2 listener;

    public ConvViewHolder(ConvItemBinding convItemBinding, Function2 listener) {
        super(convItemBinding.rootView);
        this.binding = convItemBinding;
        this.listener = listener;
    }
}
