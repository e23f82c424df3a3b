/*
 * Holds one language row's binding, whose root serves as the item view, together with the click
 * callback the adapter had when the row was created.
 */
package app.language.ui;

import databinding.DividerBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final DividerBinding binding;
    public final Function1 onClick;

    public LanguageViewHolder(DividerBinding dividerBinding, Function1 onClick) {
        super(dividerBinding.root);
        this.binding = dividerBinding;
        this.onClick = onClick;
    }
}
