package app.dorbeza;

import databinding.ItemBinding;

import s1.k1_2;

/**
 * Holds the item binding so the adapter can fill the icon and title without looking the views up
 * again.
 */
public final class DorbeZaViewHolder extends k1_2 {
  public final ItemBinding binding;

  public DorbeZaViewHolder(ItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
