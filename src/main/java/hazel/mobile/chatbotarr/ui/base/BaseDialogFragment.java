package hazel.mobile.chatbotarr.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import fa.q_2;

import g2.a_2;

import l9.DialogKeyListener;

/**
 * Base for modal dialogs with a transparent window and a view binding.
 */
public abstract class BaseDialogFragment<VB extends a_2> extends DialogFragment {
    public static final int DEFAULT_FLAGS = 0;
    public final q_2 bindingInflater;
    public a_2 binding;

    public BaseDialogFragment(q_2 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void H() {
        super.H();
        Dialog dialog = this.t0;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied on every start
            // after the window exists.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final Dialog T() {
        Dialog dialog = new Dialog(N(), chatbot.ai.chat.openai.aiassitantapp.R.style.CustomDialogStyle);
        // Neither outside touches nor back cancel the dialog; the key listener also handles keys.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setOnKeyListener(new DialogKeyListener(0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a7.a_2.m("inflater", inflater);
        // attach false: the dialog framework adds the returned root view itself.
        a_2 viewBinding = (a_2) this.bindingInflater.f(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        if (viewBinding != null) {
            return viewBinding.a();
        }
        return null;
    }
}
