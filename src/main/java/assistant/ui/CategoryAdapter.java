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

import hazel.mobile.chatbotarr.util.ChatAssistantCategory;
import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import java.util.List;

import viewbindings.ViewBindings;

import recycler.Adapter;
import recycler.ViewHolder;

import listeners.ClickListenerWrapper;

import app.chat.ScreenActionLambda;

import collections.EmptyList;

import intrinsics.KotlinIntrinsics;

/**
 * Adapter for category rows, each hosting a nested sub-category list; categories must be non-null
 * before first layout.
 */
public final class CategoryAdapter extends Adapter {
    public List categories;
    public Callback1 moreClickListener;
    public Callback1 subCategoryClickListener;

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int n) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        final ChatAssistantCategory chatAssistantCategory = (ChatAssistantCategory) this.categories.get(n);
        KotlinIntrinsics.checkNotNullParameter("model", chatAssistantCategory);
        final ItemBinding binding = categoryViewHolder.binding;
        binding.label.setText(chatAssistantCategory.getTitleResId());
        // Click type 2 routes the "more" icon through the holder's more-listener with this
        // category.
        binding.icon.setOnClickListener(new ClickListenerWrapper(categoryViewHolder, 2, chatAssistantCategory));
        // A new nested adapter is built on every bind, so sub-category state is not carried across
        // recycled rows.
        final SubCategoryAdapter adapter = new SubCategoryAdapter();
        adapter.subCategories = EmptyList.INSTANCE;
        final List<ChatAssistantSubCategory> subCategories = chatAssistantCategory.getSubCategories();
        // Throws if the category has no sub-category list rather than showing an empty row.
        KotlinIntrinsics.checkNotNullParameter("list", subCategories);
        adapter.subCategories = subCategories;
        adapter.notifyDataSetChanged();
        ((RecyclerView) binding.content).setAdapter(adapter);

        // Assigned after setAdapter, but before any nested holders are created in the next layout
        // pass, so they still receive it.
        adapter.clickListener = new ScreenActionLambda(categoryViewHolder, 9);
    }

    @Override
    public final ViewHolder onCreateViewHolder(final RecyclerView recyclerView, final int n) {
        KotlinIntrinsics.checkNotNullParameter("parent", recyclerView);
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_assistant_parent, recyclerView, false);
        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId names the view being looked up, so the exception reports the first one missing
        // from item_assistant_parent.
        int missingId = R.id.iv_more;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_more);
        if (imageView != null) {
            missingId = R.id.rv_assistant_category;
            final RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_assistant_category);
            if (recyclerView2 != null) {
                missingId = R.id.tv_assistant_category;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_assistant_category);
                if (textView != null) {
                    // Listeners are captured here; changing them later affects only rows created
                    // afterwards.
                    return new CategoryViewHolder(new ItemBinding(constraintLayout, constraintLayout, imageView, recyclerView2, textView), this.moreClickListener, this.subCategoryClickListener);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
