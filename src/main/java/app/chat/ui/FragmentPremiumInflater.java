/*
 * Inflates the premium screen layout and builds its FragmentPremiumBinding, acting as a
 * three-argument function value (inflater, parent, attach flag) through the shared INFLATER
 * instance. invoke inflates without attaching, adds the root to the parent if asked, then looks up
 * children by id. A missing required view throws, while optional ones may be null and are passed
 * on as such. Only some of the views found go into the binding.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentPremiumBinding;
import databinding.TermsBinding;

import chatbot.ai.chat.openai.aiassitantapp.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentPremiumInflater
        extends FunctionReferenceImpl
        implements Function3 {

    /**
     * The arity 3, owner class, name and JVM signature describe FragmentPremiumBinding.inflate, so
     * this reference reports that function as its target.
     */
    public static final FragmentPremiumInflater INFLATER = new FragmentPremiumInflater(
            3,
            FragmentPremiumBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/FragmentPremiumBinding;",
            0
    );

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {

        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing means a null third argument throws NullPointerException here.
        boolean attachToParent = (Boolean) p2;

        // Inflating unattached and then adding by hand matches inflating attached, but keeps the
        // returned root as the layout's own root; inflating attached would return the parent
        // instead.
        View root = inflater.inflate(
                R.layout.fragment_premium,
                parent,
                false
        );

        if (attachToParent) {
            parent.addView(root);
        }

        // Each required id follows one pattern: look it up and throw missingId if absent. The
        // first failure ends the call, so no binding is returned half-built.
        int id;
        // bg_anim_crown and bg_anim_reward are only checked to exist; nothing keeps a reference to
        // them.
        id = R.id.bg_anim_crown;
        if (ViewBindings.findChildViewById(root, id) == null) {
            throw missingId(root, id);
        }

        id = R.id.bg_anim_reward;
        if (ViewBindings.findChildViewById(root, id) == null) {
            throw missingId(root, id);
        }

        // Optional views below are looked up without a null check.
        Guideline glCenter = (Guideline) ViewBindings.findChildViewById(root, R.id.gl_center);

        id = R.id.iv_bot;
        ImageView ivBot = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivBot == null) {
            throw missingId(root, id);
        }

        id = R.id.iv_cross;
        ImageView ivCross = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivCross == null) {
            throw missingId(root, id);
        }

        // The terms block gets its own TermsBinding when present; otherwise the binding receives
        // null for it.
        View termsView = ViewBindings.findChildViewById(root, R.id.subscription_terms_layout);
        TermsBinding terms =
                termsView != null
                        ? TermsBinding.bind(termsView)
                        : null;

        ConstraintLayout termsCl = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.terms_cl);

        TextView titleTerms = (TextView) ViewBindings.findChildViewById(root, R.id.title_terms);

        TextView tvAgree = (TextView) ViewBindings.findChildViewById(root, R.id.tv_agree_text);

        TextView tvAnd = (TextView) ViewBindings.findChildViewById(root, R.id.tv_and);

        id = R.id.tv_chat_g;
        TextView tvChatG = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvChatG == null) {
            throw missingId(root, id);
        }

        id = R.id.tv_full_potential;
        TextView tvFullPotential = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvFullPotential == null) {
            throw missingId(root, id);
        }

        id = R.id.tv_get_message;
        TextView tvGetMessage = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvGetMessage == null) {
            throw missingId(root, id);
        }

        id = R.id.tv_get_unlimited;
        TextView tvGetUnlimited = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvGetUnlimited == null) {
            throw missingId(root, id);
        }

        TextView tvOrSee = (TextView) ViewBindings.findChildViewById(root, R.id.tv_or_see);

        id = R.id.tv_price_weakly;
        TextView tvPriceWeakly = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvPriceWeakly == null) {
            throw missingId(root, id);
        }

        TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(root, R.id.tv_privacy);

        TextView tvTermsSubscription = (TextView) ViewBindings.findChildViewById(root, R.id.tv_terms_subscription);

        TextView tvTermsUse = (TextView) ViewBindings.findChildViewById(root, R.id.tv_terms_use);

        id = R.id.tv_watch_ad;
        TextView tvWatchAd = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvWatchAd == null) {
            throw missingId(root, id);
        }

        TextView unlockText = (TextView) ViewBindings.findChildViewById(root, R.id.unlock_tv);

        id = R.id.view_bg;
        View viewBg = ViewBindings.findChildViewById(root, id);
        if (viewBg == null) {
            throw missingId(root, id);
        }

        id = R.id.view_get_unlimited;
        View viewGetUnlimited = ViewBindings.findChildViewById(root, id);
        if (viewGetUnlimited == null) {
            throw missingId(root, id);
        }

        id = R.id.view_watch_ad;
        View viewWatchAd = ViewBindings.findChildViewById(root, id);
        if (viewWatchAd == null) {
            throw missingId(root, id);
        }

        // The root cast throws ClassCastException if the layout's top view is another type. The
        // views passed here are all the binding receives.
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
     * Returns the exception for the caller to throw; getResourceName supplies the id's
     * package:type/entry name for the message.
     */
    private static NullPointerException missingId(View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl.
     */
    public FragmentPremiumInflater(int arity, Class owner, String name,
                                   String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
