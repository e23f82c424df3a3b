/*
 * Keeps an item's view binding so the adapter can fill its image and text without repeated view
 * lookups.
 */
package app.dorbeza;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSubAnimLayoutBinding;

public final class DorbeZaViewHolder extends RecyclerView.ViewHolder {
  public final ItemSubAnimLayoutBinding binding;

  public DorbeZaViewHolder(ItemSubAnimLayoutBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
