package app.language.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.divider.MaterialDivider;

import databinding.DividerBinding;

import hazel.mobile.chatbotarr.data.LanguageModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListenerWrapper;

import views.ViewUtils;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public List items;
    public Function1 onItemClick;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        LanguageModel languageModel = (LanguageModel) this.items.get(position);
        int size = this.items.size();
        Intrinsics.checkNotNullParameter(languageModel, "model");
        DividerBinding dividerBinding = languageViewHolder.binding;
        // The last row has no divider below it
        if (position == size - 1) {
            MaterialDivider materialDivider = (MaterialDivider) dividerBinding.detailView;
            Intrinsics.checkNotNullExpressionValue(materialDivider, "divider");
            ViewUtils.hide(materialDivider);
        } else {
            MaterialDivider materialDivider2 = (MaterialDivider) dividerBinding.detailView;
            Intrinsics.checkNotNullExpressionValue(materialDivider2, "divider");
            ViewUtils.show(materialDivider2);
        }
        TextView textView = dividerBinding.titleView;
        textView.setText(languageModel.getLanguage());
        dividerBinding.icon.setImageResource(languageModel.getImageResource());
        View root = dividerBinding.root;
        // Selected rows get the checked icon, the bold font and the selected text colour. Every
        // branch sets all three so that recycled rows lose the previous row's styling.
        if (languageModel.isSelected()) {
            ((ImageView) dividerBinding.footerView).setImageResource(R.drawable.ic_checked);
            textView.setTypeface(ResourcesCompat.getFont(root.getContext(), R.font.product_sans_bold));
            Context context = root.getContext();
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_text_item_language_selected));
        } else {
            ((ImageView) dividerBinding.footerView).setImageResource(R.drawable.ic_un_check);
            textView.setTypeface(ResourcesCompat.getFont(root.getContext(), R.font.product_sans_medium));
            Context context2 = root.getContext();
            textView.setTextColor(ContextCompat.getColor(context2, R.color.color_text_item_language));
        }
        ((ConstraintLayout) dividerBinding.subtitleView).setOnClickListener(new ClickListenerWrapper(languageViewHolder, 5, languageModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_language, recyclerView, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // id tracks the current lookup so that a missing view is named in the error below.
        int id = R.id.divider;
        MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(inflate, R.id.divider);
        if (materialDivider != null) {
            id = R.id.iv_flag;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_flag);
            if (imageView != null) {
                id = R.id.iv_select;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_select);
                if (imageView2 != null) {
                    id = R.id.tv_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                    if (textView != null) {
                        DividerBinding dividerBinding = new DividerBinding(constraintLayout, constraintLayout, materialDivider, imageView, imageView2, textView);
                        // The click callback is read when the holder is created, so it has to be
                        // set before rows are created.
                        Function1 listener = this.onItemClick;
                        return new LanguageViewHolder(dividerBinding, listener);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
