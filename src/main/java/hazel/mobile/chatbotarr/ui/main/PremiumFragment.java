package hazel.mobile.chatbotarr.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.FragmentPremiumBinding;
import databinding.TermsBinding;

import chatbot.ai.chat.openai.aiassitantapp.R;

import compat.DialogRunnable;

import hazel.mobile.chatbotarr.ui.base.BaseDialogFragment;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import java.util.Arrays;

import app.chat.ui.ChatViewModel;
import app.chat.ui.FragmentPremiumInflater;
import app.chat.ui.PremiumFragmentLambda;
import app.chat.ui.PremiumListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

/**
 * Premium offer dialog. Reads the weekly price from its arguments and shows the free message count
 * from the shared chat view model; the listener is set only when the host context implements
 * PremiumListener.
 */
public final class PremiumFragment extends BaseDialogFragment<FragmentPremiumBinding> {
    public static final int STABILITY = 0;
    public boolean isTermsShown;
    public final Lazy<ChatViewModel> viewModel;
    public PremiumListener listener;
    public String weeklyPrice;

    public PremiumFragment() {
        super(FragmentPremiumInflater.INFLATER);
        // Lazy with no thread synchronization, so the view model must be first read on the main
        // thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(5, this), 5));
        this.weeklyPrice = "";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentPremiumBinding fragmentPremiumBinding = (FragmentPremiumBinding) this.binding;
        if (fragmentPremiumBinding != null) {
            // The template takes one argument, filled with rewardMessageCount as a string; a rewardMessageCount of
            // 20 puts "20" into the text.
            String template = getString(R.string.get_free_messages);
            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
            String format = String.format(template, Arrays.copyOf(new Object[]{String.valueOf(this.viewModel.getValue().rewardMessageCount)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            fragmentPremiumBinding.freeMessagesText.setText(format);
            // Posted so the runnable runs after the content view has been laid out, when its size
            // is known.
            fragmentPremiumBinding.root.post(new DialogRunnable(fragmentPremiumBinding, 24, this));
            TermsBinding termsBinding = fragmentPremiumBinding.terms;
            // The terms block and each of its rows may be absent from some layouts, so every row
            // is checked before it is shown.
            if (termsBinding != null && termsBinding.bullet1 != null) {
                ViewUtils.show(termsBinding.bullet1);
            }
            if (termsBinding != null && termsBinding.term1Text != null) {
                ViewUtils.show(termsBinding.term1Text);
            }
            if (termsBinding != null && termsBinding.bullet2 != null) {
                ViewUtils.show(termsBinding.bullet2);
            }
            if (termsBinding != null && termsBinding.term2Text != null) {
                ViewUtils.show(termsBinding.term2Text);
            }
            if (termsBinding != null && termsBinding.bullet3 != null) {
                ViewUtils.show(termsBinding.bullet3);
            }
            if (termsBinding != null && termsBinding.term3Text != null) {
                ViewUtils.show(termsBinding.term3Text);
            }
            if (termsBinding != null && termsBinding.bullet4 != null) {
                ViewUtils.show(termsBinding.bullet4);
            }
            if (termsBinding != null && termsBinding.term4Text != null) {
                ViewUtils.show(termsBinding.term4Text);
            }
            if (termsBinding != null && termsBinding.bullet5 != null) {
                ViewUtils.show(termsBinding.bullet5);
            }
            if (termsBinding != null && termsBinding.term5Text != null) {
                ViewUtils.show(termsBinding.term5Text);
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
                // since onCreate stores "" in that case.
                if (str.length() == 0) {
                    str = "--";
                }
                objArr[0] = str;
                textView.setText(getResources().getString(i, objArr));
            }
        }
        // The binding is read again here, so click handlers are attached even if the first block
        // was skipped.
        FragmentPremiumBinding premiumBinding = (FragmentPremiumBinding) this.binding;
        if (premiumBinding != null) {
            ImageView closeView = premiumBinding.ivCross;
            Intrinsics.checkNotNullExpressionValue(closeView, "ivCross");
            // Lambda indices 0 to 5 pick the action for close, watch ad, get unlimited, the
            // subscription terms panel, the terms of use and the privacy policy; changing an index
            // changes which action a view triggers.
            ViewUtils.setOnClick(closeView, new PremiumFragmentLambda(this, 0));
            View watchAdView = premiumBinding.viewWatchAd;
            Intrinsics.checkNotNullExpressionValue(watchAdView, "viewWatchAd");
            ViewUtils.setOnClick(watchAdView, new PremiumFragmentLambda(this, 1));
            View getUnlimitedView = premiumBinding.viewGetUnlimited;
            Intrinsics.checkNotNullExpressionValue(getUnlimitedView, "viewGetUnlimited");
            ViewUtils.setOnClick(getUnlimitedView, new PremiumFragmentLambda(this, 2));
            TextView subscriptionTermsView = premiumBinding.tvTermsSubscription;
            // The three links are optional in the layout, unlike the close, watch ad and get
            // unlimited views.
            if (subscriptionTermsView != null) {
                ViewUtils.setOnClick(subscriptionTermsView, new PremiumFragmentLambda(this, 3));
            }
            TextView termsOfUseView = premiumBinding.tvTermsUse;
            if (termsOfUseView != null) {
                ViewUtils.setOnClick(termsOfUseView, new PremiumFragmentLambda(this, 4));
            }
            TextView privacyView = premiumBinding.tvPrivacy;
            if (privacyView != null) {
                ViewUtils.setOnClick(privacyView, new PremiumFragmentLambda(this, 5));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener stays null when the host does not implement PremiumListener, so callers
        // must tolerate its absence.
        if (context instanceof PremiumListener) {
            this.listener = (PremiumListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to "" so a missing key leaves weeklyPrice non-null and onViewCreated falls
            // back to the placeholder.
            String string = bundle.getString("key_weekly_price", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.weeklyPrice = string;
        }
    }
}
