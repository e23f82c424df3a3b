/*
 * Keeps typed references to the subscription screen's views so callers need no lookups by id. The
 * constructor only stores what it is given, in the same order as the fields, and checks nothing
 * itself. Many parameters share one type, so the order of the arguments is the only thing that
 * puts each view in its field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the subscription screen's views (activity_subscription); the inflater checks the views
 * that are only required to exist.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout, not a Button, so any click listener goes on the layout itself.
     */
    @NonNull
    public final ConstraintLayout btnContinue;

    @NonNull
    public final ImageView bulletTerm2;

    @NonNull
    public final ImageView bulletTerm3;

    /**
     * Bullets exist only for terms 2, 3 and 5, so there is no bullet field for terms 1 or 7.
     */
    @NonNull
    public final ImageView bulletTerm5;

    @NonNull
    public final ConstraintLayout clMonthly;

    @NonNull
    public final ConstraintLayout clWeekly;

    @NonNull
    public final ConstraintLayout clYearly;

    @NonNull
    public final ImageView ivCross;

    /**
     * The binding sets neither an adapter nor a layout manager; the RecyclerView shows no rows
     * until its user sets both.
     */
    @NonNull
    public final RecyclerView rvFeatures;

    /**
     * The term fields are numbered 1, 2, 3, 5 and 7, with no 4 or 6.
     */
    @NonNull
    public final MaterialTextView term1Tv;

    @NonNull
    public final MaterialTextView term2Tv;

    @NonNull
    public final MaterialTextView term3Tv;

    @NonNull
    public final MaterialTextView term5Tv;

    @NonNull
    public final MaterialTextView term7Tv;

    /**
     * All fields from here on are plain TextViews, so the compiler cannot catch two of them passed
     * to the constructor in swapped order.
     */
    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvModel35;

    @NonNull
    public final TextView tvModel4;

    @NonNull
    public final TextView tvMonthlyPrice;

    @NonNull
    public final TextView tvWeeklyPrice;

    @NonNull
    public final TextView tvYearlyPrice;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSaveMonthly;

    @NonNull
    public final TextView tvSaveYearly;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvThen;

    public ActivitySubscriptionBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout btnContinue, @NonNull ImageView bulletTerm2,
            @NonNull ImageView bulletTerm3, @NonNull ImageView bulletTerm5,
            @NonNull ConstraintLayout clMonthly, @NonNull ConstraintLayout clWeekly,
            @NonNull ConstraintLayout clYearly, @NonNull ImageView ivCross,
            @NonNull RecyclerView rvFeatures, @NonNull MaterialTextView term1Tv,
            @NonNull MaterialTextView term2Tv, @NonNull MaterialTextView term3Tv,
            @NonNull MaterialTextView term5Tv, @NonNull MaterialTextView term7Tv,
            @NonNull TextView tvSubscribe, @NonNull TextView tvHot, @NonNull TextView tvModel35,
            @NonNull TextView tvModel4, @NonNull TextView tvMonthlyPrice,
            @NonNull TextView tvWeeklyPrice, @NonNull TextView tvYearlyPrice,
            @NonNull TextView tvPrivacy, @NonNull TextView tvSaveMonthly,
            @NonNull TextView tvSaveYearly, @NonNull TextView tvTerms, @NonNull TextView tvThen) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.bulletTerm2 = bulletTerm2;
        this.bulletTerm3 = bulletTerm3;
        this.bulletTerm5 = bulletTerm5;
        this.clMonthly = clMonthly;
        this.clWeekly = clWeekly;
        this.clYearly = clYearly;
        this.ivCross = ivCross;
        this.rvFeatures = rvFeatures;
        this.term1Tv = term1Tv;
        this.term2Tv = term2Tv;
        this.term3Tv = term3Tv;
        this.term5Tv = term5Tv;
        this.term7Tv = term7Tv;
        this.tvSubscribe = tvSubscribe;
        this.tvHot = tvHot;
        this.tvModel35 = tvModel35;
        this.tvModel4 = tvModel4;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearlyPrice = tvYearlyPrice;
        this.tvPrivacy = tvPrivacy;
        this.tvSaveMonthly = tvSaveMonthly;
        this.tvSaveYearly = tvSaveYearly;
        this.tvTerms = tvTerms;
        this.tvThen = tvThen;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer ConstraintLayout given to the constructor, the view a caller attaches
        // or sets as content.
        return root;
    }
}
