package hazel.mobile.chatbotarr.ui.main;

import a7.KotlinIntrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import b6.BottomSheetDialog;

import databinding.ButtonBinding;

import hazel.mobile.chatbotarr.ui.base.BaseBottomSheetDialogFragment;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import n2.CoroutineUtils;

import app.chat.ui.ExitCoroutine;
import app.chat.ui.ExitFragmentBindingInflater;

import t9.Lazy;
import t9.LazyMode;

import app.chat.ScreenActionLambda;

import v2.ViewUtils;

public final class ExitFragment extends BaseBottomSheetDialogFragment<ButtonBinding> {

    public final Lazy viewModel = CoroutineUtils.lazy(
            LazyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(4, this), 4));

    public ExitFragment() {
        super(ExitFragmentBindingInflater.INSTANCE);
    }

    @Override
    public Dialog T() {
        // Built with the fragment's theme so the sheet matches the app styling.
        BottomSheetDialog modal = new BottomSheetDialog(N(), n0);
        // State 3 opens the sheet fully expanded instead of peeking.
        modal.getBehavior().setState(3);
        return modal;
    }

    @Override
    public void J(View view) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        CoroutineUtils.launch(CoroutineUtils.getLifecycleScope(this), null, 0, new ExitCoroutine(this, null), 3);

        // The binding is null-checked because it is read through the generic base field.
        ButtonBinding buttonBinding = (ButtonBinding) this.binding;
        if (buttonBinding != null) {
            Button button = buttonBinding.button;
            if (button != null) {
                ScreenActionLambda actionLambda = new ScreenActionLambda(this, 11);
                ViewUtils.setClickHandler(button, actionLambda);
            }
        }

    }
}
