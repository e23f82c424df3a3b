/*
 * Shows a bottom sheet on exit. The sheet opens fully expanded, loads a native ad through a
 * coroutine once its view exists, and wires its single button to a shared screen-action lambda.
 * The binding comes from the base class through ExitFragmentBindingInflater.
 */
package hazel.mobile.chatbotarr.ui.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import databinding.ButtonBinding;

import hazel.mobile.chatbotarr.ui.base.BaseBottomSheetDialogFragment;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import app.chat.ui.ChatViewModel;
import app.chat.ui.ExitFragmentBindingInflater;
import app.chat.ui.LoadNativeAdTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.chat.ScreenActionLambda;

import views.ViewUtils;

public final class ExitFragment extends BaseBottomSheetDialogFragment<ButtonBinding> {

    /**
     * Lazy with no locking; it is created on first use and must only be read from one thread.
     */
    public final Lazy<ChatViewModel> viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(4, this), 4));

    public ExitFragment() {
        super(ExitFragmentBindingInflater.INSTANCE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached. Passing getTheme makes the dialog
        // use the fragment's theme.
        BottomSheetDialog modal = new BottomSheetDialog(requireContext(), getTheme());
        // Opens the sheet fully expanded instead of peeking.
        modal.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return modal;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The ad load runs in the fragment's lifecycle scope, so it can outlive this view until
        // the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new LoadNativeAdTask(this).run((Continuation) continuation));

        // If the binding or its button is null, no click action is set and the button does
        // nothing.
        ButtonBinding buttonBinding = (ButtonBinding) this.binding;
        if (buttonBinding != null) {
            Button button = buttonBinding.button;
            if (button != null) {
                // Code 11 selects which action the shared lambda class runs for this screen.
                ScreenActionLambda actionLambda = new ScreenActionLambda(this, 11);
                ViewUtils.setOnClick(button, actionLambda);
            }
        }

    }
}
