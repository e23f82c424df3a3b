/*
 * Listens to the rate-us animation and, when it ends, hides the animation view and shows the
 * rating bar of RateUsFragment. The cancel, repeat and start callbacks only check that the
 * animator argument is non-null.
 */
package app.chat.ui;

import android.animation.Animator;
import android.view.View;

import databinding.RateUsBinding;
import hazel.mobile.chatbotarr.ui.base.BaseBottomSheetDialogFragment;
import hazel.mobile.chatbotarr.ui.main.RateUsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsAnimatorListener implements Animator.AnimatorListener {

    public final RateUsFragment fragment;

    public RateUsAnimatorListener(RateUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public final void onAnimationEnd(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The fragment is read through its BaseBottomSheetDialogFragment type, and its binding
        // field is cast to RateUsBinding.
        BaseBottomSheetDialogFragment fragment = this.fragment;
        // Hide the animation and reveal the rating bar in its place
        RateUsBinding binding = (RateUsBinding) fragment.binding;
        View view = null;
        View animationView = binding != null ? binding.animationView : null;
        if (animationView != null) {
            // INVISIBLE keeps the layout space, so the rating bar does not shift.
            animationView.setVisibility(View.INVISIBLE);
        }
        // The binding is read again rather than reused, and each view is null-checked, so an end
        // event after the view is torn down changes nothing.
        RateUsBinding currentBinding = (RateUsBinding) fragment.binding;
        if (currentBinding != null) {
            view = currentBinding.ratingBar;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public final void onAnimationStart(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
