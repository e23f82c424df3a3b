package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.UnitValue;
import databinding.FragmentPremiumBinding;
import function.Callback1;
import hazel.mobile.chatbotarr.ui.main.PremiumFragment;
import lambda.Lambda;
import links.CoroutineScopes;
import util.KotlinIntrinsics;

/**
 * Click callback for the premium fragment; clickType chooses the action and unknown types open the
 * privacy page.
 */
public final class PremiumFragmentLambda extends Lambda implements Callback1 {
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
                KotlinIntrinsics.checkNotNullParameter(
                        "it", clickedView);
                // A second tap after watching an ad resets the flag and restores the ad layout
                // instead of closing.
                if (fragment.isAdWatched) {
                    fragment.isAdWatched = false;
                    FragmentPremiumBinding binding = (FragmentPremiumBinding) fragment.binding;
                    if (binding != null) {
                        ConstraintLayout adLayout = binding.adLayout;
                        if (adLayout != null) {
                            KotlinIntrinsics.show(adLayout);
                        }
                        TextView statusText = binding.statusText;
                        if (statusText != null) {
                            KotlinIntrinsics.hide(statusText);
                        }
                    }
                } else {
                    // Closes the fragment when no ad has been watched.
                    fragment.S(false, false);
                }
                return;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(
                        "it", clickedView);
                // Listener is optional; the fragment closes whether or not one is set.
                PremiumListener premiumListener = fragment.listener;
                if (premiumListener != null) {
                    premiumListener.onCancel();
                }
                fragment.S(false, false);
                return;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(
                        "it", clickedView);
                PremiumListener premiumListener = fragment.listener;
                if (premiumListener != null) {
                    premiumListener.onAccept();
                }
                fragment.S(false, false);
                return;
            }
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(
                        "it", clickedView);
                // Marks the ad as watched so the next type 0 click restores the layout rather than
                // closing.
                fragment.isAdWatched = true;
                FragmentPremiumBinding binding = (FragmentPremiumBinding) fragment.binding;
                if (binding != null) {
                    ConstraintLayout adLayout = binding.adLayout;
                    if (adLayout != null) {
                        KotlinIntrinsics.hide(adLayout);
                    }
                    TextView statusText = binding.statusText;
                    if (statusText != null) {
                        KotlinIntrinsics.show(statusText);
                    }
                }
                return;
            }
            case 4: {
                KotlinIntrinsics.checkNotNullParameter(
                        "it", clickedView);
                CoroutineScopes.openTerms(fragment.M());
                return;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(
                        "it", clickedView);
                CoroutineScopes.openPrivacy(fragment.M());
                return;
            }
        }
    }

    /**
     * Every type delegates to handleClick with the argument cast to a View; a non-View argument
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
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
