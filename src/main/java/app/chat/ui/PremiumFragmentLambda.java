/*
 * Routes premium-dialog clicks by clickType, and invoke passes its argument to handleClick as a
 * View for every type. Types 0 and 3 share the fragment's isTermsShown flag and swap visibility
 * between the offer and terms views. Types 1 and 2 notify the fragment's listener and then
 * dismiss, while 4 and unknown types open a web page with the fragment's context.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentPremiumBinding;
import extensions.UiHelpers;
import hazel.mobile.chatbotarr.ui.main.PremiumFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.ViewUtils;

/**
 * Click callback for the premium fragment; clickType chooses the action and unknown types open the
 * privacy page. Type 3 shows the subscription terms panel (unlockText) in place of the offer
 * (termsCl); the cross (type 0) then brings the offer back.
 */
public final class PremiumFragmentLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; every invoke branch goes through handleClick, which switches on it
     * again.
     */
    public final int clickType;
    public final PremiumFragment fragment;

    public PremiumFragmentLambda(PremiumFragment fragment, int clickType) {
        super(1);
        this.clickType = clickType;
        this.fragment = fragment;
    }

    public final void handleClick(View clickedView) {
        switch (clickType) {
            case 0: {
                // Every branch rejects a null view before acting.
                Intrinsics.checkNotNullParameter(
                        clickedView, "it");
                // With the terms panel open, the cross closes the panel and restores the offer
                // instead of closing.
                if (fragment.isTermsShown) {
                    fragment.isTermsShown = false;
                    // With no binding, the flag is still cleared but no view changes.
                    FragmentPremiumBinding binding = (FragmentPremiumBinding) fragment.binding;
                    if (binding != null) {
                        ConstraintLayout offerLayout = binding.termsCl;
                        if (offerLayout != null) {
                            ViewUtils.show(offerLayout);
                        }
                        TextView termsPanel = binding.unlockText;
                        if (termsPanel != null) {
                            ViewUtils.hide(termsPanel);
                        }
                    }
                } else {
                    // Closes the fragment when the terms panel is not open.
                    fragment.dismiss();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(
                        clickedView, "it");
                // A null listener skips the callback, and the dialog is dismissed either way.
                PremiumListener premiumListener = fragment.listener;
                if (premiumListener != null) {
                    // The listener is called before dismiss, while the fragment is still shown.
                    premiumListener.onWatchAd();
                }
                fragment.dismiss();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(
                        clickedView, "it");
                // As with type 1: the listener is optional and dismiss always follows.
                PremiumListener premiumListener = fragment.listener;
                if (premiumListener != null) {
                    premiumListener.onGetUnlimited();
                }
                fragment.dismiss();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(
                        clickedView, "it");
                // Marks the terms panel open so the next type 0 click restores the offer rather
                // than closing.
                fragment.isTermsShown = true;
                // The flag is set even when the binding is null and no view changes.
                FragmentPremiumBinding binding = (FragmentPremiumBinding) fragment.binding;
                if (binding != null) {
                    ConstraintLayout offerLayout = binding.termsCl;
                    if (offerLayout != null) {
                        ViewUtils.hide(offerLayout);
                    }
                    TextView termsPanel = binding.unlockText;
                    if (termsPanel != null) {
                        ViewUtils.show(termsPanel);
                    }
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(
                        clickedView, "it");
                // requireContext throws if the fragment is not attached to a context.
                UiHelpers.openTerms(fragment.requireContext());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(
                        clickedView, "it");
                // Every clickType not listed, 5 or higher or negative, lands here.
                UiHelpers.openPrivacy(fragment.requireContext());
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // All branches do the same thing; the type only matters inside handleClick.
        Unit unit = Unit.INSTANCE;
        switch (clickType) {
            case 0: {
                handleClick((View) p1);
                return unit;
            }
            case 1: {
                handleClick((View) p1);
                return unit;
            }
            case 2: {
                handleClick((View) p1);
                return unit;
            }
            case 3: {
                handleClick((View) p1);
                return unit;
            }
            case 4: {
                handleClick((View) p1);
                return unit;
            }
            default: {
                handleClick((View) p1);
                return unit;
            }
        }
    }
}
