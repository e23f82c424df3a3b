package app.history;

import s1.k1_2;

import databinding.ConvItemBinding;

/**
 * A history row. The listener may be null, and then taps on the row are ignored.
 */
public final class ConvViewHolder extends k1_2 {
    public final ConvItemBinding binding;
    public final fa.p_2 listener;

    public ConvViewHolder(ConvItemBinding convItemBinding, fa.p_2 listener) {
        super(convItemBinding.rootView);
        this.binding = convItemBinding;
        this.listener = listener;
    }
}
