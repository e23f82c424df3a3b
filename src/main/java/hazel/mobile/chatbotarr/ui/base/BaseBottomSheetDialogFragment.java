package hazel.mobile.chatbotarr.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b6.h_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import fa.q_2;

import g2.a_2;

/**
 * Base for bottom sheets backed by a generated view binding inflated through bindingInflater.
 */
public abstract class BaseBottomSheetDialogFragment<VB extends a_2> extends BottomSheetDialogFragment {
    public final q_2 bindingInflater;
    public a_2 binding;

    public BaseBottomSheetDialogFragment(q_2 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void A() {
        super.A();
        // Binding is cleared after the parent teardown so the destroyed view is not kept alive.
        this.binding = null;
    }

    @Override
    public final void E() {
        this.Q = true;
    }

    @Override
    public final void F() {
        this.Q = true;
    }

    @Override
    public Dialog T() {
        h_2 bottomSheetDialog = new h_2(N(), this.n0);
        // State 3 opens the sheet fully expanded instead of peeking.
        bottomSheetDialog.k().I(3);
        return bottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a7.a_2.m("inflater", inflater);
        // Inflated with attach false; the fragment machinery attaches the returned root view.
        a_2 viewBinding = (a_2) this.bindingInflater.f(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        if (viewBinding != null) {
            return viewBinding.a();
        }
        // A null binding yields no view.
        return null;
    }
}
