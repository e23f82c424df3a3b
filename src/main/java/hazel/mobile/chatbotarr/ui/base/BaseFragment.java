package hazel.mobile.chatbotarr.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import e1.x_2;

import fa.q_2;

import g2.a_2;

/**
 * Base fragment owning a view binding that is valid only between view creation and A.
 */
public abstract class BaseFragment<VB extends a_2> extends x_2 {
    public final q_2 bindingInflater;
    public a_2 binding;
    public long cachedId;

    public BaseFragment(q_2 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void A() {
        this.Q = true;
        // Cleared so the fragment does not hold the view after it is destroyed.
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a7.a_2.m("inflater", inflater);
        // Passing false lets the fragment, not the inflater, attach the root to container.
        a_2 viewBinding = (a_2) this.bindingInflater.f(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        if (viewBinding != null) {
            return viewBinding.a();
        }
        return null;
    }
}
