/*
 * Shows the language list in a RecyclerView, one item_language row per LanguageModel in items.
 * onCreateViewHolder inflates a row, checks that its divider, flag, check icon and name views
 * exist, and wraps them in a DividerBinding. That binding and the current onItemClick go into a
 * LanguageViewHolder. onBindViewHolder fills the row from the model at that position. It hides the
 * divider on the last row and styles selected and unselected rows differently. It also attaches a
 * ClickListenerWrapper that pairs the holder with that model.
 */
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
    /**
     * Must be non-null before the first layout, because getItemCount reads its size.
     */
    public List items;
    /**
     * Read only in onCreateViewHolder, so reassigning it later affects only holders created
     * afterwards.
     */
    public Function1 onItemClick;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // Entries are cast to LanguageModel, so the list must hold only that type.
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
            MaterialDivider materialDivider = (MaterialDivider) dividerBinding.detailView;
            Intrinsics.checkNotNullExpressionValue(materialDivider, "divider");
            ViewUtils.show(materialDivider);
        }
        TextView nameView = dividerBinding.titleView;
        nameView.setText(languageModel.getLanguage());
        dividerBinding.icon.setImageResource(languageModel.getImageResource());
        View root = dividerBinding.root;
        // Both branches set the icon, font and colour, so a recycled row never keeps the styling
        // of the row it showed before. Selected rows use the bold font and the selected text
        // colour.
        if (languageModel.isSelected()) {
            ((ImageView) dividerBinding.footerView).setImageResource(R.drawable.ic_checked);
            nameView.setTypeface(ResourcesCompat.getFont(root.getContext(), R.font.product_sans_bold));
            Context context = root.getContext();
            nameView.setTextColor(ContextCompat.getColor(context, R.color.color_text_item_language_selected));
        } else {
            ((ImageView) dividerBinding.footerView).setImageResource(R.drawable.ic_un_check);
            nameView.setTypeface(ResourcesCompat.getFont(root.getContext(), R.font.product_sans_medium));
            Context context = root.getContext();
            nameView.setTextColor(ContextCompat.getColor(context, R.color.color_text_item_language));
        }
        ((ConstraintLayout) dividerBinding.subtitleView).setOnClickListener(new ClickListenerWrapper(languageViewHolder, 5, languageModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds row views to itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId tracks the current lookup so that a missing view is named in the error below.
        int missingId = R.id.divider;
        MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(inflate, R.id.divider);
        if (materialDivider != null) {
            missingId = R.id.iv_flag;
            ImageView flagView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_flag);
            if (flagView != null) {
                missingId = R.id.iv_select;
                ImageView checkView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_select);
                if (checkView != null) {
                    missingId = R.id.tv_name;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                    if (nameView != null) {
                        // The same root ConstraintLayout fills two of the binding's slots.
                        DividerBinding dividerBinding = new DividerBinding(constraintLayout, constraintLayout, materialDivider, flagView, checkView, nameView);
                        Function1 listener = this.onItemClick;
                        return new LanguageViewHolder(dividerBinding, listener);
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId names the first missing view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
