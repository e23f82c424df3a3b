/*
 * Builds a bottom-sheet rating prompt. onCreateDialog supplies a sheet that opens expanded over a
 * transparent window. onViewCreated then attaches handlers to the animation, the rating bar and
 * three buttons, each handler being given this fragment. The inflater passed to the base class
 * produces the binding that onViewCreated reads, and the chat view model is resolved lazily on
 * first use.
 */
package hazel.mobile.chatbotarr.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import databinding.RateUsBinding;

import hazel.mobile.chatbotarr.ui.base.BaseBottomSheetDialogFragment;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import app.chat.ui.ChatViewModel;
import app.chat.ui.RateUsAnimatorListener;
import app.chat.ui.RateUsBindingInflater;
import app.chat.ui.RateUsClickHandler;

import callbacks.RatingChangeListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class RateUsFragment extends BaseBottomSheetDialogFragment<RateUsBinding> {
    public static final int STABILITY = 0;
    public final Lazy<ChatViewModel> viewModel;

    public RateUsFragment() {
        super(RateUsBindingInflater.INFLATER);
        // LazyThreadSafetyMode.NONE skips locking, so the view model must first be read from one
        // thread only, the main thread in fragment callbacks.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(6, this), 6));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is re-read and null-checked before each group, and every view inside it is
        // also checked, so a layout lacking one of these views skips only that wiring instead of
        // failing.
        RateUsBinding rateUsBinding = (RateUsBinding) this.binding;
        if (rateUsBinding != null) {
            LottieAnimationView lottieAnimationView = rateUsBinding.animationView;
            if (lottieAnimationView != null) {
                RateUsAnimatorListener rateUsAnimatorListener = new RateUsAnimatorListener(this);
                lottieAnimationView.addAnimatorListener(rateUsAnimatorListener);
            }
        }
        RateUsBinding rateUsBinding2 = (RateUsBinding) this.binding;
        if (rateUsBinding2 != null) {
            ScaleRatingBar ratingBar = rateUsBinding2.ratingBar;
            if (ratingBar != null) {
                ratingBar.setOnRatingChangeListener(new RatingChangeListener(this, 22));
            }
        }
        RateUsBinding rateUsBinding3 = (RateUsBinding) this.binding;
        if (rateUsBinding3 != null) {
            ImageView imageView = rateUsBinding3.closeView;
            if (imageView != null) {
                // The close, later and submit views get the same handler class with indices 0, 1
                // and 2; the index is what tells them apart, so swapping indices swaps the
                // actions.
                ViewUtils.setOnClick(imageView, new RateUsClickHandler(this, 0));
            }
        }
        RateUsBinding rateUsBinding4 = (RateUsBinding) this.binding;
        if (rateUsBinding4 != null) {
            TextView textView = rateUsBinding4.laterText;
            if (textView != null) {
                ViewUtils.setOnClick(textView, new RateUsClickHandler(this, 1));
            }
        }
        RateUsBinding rateUsBinding5 = (RateUsBinding) this.binding;
        if (rateUsBinding5 != null) {
            Button button = rateUsBinding5.submitButton;
            if (button != null) {
                ViewUtils.setOnClick(button, new RateUsClickHandler(this, 2));
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The platform Theme_Material_Dialog style is used here rather than getTheme(), so this
        // sheet does not pick up a theme set on the fragment.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), android.R.style.Theme_Material_Dialog);
        // Open the sheet fully expanded
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent ARGB, so the default window background does not show
            // around the sheet's own layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }
}
