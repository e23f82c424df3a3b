/*
 * Generic modal dialog base that inflates content through a supplied binding function. It builds a
 * non-cancelable dialog with a transparent window in a fixed style. Each time the dialog starts,
 * it is resized to full width. The binding is set in onCreateView and is never cleared here.
 */
package hazel.mobile.chatbotarr.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l9.DialogKeyListener;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Called with the inflater, the container and false, and expected to return a ViewBinding.
     */
    public final Function3 bindingInflater;
    /**
     * Assigned on each onCreateView and held until the next one, because this class has no
     * onDestroyView override.
     */
    public ViewBinding binding;

    public BaseDialogFragment(Function3 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog can be null, for example when the fragment shows no dialog, so the window
        // lookup is guarded.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Full width and wrapped height, applied on every start after the window exists.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), chatbot.ai.chat.openai.aiassitantapp.R.style.CustomDialogStyle);
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        // Back-press cancellation is also disabled, so the dialog closes only through code.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The key listener is installed after cancellation is disabled and intercepts key events
        // before the dialog's default handling.
        dialog.setOnKeyListener(new DialogKeyListener(0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // False keeps the root detached, because the dialog fragment attaches it itself.
        ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        // If the inflater yields null, the dialog gets no content view.
        if (viewBinding != null) {
            return viewBinding.getRoot();
        }
        return null;
    }
}
