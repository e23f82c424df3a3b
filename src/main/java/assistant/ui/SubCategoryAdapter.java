package assistant.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ItemBinding;

import functions.Callback1;

import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import java.util.List;

import viewbindings.ViewBindings;

import recycler.Adapter;
import recycler.ViewHolder;

import listeners.ClickListenerWrapper;

import intrinsics.KotlinIntrinsics;

/**
 * Adapter for the sub-category rows inside one category; subCategories must be set before the list
 * is shown, since getItemCount reads it directly.
 */
public final class SubCategoryAdapter extends Adapter {
    public List subCategories;
    /**
     * Handed to each view holder at creation, so it must be assigned before onCreateViewHolder
     * runs or holders keep the old value.
     */
    public Callback1 clickListener;

    @Override
    public final int getItemCount() {
        return this.subCategories.size();
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int n) {
        final SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) viewHolder;
        // Throws if the list holds a null at this position.
        final ChatAssistantSubCategory chatAssistantSubCategory = (ChatAssistantSubCategory) this.subCategories.get(n);
        KotlinIntrinsics.checkNotNullParameter("model", chatAssistantSubCategory);
        final ItemBinding binding = subCategoryViewHolder.binding;
        binding.icon.setImageResource(chatAssistantSubCategory.getDrawableResId());
        ((TextView) binding.content).setText(chatAssistantSubCategory.getTitleResId());
        binding.label.setText(chatAssistantSubCategory.getDescriptionResId());
        // Click type 1 tells the wrapper to forward this sub-category through the holder's
        // listener.
        binding.container.setOnClickListener(new ClickListenerWrapper(subCategoryViewHolder, 1, chatAssistantSubCategory));
    }

    @Override
    public final ViewHolder onCreateViewHolder(final RecyclerView recyclerView, final int n) {
        KotlinIntrinsics.checkNotNullParameter("parent", recyclerView);
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_assistant_all_child, recyclerView, false);
        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId tracks the view being looked up, so the exception below names the first one
        // absent from the layout.
        int missingId = R.id.iv_icon;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon);
        if (imageView != null) {
            missingId = R.id.tv_description;
            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_description);
            if (textView != null) {
                missingId = R.id.tv_title;
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (textView2 != null) {
                    // All three views must exist in item_assistant_all_child; otherwise control
                    // falls through to the throw.
                    return new SubCategoryViewHolder(new ItemBinding(constraintLayout, constraintLayout, imageView, textView, textView2, 0), this.clickListener);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
