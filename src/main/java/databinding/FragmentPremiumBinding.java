/*
 * Holds typed references to the premium dialog's views, six of them nullable and six declared
 * non-null. The nullable ones, including the nested terms binding, may be absent, so every use
 * needs a null check, while the others are used directly. The constructor only stores what it is
 * given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_premium: the offer (termsCl: watch an ad, get unlimited, the legal links),
 * the subscription terms panel that takes its place (unlockText) and the optional terms include.
 */
public final class FragmentPremiumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivCross;

    /**
     * A nested binding for an included layout; when null, none of its views can be reached through
     * it.
     */
    @Nullable
    public final TermsBinding terms;

    /**
     * Nullable: callers must check it before they change its visibility or contents.
     */
    @Nullable
    public final ConstraintLayout termsCl;

    @NonNull
    public final TextView freeMessagesText;

    @NonNull
    public final TextView tvPriceWeakly;

    /**
     * These three link texts are nullable too, so a click listener set on them needs a null check
     * first.
     */
    @Nullable
    public final TextView tvPrivacy;

    @Nullable
    public final TextView tvTermsSubscription;

    @Nullable
    public final TextView tvTermsUse;

    /**
     * Nullable like the link texts; code that swaps it with termsCl must check both for null.
     */
    @Nullable
    public final TextView unlockText;

    /**
     * Typed only as View, so without a cast only generic view calls such as click listeners and
     * visibility apply.
     */
    @NonNull
    public final View viewGetUnlimited;

    @NonNull
    public final View viewWatchAd;

    /**
     * Arguments come in field order; the five TextViews next to each other can be swapped with no
     * compile error.
     */
    public FragmentPremiumBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCross,
            @Nullable TermsBinding terms, @Nullable ConstraintLayout termsCl,
            @NonNull TextView freeMessagesText, @NonNull TextView tvPriceWeakly,
            @Nullable TextView tvPrivacy, @Nullable TextView tvTermsSubscription,
            @Nullable TextView tvTermsUse, @Nullable TextView unlockText,
            @NonNull View viewGetUnlimited, @NonNull View viewWatchAd) {
        this.root = root;
        this.ivCross = ivCross;
        this.terms = terms;
        this.termsCl = termsCl;
        this.freeMessagesText = freeMessagesText;
        this.tvPriceWeakly = tvPriceWeakly;
        this.tvPrivacy = tvPrivacy;
        this.tvTermsSubscription = tvTermsSubscription;
        this.tvTermsUse = tvTermsUse;
        this.unlockText = unlockText;
        this.viewGetUnlimited = viewGetUnlimited;
        this.viewWatchAd = viewWatchAd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
