package app.dorbeza;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import java.util.List;

import q5.e0_2;

import s1.k1_2;
import s1.m0_2;

import databinding.ItemBinding;

public final class DorbeZaAdapter extends m0_2 {
  public final List mFeaturesList;

  /**
   * The list is kept as given, not copied, so later changes to it show up in the wheel.
   */
  public DorbeZaAdapter(List mFeaturesList) {
    a7.a_2.m("mFeaturesList", mFeaturesList);
    this.mFeaturesList = mFeaturesList;
  }

  // Endless list: positions wrap around the features.
  public final int a() {
    return Integer.MAX_VALUE;
  }

  public final void f(k1_2 holder, int position) {
    DorbeZaViewHolder viewHolder = (DorbeZaViewHolder) holder;
    List list = this.mFeaturesList;
    // The count is Integer.MAX_VALUE, so the position is wrapped into the list: with three
    // features, position 7 shows item 1. An empty list makes this divide by zero.
    SubFeaturesModel animModel = (SubFeaturesModel) list.get(position % list.size());
    a7.a_2.m("animModel", animModel);
    ItemBinding binding = viewHolder.binding;
    ((ImageView) binding.icon).setImageDrawable(animModel.dorbeZaImage);
    String text = animModel.dorbeZaText;
    binding.titleView.setText(text);
  }

  public final k1_2 g(RecyclerView vg, int viewType) {
    a7.a_2.m("vg", vg);
    View itemView = LayoutInflater.from(vg.getContext()).inflate(R.layout.item_sub_anim_layout, vg, false);
    // Holds the id of the first view found missing, so the error names the view that was absent.
    int missingId = R.id.iv_sub_anim;
    ImageView iconView = (ImageView) e0_2.b(itemView, R.id.iv_sub_anim);
    if (iconView != null) {
      missingId = R.id.tv_sub_anim;
      TextView titleView = (TextView) e0_2.b(itemView, R.id.tv_sub_anim);
      if (titleView != null) {
        ConstraintLayout layout = (ConstraintLayout) itemView;
        ItemBinding binding = new ItemBinding(layout, iconView, titleView);
        return new DorbeZaViewHolder(binding);
      }
    }
    // Reached only when the icon or title view is not in the inflated layout; the layout's root
    // must also be a ConstraintLayout.
    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
