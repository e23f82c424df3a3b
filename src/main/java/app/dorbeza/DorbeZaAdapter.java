/*
 * Feeds a RecyclerView with feature cards, each an image and a caption, and repeats the given list
 * without end. onCreateViewHolder inflates the item layout and builds its binding once per holder.
 * onBindViewHolder then only writes one feature's drawable and text into that binding.
 */
package app.dorbeza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import databinding.ItemSubAnimLayoutBinding;

public final class DorbeZaAdapter extends RecyclerView.Adapter<DorbeZaViewHolder> {
  public final List mFeaturesList;

  public DorbeZaAdapter(List mFeaturesList) {
    Intrinsics.checkNotNullParameter(mFeaturesList, "mFeaturesList");
    this.mFeaturesList = mFeaturesList;
  }

  // Endless list: positions wrap around the features.
  @Override
  public final int getItemCount() {
    return Integer.MAX_VALUE;
  }

  @Override
  public final void onBindViewHolder(DorbeZaViewHolder holder, int position) {
    List list = this.mFeaturesList;
    // Positions run up to Integer.MAX_VALUE, and the modulo maps them back into the list. With 4
    // features, position 9 shows index 9 % 4 = 1. An empty list makes the modulo divide by zero,
    // which throws ArithmeticException.
    SubFeaturesModel animModel = (SubFeaturesModel) list.get(position % list.size());
    Intrinsics.checkNotNullParameter(animModel, "animModel");
    ItemSubAnimLayoutBinding binding = holder.binding;
    binding.ivSubAnim.setImageDrawable(animModel.dorbeZaImage);
    String text = animModel.dorbeZaText;
    binding.tvSubAnim.setText(text);
  }

  @Override
  public final DorbeZaViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
    Intrinsics.checkNotNullParameter(vg, "vg");
    // attachToRoot is false because RecyclerView attaches item views itself. vg is still passed so
    // the layout's own params are resolved against the parent.
    View itemView = LayoutInflater.from(vg.getContext()).inflate(R.layout.item_sub_anim_layout, vg, false);
    // missingId always holds the id being looked up, so the exception below names the first
    // required child the layout lacks.
    int missingId = R.id.iv_sub_anim;
    ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_sub_anim);
    if (iconView != null) {
      missingId = R.id.tv_sub_anim;
      TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_sub_anim);
      if (titleView != null) {
        ConstraintLayout layout = (ConstraintLayout) itemView;
        ItemSubAnimLayoutBinding binding = new ItemSubAnimLayoutBinding(layout, iconView, titleView);
        return new DorbeZaViewHolder(binding);
      }
    }
    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
