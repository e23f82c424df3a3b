/*
 * Inflates the subscription screen layout and wraps it in an ActivitySubscriptionBinding, packaged
 * as a three-argument Kotlin function object. Callers use it wherever a (LayoutInflater,
 * ViewGroup, Boolean) to binding function is expected, always through the singleton INSTANCE.
 * invoke inflates without attaching, optionally adds the root to the parent, then looks up every
 * required child ID in one deeply nested chain. The local missingId is the only state shared
 * across that chain: each level stores the ID it is about to check, so a failed lookup can be
 * reported by name after the chain. Reaching the constructor call means every listed view was
 * found.
 */
package app.dorbeza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import databinding.ActivitySubscriptionBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Presents itself as a function reference to ActivitySubscriptionBinding.inflate through the name
 * and JVM signature given to FunctionReferenceImpl, while the body of invoke does the inflating
 * and binding itself.
 */
public final class SubscriptionBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches the three parameters of invoke. The signature string encodes
     * (LayoutInflater, ViewGroup, boolean) returning ActivitySubscriptionBinding, and flags 0 go
     * to the superclass unchanged. The class has no fields of its own, so this one shared instance
     * holds no per-call state.
     */
    public static final SubscriptionBindingInflater INSTANCE = new SubscriptionBindingInflater(3, ActivitySubscriptionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/ActivitySubscriptionBinding;", 0);

    /**
     * Arguments arrive untyped because of the Function3 interface, in the order inflater, parent,
     * attach flag. The method returns the binding or throws NullPointerException naming the first
     * required ID that was not found. If the first two arguments have the wrong type,
     * ClassCastException is thrown before anything is inflated.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflater, Object parent, Object attach) {
        // Casting null succeeds, so a null inflater or parent gets past these two casts; the
        // inflater is then rejected by the null check below.
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        // Unboxing means a null attach argument throws NullPointerException here, before inflation
        // starts; a non-Boolean one throws ClassCastException.
        boolean attachToParent = ((Boolean) attach).booleanValue();
        // Only the inflater is validated, and "p0" is the parameter name reported in the exception
        // message. The parent may be null as long as attachToParent is false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the layout's own top view rather than the
        // parent, which is what the binding wraps. A non-null parent still supplies layout
        // parameters for that view. Attaching is done separately just below, so root is always the
        // inflated view whatever the flag says.
        View root = layoutInflater.inflate(R.layout.activity_subscription, viewGroup, false);
        // Attaching happens before any child lookup, so if a required view is missing, the root is
        // already inside the parent when the exception is thrown. With attachToParent true and a
        // null parent, addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId always holds the ID of the lookup in progress. Each level overwrites it just
        // before its own lookup, so a null result skips every deeper level and reaches the throw
        // at the end with that ID still stored. Example: if anim_in_app_btn is found but
        // btn_continue is not, missingId was last set to R.id.btn_continue, and the message names
        // that resource.
        int missingId = R.id.anim_in_app_btn;
        // Lookups run in lexicographic order of the ID names, which is why bulletTerm10 to
        // bulletTerm16 come before bulletTerm2. Only the first missing ID in that order is
        // reported: if btn_continue and iv_cross are both absent, the message names btn_continue
        // and iv_cross is never looked up. The cast runs on the result even though only the null
        // test matters, so a view of another type under this ID throws ClassCastException instead.
        if (((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.anim_in_app_btn)) != null) {
            missingId = R.id.btn_continue;
            // btn_continue is one of the kept views. Its reference stays in a local so it can
            // reach the constructor at the end, whereas views tested inline, like the animation
            // above, are only checked for presence and then dropped.
            ConstraintLayout btnContinue = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btn_continue);
            if (btnContinue != null) {
                // The bullet images are checked in the order 1, 10 to 16, then 2 to 9. All sixteen
                // must exist, but only numbers 2, 3 and 5 are kept; the others only gate the
                // success path.
                missingId = R.id.bulletTerm1;
                if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm1)) != null) {
                    // Each bullet check is its own nesting level. Removing a bulletTerm ID from
                    // the layout therefore makes every inflation fail at that level, even though
                    // the binding never exposes that view.
                    missingId = R.id.bulletTerm10;
                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm10)) != null) {
                        missingId = R.id.bulletTerm11;
                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm11)) != null) {
                            missingId = R.id.bulletTerm12;
                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm12)) != null) {
                                missingId = R.id.bulletTerm13;
                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm13)) != null) {
                                    missingId = R.id.bulletTerm14;
                                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm14)) != null) {
                                        missingId = R.id.bulletTerm15;
                                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm15)) != null) {
                                            missingId = R.id.bulletTerm16;
                                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm16)) != null) {
                                                missingId = R.id.bulletTerm2;
                                                // bulletTerm2 is the first bullet kept and becomes
                                                // the third constructor argument, after the root
                                                // layout and btn_continue.
                                                ImageView bulletTerm2 = (ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm2);
                                                if (bulletTerm2 != null) {
                                                    missingId = R.id.bulletTerm3;
                                                    // bulletTerm3 follows as the fourth constructor
                                                    // argument.
                                                    ImageView bulletTerm3 = (ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm3);
                                                    if (bulletTerm3 != null) {
                                                        missingId = R.id.bulletTerm4;
                                                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm4)) != null) {
                                                            missingId = R.id.bulletTerm5;
                                                            // bulletTerm5 is the fifth constructor argument;
                                                            // bulletTerm4 and bulletTerm6 to bulletTerm9 around
                                                            // it are only checked.
                                                            ImageView bulletTerm5 = (ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm5);
                                                            if (bulletTerm5 != null) {
                                                                missingId = R.id.bulletTerm6;
                                                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm6)) != null) {
                                                                    missingId = R.id.bulletTerm7;
                                                                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm7)) != null) {
                                                                        missingId = R.id.bulletTerm8;
                                                                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm8)) != null) {
                                                                            missingId = R.id.bulletTerm9;
                                                                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.bulletTerm9)) != null) {
                                                                                // The three plan containers cl_monthly, cl_weekly
                                                                                // and cl_yearly are all kept. They are passed in the
                                                                                // same order as the sixth to eighth constructor
                                                                                // arguments, so lookup order and argument order
                                                                                // agree here.
                                                                                missingId = R.id.cl_monthly;
                                                                                ConstraintLayout clMonthly = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_monthly);
                                                                                if (clMonthly != null) {
                                                                                    missingId = R.id.cl_weekly;
                                                                                    ConstraintLayout clWeekly = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_weekly);
                                                                                    if (clWeekly != null) {
                                                                                        missingId = R.id.cl_yearly;
                                                                                        ConstraintLayout clYearly = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_yearly);
                                                                                        if (clYearly != null) {
                                                                                            // The four Guideline IDs gl_end, gl_end_second,
                                                                                            // gl_start and gl_start_second are required but not
                                                                                            // kept. Because of the cast to Guideline, a plain
                                                                                            // View with one of these IDs fails with
                                                                                            // ClassCastException rather than the missing-view
                                                                                            // message.
                                                                                            missingId = R.id.gl_end;
                                                                                            if (((Guideline) ViewBindings.findChildViewById(root, R.id.gl_end)) != null) {
                                                                                                missingId = R.id.gl_end_second;
                                                                                                if (((Guideline) ViewBindings.findChildViewById(root, R.id.gl_end_second)) != null) {
                                                                                                    missingId = R.id.gl_start;
                                                                                                    if (((Guideline) ViewBindings.findChildViewById(root, R.id.gl_start)) != null) {
                                                                                                        missingId = R.id.gl_start_second;
                                                                                                        if (((Guideline) ViewBindings.findChildViewById(root, R.id.gl_start_second)) != null) {
                                                                                                            // The four howToCancel text views must exist as
                                                                                                            // MaterialTextView, and then they are discarded;
                                                                                                            // none of them reaches the binding.
                                                                                                            missingId = R.id.howToCancel1Tv;
                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.howToCancel1Tv)) != null) {
                                                                                                                missingId = R.id.howToCancel2Tv;
                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.howToCancel2Tv)) != null) {
                                                                                                                    missingId = R.id.howToCancel3Tv;
                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.howToCancel3Tv)) != null) {
                                                                                                                        missingId = R.id.howToCancel4Tv;
                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.howToCancel4Tv)) != null) {
                                                                                                                            // iv_cross is kept as the ninth constructor
                                                                                                                            // argument.
                                                                                                                            missingId = R.id.iv_cross;
                                                                                                                            ImageView ivCross = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_cross);
                                                                                                                            if (ivCross != null) {
                                                                                                                                // iv_img is the last lookup before the root cast
                                                                                                                                // below, and it is only checked, not kept.
                                                                                                                                missingId = R.id.iv_img;
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_img)) != null) {
                                                                                                                                    // The root cast sits inside the chain rather than
                                                                                                                                    // before it, so it runs only after the 31 lookups
                                                                                                                                    // above succeed. If the layout's top-level view is
                                                                                                                                    // not a ConstraintLayout, ClassCastException is
                                                                                                                                    // thrown here. missingId still holds R.id.iv_img at
                                                                                                                                    // this point, but it is read only on the path where
                                                                                                                                    // a lookup returned null.
                                                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                                                    missingId = R.id.rv_sub_features;
                                                                                                                                    // rv_sub_features must be a RecyclerView. It is kept
                                                                                                                                    // as the tenth constructor argument, right after
                                                                                                                                    // iv_cross.
                                                                                                                                    RecyclerView rvFeatures = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_sub_features);
                                                                                                                                    if (rvFeatures != null) {
                                                                                                                                        // The term text views are checked in lexicographic
                                                                                                                                        // order, 10 to 16, then 1 to 9. All sixteen are
                                                                                                                                        // required as MaterialTextView, but only numbers 1,
                                                                                                                                        // 2, 3, 5 and 7 are kept, as the eleventh to
                                                                                                                                        // fifteenth constructor arguments.
                                                                                                                                        missingId = R.id.term10Tv;
                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term10Tv)) != null) {
                                                                                                                                            missingId = R.id.term11Tv;
                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term11Tv)) != null) {
                                                                                                                                                missingId = R.id.term12Tv;
                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term12Tv)) != null) {
                                                                                                                                                    missingId = R.id.term13Tv;
                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term13Tv)) != null) {
                                                                                                                                                        missingId = R.id.term14Tv;
                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term14Tv)) != null) {
                                                                                                                                                            missingId = R.id.term15Tv;
                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term15Tv)) != null) {
                                                                                                                                                                missingId = R.id.term16Tv;
                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term16Tv)) != null) {
                                                                                                                                                                    missingId = R.id.term1Tv;
                                                                                                                                                                    // term1Tv is the first term view kept; the lookups
                                                                                                                                                                    // for 10 to 16 above it are presence checks only.
                                                                                                                                                                    MaterialTextView term1Tv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.term1Tv);
                                                                                                                                                                    if (term1Tv != null) {
                                                                                                                                                                        missingId = R.id.term2Tv;
                                                                                                                                                                        MaterialTextView term2Tv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.term2Tv);
                                                                                                                                                                        if (term2Tv != null) {
                                                                                                                                                                            missingId = R.id.term3Tv;
                                                                                                                                                                            MaterialTextView term3Tv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.term3Tv);
                                                                                                                                                                            if (term3Tv != null) {
                                                                                                                                                                                missingId = R.id.term4Tv;
                                                                                                                                                                                // term4Tv, like term6Tv, term8Tv and term9Tv, is
                                                                                                                                                                                // required only for the check and is not passed on.
                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term4Tv)) != null) {
                                                                                                                                                                                    missingId = R.id.term5Tv;
                                                                                                                                                                                    MaterialTextView term5Tv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.term5Tv);
                                                                                                                                                                                    if (term5Tv != null) {
                                                                                                                                                                                        missingId = R.id.term6Tv;
                                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term6Tv)) != null) {
                                                                                                                                                                                            missingId = R.id.term7Tv;
                                                                                                                                                                                            MaterialTextView term7Tv = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.term7Tv);
                                                                                                                                                                                            if (term7Tv != null) {
                                                                                                                                                                                                missingId = R.id.term8Tv;
                                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term8Tv)) != null) {
                                                                                                                                                                                                    missingId = R.id.term9Tv;
                                                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(root, R.id.term9Tv)) != null) {
                                                                                                                                                                                                        // topGuideline sorts between the term IDs and the
                                                                                                                                                                                                        // tv_ IDs, which is why it is checked at this point.
                                                                                                                                                                                                        // It is required but not kept.
                                                                                                                                                                                                        missingId = R.id.topGuideline;
                                                                                                                                                                                                        if (((Guideline) ViewBindings.findChildViewById(root, R.id.topGuideline)) != null) {
                                                                                                                                                                                                            // From here on, the tv_ views are cast to plain
                                                                                                                                                                                                            // TextView, so any TextView subclass under these IDs
                                                                                                                                                                                                            // passes. The term and howToCancel IDs, by contrast,
                                                                                                                                                                                                            // must be MaterialTextView.
                                                                                                                                                                                                            missingId = R.id.tv_ai_chat;
                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_ai_chat)) != null) {
                                                                                                                                                                                                                missingId = R.id.tv_cancel_anytime;
                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_cancel_anytime)) != null) {
                                                                                                                                                                                                                    // The view with ID tv_continue is stored in
                                                                                                                                                                                                                    // tvSubscribe and becomes the sixteenth constructor
                                                                                                                                                                                                                    // argument.
                                                                                                                                                                                                                    missingId = R.id.tv_continue;
                                                                                                                                                                                                                    TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(root, R.id.tv_continue);
                                                                                                                                                                                                                    if (tvSubscribe != null) {
                                                                                                                                                                                                                        missingId = R.id.tv_first_bar;
                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_first_bar)) != null) {
                                                                                                                                                                                                                            missingId = R.id.tv_hot;
                                                                                                                                                                                                                            // tv_hot is kept as the seventeenth argument, while
                                                                                                                                                                                                                            // tv_first_bar just before it is only checked.
                                                                                                                                                                                                                            TextView tvHot = (TextView) ViewBindings.findChildViewById(root, R.id.tv_hot);
                                                                                                                                                                                                                            if (tvHot != null) {
                                                                                                                                                                                                                                missingId = R.id.tv_model_3_5;
                                                                                                                                                                                                                                // tv_model_3_5 and tv_model_4 are both kept, as the
                                                                                                                                                                                                                                // eighteenth and nineteenth arguments in that order.
                                                                                                                                                                                                                                TextView tvModel35 = (TextView) ViewBindings.findChildViewById(root, R.id.tv_model_3_5);
                                                                                                                                                                                                                                if (tvModel35 != null) {
                                                                                                                                                                                                                                    missingId = R.id.tv_model_4;
                                                                                                                                                                                                                                    TextView tvModel4 = (TextView) ViewBindings.findChildViewById(root, R.id.tv_model_4);
                                                                                                                                                                                                                                    if (tvModel4 != null) {
                                                                                                                                                                                                                                        missingId = R.id.tv_monthly;
                                                                                                                                                                                                                                        // tv_monthly and tv_monthly_trial are presence
                                                                                                                                                                                                                                        // checks only.
                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_monthly)) != null) {
                                                                                                                                                                                                                                            missingId = R.id.tv_monthly_trial;
                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_monthly_trial)) != null) {
                                                                                                                                                                                                                                                missingId = R.id.tv_price_monthly;
                                                                                                                                                                                                                                                // The three price views are looked up monthly,
                                                                                                                                                                                                                                                // weekly, yearly, which is lexicographic order. They
                                                                                                                                                                                                                                                // are passed to the constructor in that same order
                                                                                                                                                                                                                                                // as arguments twenty to twenty-two.
                                                                                                                                                                                                                                                TextView tvMonthlyPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_monthly);
                                                                                                                                                                                                                                                if (tvMonthlyPrice != null) {
                                                                                                                                                                                                                                                    missingId = R.id.tv_price_weekly;
                                                                                                                                                                                                                                                    TextView tvWeeklyPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_weekly);
                                                                                                                                                                                                                                                    if (tvWeeklyPrice != null) {
                                                                                                                                                                                                                                                        missingId = R.id.tv_price_yearly;
                                                                                                                                                                                                                                                        TextView tvYearlyPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_yearly);
                                                                                                                                                                                                                                                        if (tvYearlyPrice != null) {
                                                                                                                                                                                                                                                            missingId = R.id.tv_privacy;
                                                                                                                                                                                                                                                            // tv_privacy is kept as argument twenty-three;
                                                                                                                                                                                                                                                            // tv_pro after it is only checked.
                                                                                                                                                                                                                                                            TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(root, R.id.tv_privacy);
                                                                                                                                                                                                                                                            if (tvPrivacy != null) {
                                                                                                                                                                                                                                                                missingId = R.id.tv_pro;
                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_pro)) != null) {
                                                                                                                                                                                                                                                                    missingId = R.id.tv_save_monthly;
                                                                                                                                                                                                                                                                    // tv_save_monthly and tv_save_yearly are kept as
                                                                                                                                                                                                                                                                    // arguments twenty-four and twenty-five.
                                                                                                                                                                                                                                                                    TextView tvSaveMonthly = (TextView) ViewBindings.findChildViewById(root, R.id.tv_save_monthly);
                                                                                                                                                                                                                                                                    if (tvSaveMonthly != null) {
                                                                                                                                                                                                                                                                        missingId = R.id.tv_save_yearly;
                                                                                                                                                                                                                                                                        TextView tvSaveYearly = (TextView) ViewBindings.findChildViewById(root, R.id.tv_save_yearly);
                                                                                                                                                                                                                                                                        if (tvSaveYearly != null) {
                                                                                                                                                                                                                                                                            missingId = R.id.tv_second_bar;
                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_second_bar)) != null) {
                                                                                                                                                                                                                                                                                missingId = R.id.tv_terms;
                                                                                                                                                                                                                                                                                // tv_terms is argument twenty-six;
                                                                                                                                                                                                                                                                                // tv_terms_subscription, which follows it, is only
                                                                                                                                                                                                                                                                                // checked.
                                                                                                                                                                                                                                                                                TextView tvTerms = (TextView) ViewBindings.findChildViewById(root, R.id.tv_terms);
                                                                                                                                                                                                                                                                                if (tvTerms != null) {
                                                                                                                                                                                                                                                                                    missingId = R.id.tv_terms_subscription;
                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_terms_subscription)) != null) {
                                                                                                                                                                                                                                                                                        missingId = R.id.tv_then;
                                                                                                                                                                                                                                                                                        // tv_then is the last kept view and the
                                                                                                                                                                                                                                                                                        // twenty-seventh, final constructor argument. Every
                                                                                                                                                                                                                                                                                        // later lookup only gates success.
                                                                                                                                                                                                                                                                                        TextView tvThen = (TextView) ViewBindings.findChildViewById(root, R.id.tv_then);
                                                                                                                                                                                                                                                                                        if (tvThen != null) {
                                                                                                                                                                                                                                                                                            // The weekly and yearly label and trial texts are
                                                                                                                                                                                                                                                                                            // required TextViews that the binding never
                                                                                                                                                                                                                                                                                            // receives.
                                                                                                                                                                                                                                                                                            missingId = R.id.tv_weekly;
                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_weekly)) != null) {
                                                                                                                                                                                                                                                                                                missingId = R.id.tv_weekly_trial;
                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_weekly_trial)) != null) {
                                                                                                                                                                                                                                                                                                    missingId = R.id.tv_yearly;
                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_yearly)) != null) {
                                                                                                                                                                                                                                                                                                        missingId = R.id.tv_yearly_trial;
                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_yearly_trial)) != null) {
                                                                                                                                                                                                                                                                                                            // view_bg_models is the only lookup without a cast,
                                                                                                                                                                                                                                                                                                            // so a view of any type satisfies it. It is also the
                                                                                                                                                                                                                                                                                                            // last check, so once it succeeds nothing else can
                                                                                                                                                                                                                                                                                                            // fail.
                                                                                                                                                                                                                                                                                                            missingId = R.id.view_bg_models;
                                                                                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(root, R.id.view_bg_models) != null) {
                                                                                                                                                                                                                                                                                                                // The constructor receives 27 references: the root
                                                                                                                                                                                                                                                                                                                // ConstraintLayout first, then each kept child in
                                                                                                                                                                                                                                                                                                                // lookup order. Of the 74 IDs looked up, 26 are kept
                                                                                                                                                                                                                                                                                                                // and 48 only ensure that the layout contains them.
                                                                                                                                                                                                                                                                                                                return new ActivitySubscriptionBinding(rootLayout, btnContinue, bulletTerm2, bulletTerm3, bulletTerm5, clMonthly, clWeekly, clYearly, ivCross, rvFeatures, term1Tv, term2Tv, term3Tv, term5Tv, term7Tv, tvSubscribe, tvHot, tvModel35, tvModel4, tvMonthlyPrice, tvWeeklyPrice, tvYearlyPrice, tvPrivacy, tvSaveMonthly, tvSaveYearly, tvTerms, tvThen);
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns from
        // inside the chain. getResourceName turns the numeric ID stored in missingId into its full
        // package:type/entry name, which is readable in a crash report where the bare integer is
        // not.
        String resourceName = root.getResources().getResourceName(missingId);
        // The exception type and message prefix are the same for every missing ID; only the
        // resource name at the end varies, so the message alone tells which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only forwards the values used to build INSTANCE to FunctionReferenceImpl. The arity passed
     * in is 3, matching the three parameters of invoke.
     */
    public SubscriptionBindingInflater(int arity, Class cls, String str, String signature, int flags) {
        super(arity, cls, str, signature, flags);
    }
}
