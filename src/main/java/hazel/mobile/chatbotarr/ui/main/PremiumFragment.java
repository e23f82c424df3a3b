package hazel.mobile.chatbotarr.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentPremiumBinding;
import databinding.TermsBinding;

import chatbot.ai.chat.openai.aiassitantapp.R;

import common.KotlinIntrinsics;

import compat.PremiumRunnable;

import hazel.mobile.chatbotarr.ui.base.BaseDialogFragment;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import java.util.Arrays;

import helpers.CoroutineUtils;

import app.chat.ui.ChatViewModel;
import app.chat.ui.FragmentPremiumInflater;
import app.chat.ui.PremiumFragmentLambda;
import app.chat.ui.PremiumListener;
import app.chat.ui.InterAdLoadHandler;

import t9.d_2;
import t9.e_2;

import views.ViewUtils;

/**
 * Premium offer dialog. Reads the weekly price from its arguments and shows the free message count
 * from the shared chat view model; the listener is set only when the host context implements
 * PremiumListener.
 */
public final class PremiumFragment extends BaseDialogFragment<FragmentPremiumBinding> {
    public static final int STABILITY = 0;
    public boolean isAdWatched;
    public final d_2 viewModel;
    public PremiumListener listener;
    public String weeklyPrice;

    public PremiumFragment() {
        super(FragmentPremiumInflater.INFLATER);
        // Lazy with no thread synchronization, so the view model must be first read on the main
        // thread.
        this.viewModel = CoroutineUtils.lazy(e_2.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(5, this), 5));
        this.weeklyPrice = "";
    }

    @Override
    public final void J(View view) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        FragmentPremiumBinding fragmentPremiumBinding = (FragmentPremiumBinding) this.binding;
        if (fragmentPremiumBinding != null) {
            // The template takes one argument, filled with maxTokens as a string; a maxTokens of
            // 20 puts "20" into the text.
            String template = n(R.string.get_free_messages);
            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", template);
            String format = String.format(template, Arrays.copyOf(new Object[]{String.valueOf(((ChatViewModel) this.viewModel.getValue()).maxTokens)}, 1));
            KotlinIntrinsics.checkNotNullExpressionValue("format(format, *args)", format);
            fragmentPremiumBinding.freeMessagesText.setText(format);
            // Posted so the runnable runs after the content view has been laid out, when its size
            // is known.
            fragmentPremiumBinding.contentView.post(new PremiumRunnable(fragmentPremiumBinding, 24, this));
            TermsBinding termsBinding = fragmentPremiumBinding.terms;
            // The terms block and each of its rows may be absent from some layouts, so every row
            // is checked before it is styled.
            if (termsBinding != null && termsBinding.bullet1 != null) {
                KotlinIntrinsics.styleView(termsBinding.bullet1);
            }
            if (termsBinding != null && termsBinding.term1Text != null) {
                KotlinIntrinsics.styleView(termsBinding.term1Text);
            }
            if (termsBinding != null && termsBinding.bullet2 != null) {
                KotlinIntrinsics.styleView(termsBinding.bullet2);
            }
            if (termsBinding != null && termsBinding.term2Text != null) {
                KotlinIntrinsics.styleView(termsBinding.term2Text);
            }
            if (termsBinding != null && termsBinding.bullet3 != null) {
                KotlinIntrinsics.styleView(termsBinding.bullet3);
            }
            if (termsBinding != null && termsBinding.term3Text != null) {
                KotlinIntrinsics.styleView(termsBinding.term3Text);
            }
            if (termsBinding != null && termsBinding.bullet4 != null) {
                KotlinIntrinsics.styleView(termsBinding.bullet4);
            }
            if (termsBinding != null && termsBinding.term4Text != null) {
                KotlinIntrinsics.styleView(termsBinding.term4Text);
            }
            if (termsBinding != null && termsBinding.bullet5 != null) {
                KotlinIntrinsics.styleView(termsBinding.bullet5);
            }
            if (termsBinding != null && termsBinding.term5Text != null) {
                KotlinIntrinsics.styleView(termsBinding.term5Text);
            }
            // The sixth term row shows the weekly price through term_7_str rather than being
            // styled like the others.
            TextView textView = termsBinding != null ? termsBinding.term6Text : null;
            if (textView != null) {
                int i = R.string.term_7_str;
                Object[] objArr = new Object[1];
                // Fall back to a placeholder when no weekly price was passed in
                String str = this.weeklyPrice;
                // An empty price happens when no arguments were given or the key was missing,
                // since x stores "" in that case.
                if (str.length() == 0) {
                    str = "--";
                }
                objArr[0] = str;
                textView.setText(m().getString(i, objArr));
            }
        }
        // The binding is read again here, so click handlers are attached even if the first block
        // was skipped.
        FragmentPremiumBinding fragmentPremiumBinding2 = (FragmentPremiumBinding) this.binding;
        if (fragmentPremiumBinding2 != null) {
            ImageView imageView = fragmentPremiumBinding2.ivCross;
            KotlinIntrinsics.checkNotNullExpressionValue("ivCross", imageView);
            // Lambda indices 0 to 5 pick the action for close, watch ad, get unlimited, privacy,
            // restore and terms; changing an index changes which action a view triggers.
            ViewUtils.setOnClick(imageView, new PremiumFragmentLambda(this, 0));
            View view2 = fragmentPremiumBinding2.viewWatchAd;
            KotlinIntrinsics.checkNotNullExpressionValue("viewWatchAd", view2);
            ViewUtils.setOnClick(view2, new PremiumFragmentLambda(this, 1));
            View view3 = fragmentPremiumBinding2.viewGetUnlimited;
            KotlinIntrinsics.checkNotNullExpressionValue("viewGetUnlimited", view3);
            ViewUtils.setOnClick(view3, new PremiumFragmentLambda(this, 2));
            TextView textView = fragmentPremiumBinding2.privacyText;
            // The privacy, restore and terms links and the continue layout are optional in the
            // layout, unlike the close, watch ad and get unlimited views.
            if (textView != null) {
                ViewUtils.setOnClick(textView, new PremiumFragmentLambda(this, 3));
            }
            TextView textView2 = fragmentPremiumBinding2.restoreText;
            if (textView2 != null) {
                ViewUtils.setOnClick(textView2, new PremiumFragmentLambda(this, 4));
            }
            TextView textView3 = fragmentPremiumBinding2.termsText;
            if (textView3 != null) {
                ViewUtils.setOnClick(textView3, new PremiumFragmentLambda(this, 5));
            }
            ConstraintLayout constraintLayout = fragmentPremiumBinding2.layoutContinue;
            if (constraintLayout != null) {
                ViewUtils.setOnClick(constraintLayout, InterAdLoadHandler.ON_CLICK);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        KotlinIntrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        // The listener stays null when the host does not implement PremiumListener, so callers
        // must tolerate its absence.
        if (context instanceof PremiumListener) {
            this.listener = (PremiumListener) context;
        }
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        Bundle bundle = this.s;
        if (bundle != null) {
            // Defaults to "" so a missing key leaves weeklyPrice non-null and J falls back to the
            // placeholder.
            String string = bundle.getString("key_weekly_price", "");
            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
            this.weeklyPrice = string;
        }
    }
}
