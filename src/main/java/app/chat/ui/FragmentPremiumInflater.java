package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import databinding.FragmentPremiumBinding;
import databinding.TermsBinding;

import chatbot.ai.chat.openai.aiassitantapp.R;

/**
 * Inflates the premium layout and binds it. Views with a null check are required, and a missing
 * one fails at once with its resource name. The rest may be absent, and some are looked up only to
 * be dropped.
 */
public final class FragmentPremiumInflater
        extends ga.i_2
        implements fa.q_2 {

    public static final FragmentPremiumInflater INFLATER = new FragmentPremiumInflater(
            3,
            FragmentPremiumBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lhazel/mobile/chatbotarr/databinding/FragmentPremiumBinding;",
            0
    );

    @Override
    public final Object f(Object p0, Object p1, Object p2) {

        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;

        // Always inflates detached, then adds the view by hand only when asked, which follows the
        // usual view-binding inflate contract.
        View root = inflater.inflate(
                R.layout.fragment_premium,
                parent,
                false
        );

        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        id = R.id.bg_anim_crown;
        // These two views are not kept in the binding; the lookup only enforces that they exist in
        // the layout.
        if (q5.e0_2.b(root, id) == null) {
            throw missingId(root, id);
        }

        id = R.id.bg_anim_reward;
        if (q5.e0_2.b(root, id) == null) {
            throw missingId(root, id);
        }

        // Optional views below are looked up without a null check.
        Guideline glCenter = (Guideline) q5.e0_2.b(root, R.id.gl_center);

        id = R.id.iv_bot;
        ImageView ivBot = (ImageView) q5.e0_2.b(root, id);
        if (ivBot == null) {
            throw missingId(root, id);
        }

        id = R.id.iv_cross;
        ImageView ivCross = (ImageView) q5.e0_2.b(root, id);
        if (ivCross == null) {
            throw missingId(root, id);
        }

        // The terms block is optional: when it is absent, the binding gets null for it instead of
        // failing.
        View termsView = q5.e0_2.b(root, R.id.subscription_terms_layout);
        TermsBinding terms =
                termsView != null
                        ? TermsBinding.bind(termsView)
                        : null;

        ConstraintLayout termsCl = (ConstraintLayout) q5.e0_2.b(root, R.id.terms_cl);

        TextView titleTerms = (TextView) q5.e0_2.b(root, R.id.title_terms);

        TextView tvAgree = (TextView) q5.e0_2.b(root, R.id.tv_agree_text);

        TextView tvAnd = (TextView) q5.e0_2.b(root, R.id.tv_and);

        id = R.id.tv_chat_g;
        TextView tvChatG = (TextView) q5.e0_2.b(root, id);
        if (tvChatG == null) {
            throw missingId(root, id);
        }

        id = R.id.tv_full_potential;
        TextView tvFullPotential = (TextView) q5.e0_2.b(root, id);
        if (tvFullPotential == null) {
            throw missingId(root, id);
        }

        id = R.id.tv_get_message;
        TextView tvGetMessage = (TextView) q5.e0_2.b(root, id);
        if (tvGetMessage == null) {
            throw missingId(root, id);
        }

        id = R.id.tv_get_unlimited;
        TextView tvGetUnlimited = (TextView) q5.e0_2.b(root, id);
        if (tvGetUnlimited == null) {
            throw missingId(root, id);
        }

        TextView tvOrSee = (TextView) q5.e0_2.b(root, R.id.tv_or_see);

        id = R.id.tv_price_weakly;
        TextView tvPriceWeakly = (TextView) q5.e0_2.b(root, id);
        if (tvPriceWeakly == null) {
            throw missingId(root, id);
        }

        TextView tvPrivacy = (TextView) q5.e0_2.b(root, R.id.tv_privacy);

        TextView tvTermsSubscription = (TextView) q5.e0_2.b(root, R.id.tv_terms_subscription);

        TextView tvTermsUse = (TextView) q5.e0_2.b(root, R.id.tv_terms_use);

        id = R.id.tv_watch_ad;
        TextView tvWatchAd = (TextView) q5.e0_2.b(root, id);
        if (tvWatchAd == null) {
            throw missingId(root, id);
        }

        TextView unlockText = (TextView) q5.e0_2.b(root, R.id.unlock_tv);

        id = R.id.view_bg;
        View viewBg = q5.e0_2.b(root, id);
        if (viewBg == null) {
            throw missingId(root, id);
        }

        id = R.id.view_get_unlimited;
        View viewGetUnlimited = q5.e0_2.b(root, id);
        if (viewGetUnlimited == null) {
            throw missingId(root, id);
        }

        id = R.id.view_watch_ad;
        View viewWatchAd = q5.e0_2.b(root, id);
        if (viewWatchAd == null) {
            throw missingId(root, id);
        }

        // Only twelve of the views found above go into the binding; the others are validated or
        // looked up and then discarded.
        return new FragmentPremiumBinding(
                (ConstraintLayout) root,
                ivCross,
                terms,
                termsCl,
                tvGetMessage,
                tvPriceWeakly,
                tvPrivacy,
                tvTermsSubscription,
                tvTermsUse,
                unlockText,
                viewGetUnlimited,
                viewWatchAd
        );
    }

    /**
     * Reports the resource name, not the numeric id, so a layout mismatch can be read in the crash
     * message.
     */
    private static NullPointerException missingId(View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public FragmentPremiumInflater(int arity, Class owner, String name,
                                   String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
