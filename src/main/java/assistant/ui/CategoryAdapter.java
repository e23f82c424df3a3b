/*
 * Lists assistant categories, one row each showing the category title, a more button and a nested
 * list of that category's sub-categories. Both click listeners are read only when a row holder is
 * created and travel inside the holder, so they must be assigned before the list first lays out
 * rows. categories must be assigned before the adapter is counted; the factory starts it as an
 * empty list.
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

import databinding.ItemAssistantParentBinding;

import hazel.mobile.chatbotarr.util.ChatAssistantCategory;
import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import java.util.List;

import listeners.ClickListenerWrapper;

import app.chat.ScreenActionLambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public List categories;
    public Function1 moreClickListener;
    public Function1 subCategoryClickListener;

    @Override
    public final int getItemCount() {
        // Throws NullPointerException if categories was never assigned.
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        final ChatAssistantCategory chatAssistantCategory = (ChatAssistantCategory) this.categories.get(position);
        Intrinsics.checkNotNullParameter(chatAssistantCategory, "model");
        final ItemAssistantParentBinding binding = categoryViewHolder.binding;
        binding.tvAssistantCategory.setText(chatAssistantCategory.getTitleResId());
        // The wrapper is rebuilt on every bind with the category at this position, so a recycled
        // row reports its current category, not the one it first showed.
        binding.ivMore.setOnClickListener(new ClickListenerWrapper(categoryViewHolder, 2, chatAssistantCategory));
        // Each bind builds a new inner adapter for the row's sub-categories instead of reusing the
        // previous one.
        final SubCategoryAdapter adapter = new SubCategoryAdapter();
        adapter.subCategories = CollectionsKt.emptyList();
        final List<ChatAssistantSubCategory> subCategories = chatAssistantCategory.getSubCategories();
        Intrinsics.checkNotNullParameter(subCategories, "list");
        adapter.subCategories = subCategories;
        adapter.notifyDataSetChanged();
        binding.rvAssistantCategory.setAdapter(adapter);

        // Assigned after setAdapter yet still seen by the inner holders. The inner adapter copies
        // its listener when holders are created during the next layout pass, not inside
        // setAdapter.
        adapter.clickListener = new ScreenActionLambda(categoryViewHolder, 9);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistant_parent, parent, false);
        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId tracks the view being looked up, so the error names the first one absent: with
        // iv_more present and rv_assistant_category absent, the message names
        // rv_assistant_category.
        int missingId = R.id.iv_more;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_more);
        if (imageView != null) {
            missingId = R.id.rv_assistant_category;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_assistant_category);
            if (recyclerView != null) {
                missingId = R.id.tv_assistant_category;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_assistant_category);
                if (textView != null) {
                    return new CategoryViewHolder(new ItemAssistantParentBinding(constraintLayout, imageView, recyclerView, textView), this.moreClickListener, this.subCategoryClickListener);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
