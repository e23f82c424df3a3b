/*
 * Lists the sub-categories of one category, binding each to an icon, title and description and
 * making the whole row clickable. The click listener is copied into each holder when it is
 * created, so it must be set before RecyclerView creates holders. subCategories must be assigned
 * before counting, because an unassigned list makes getItemCount throw NullPointerException.
 */
package assistant.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ItemAssistantAllChildBinding;

import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import java.util.List;

import listeners.ClickListenerWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    public List subCategories;
    /**
     * Read only in onCreateViewHolder; holders created before it was set keep the earlier value.
     */
    public Function1 clickListener;

    @Override
    public final int getItemCount() {
        return this.subCategories.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) viewHolder;
        final ChatAssistantSubCategory chatAssistantSubCategory = (ChatAssistantSubCategory) this.subCategories.get(position);
        Intrinsics.checkNotNullParameter(chatAssistantSubCategory, "model");
        final ItemAssistantAllChildBinding binding = subCategoryViewHolder.binding;
        // All three values are resource ids resolved by the views, so the text follows the current
        // configuration's strings.
        binding.ivIcon.setImageResource(chatAssistantSubCategory.getDrawableResId());
        binding.tvTitle.setText(chatAssistantSubCategory.getTitleResId());
        binding.tvDescription.setText(chatAssistantSubCategory.getDescriptionResId());
        // The listener is replaced on each bind so a recycled row reports the sub-category now
        // bound at this position.
        binding.root.setOnClickListener(new ClickListenerWrapper(subCategoryViewHolder, 1, chatAssistantSubCategory));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_all_child, parent, false);
        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId names the first absent view in the lookup order icon, description, title; for
        // example, a layout lacking tv_description reports that id even if tv_title is also
        // missing.
        int missingId = R.id.iv_icon;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon);
        if (imageView != null) {
            missingId = R.id.tv_description;
            final TextView descriptionView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_description);
            if (descriptionView != null) {
                missingId = R.id.tv_title;
                final TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (titleView != null) {
                    return new SubCategoryViewHolder(new ItemAssistantAllChildBinding(constraintLayout, imageView, descriptionView, titleView), this.clickListener);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
