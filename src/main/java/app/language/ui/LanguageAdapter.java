package app.language.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.divider.MaterialDivider;

import d0.q_2;

import databinding.DividerBinding;

import hazel.mobile.chatbotarr.data.LanguageModel;

import java.util.List;

import listener.ClickListenerWrapper;

import q5.e0_2;

import s1.k1_2;
import s1.m0_2;

public final class LanguageAdapter extends m0_2 {
    public List items;
    public fa.l_2 onItemClick;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(k1_2 holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        LanguageModel languageModel = (LanguageModel) this.items.get(position);
        int size = this.items.size();
        a7.a_2.m("model", languageModel);
        DividerBinding dividerBinding = languageViewHolder.binding;
        // The last row has no divider below it
        if (position == size - 1) {
            MaterialDivider materialDivider = (MaterialDivider) dividerBinding.detailView;
            a7.a_2.l("divider", materialDivider);
            a7.a_2.w(materialDivider);
        } else {
            MaterialDivider materialDivider2 = (MaterialDivider) dividerBinding.detailView;
            a7.a_2.l("divider", materialDivider2);
            a7.a_2.Y(materialDivider2);
        }
        TextView textView = dividerBinding.titleView;
        textView.setText(languageModel.getLanguage());
        dividerBinding.icon.setImageResource(languageModel.getImageResource());
        View root = dividerBinding.root;
        // Selected rows get the checked icon, the bold font and the selected text colour. Every
        // branch sets all three so that recycled rows lose the previous row's styling.
        if (languageModel.isSelected()) {
            ((ImageView) dividerBinding.footerView).setImageResource(R.drawable.ic_checked);
            textView.setTypeface(q_2.a(root.getContext(), R.font.product_sans_bold));
            Context context = root.getContext();
            Object sharedState = b0.i_2.a;
            textView.setTextColor(b0.d_2.a(context, R.color.color_text_item_language_selected));
        } else {
            ((ImageView) dividerBinding.footerView).setImageResource(R.drawable.ic_un_check);
            textView.setTypeface(q_2.a(root.getContext(), R.font.product_sans_medium));
            Context context2 = root.getContext();
            Object sharedState2 = b0.i_2.a;
            textView.setTextColor(b0.d_2.a(context2, R.color.color_text_item_language));
        }
        ((ConstraintLayout) dividerBinding.subtitleView).setOnClickListener(new ClickListenerWrapper(languageViewHolder, 5, languageModel));
    }

    @Override
    public final k1_2 g(RecyclerView recyclerView, int viewType) {
        a7.a_2.m("parent", recyclerView);
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_language, recyclerView, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // id tracks the current lookup so that a missing view is named in the error below.
        int id = R.id.divider;
        MaterialDivider materialDivider = (MaterialDivider) e0_2.b(inflate, R.id.divider);
        if (materialDivider != null) {
            id = R.id.iv_flag;
            ImageView imageView = (ImageView) e0_2.b(inflate, R.id.iv_flag);
            if (imageView != null) {
                id = R.id.iv_select;
                ImageView imageView2 = (ImageView) e0_2.b(inflate, R.id.iv_select);
                if (imageView2 != null) {
                    id = R.id.tv_name;
                    TextView textView = (TextView) e0_2.b(inflate, R.id.tv_name);
                    if (textView != null) {
                        DividerBinding dividerBinding = new DividerBinding(constraintLayout, constraintLayout, materialDivider, imageView, imageView2, textView);
                        // The click callback is read when the holder is created, so it has to be
                        // set before rows are created.
                        fa.l_2 listener = this.onItemClick;
                        return new LanguageViewHolder(dividerBinding, listener);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
