package app.language.ui;

import databinding.DividerBinding;

import s1.k1_2;

/**
 * Holds one language row's binding and the click callback it was created with.
 */
public final class LanguageViewHolder extends k1_2 {
    public static final int DEFAULT_TYPE = 0;
    public final DividerBinding binding;
    public final fa.l_2 onClick;

    public LanguageViewHolder(DividerBinding dividerBinding, fa.l_2 onClick) {
        super(dividerBinding.root);
        this.binding = dividerBinding;
        this.onClick = onClick;
    }
}
