/*
 * Gives subclasses a content view inflated by a function passed to the constructor, which is
 * invoked in onCreateView with the inflater and container. onPause and onResume only delegate to
 * the framework.
 */
package hazel.mobile.chatbotarr.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment owning a view binding that is valid only between onCreateView and onDestroyView.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Called with the inflater, the container and false, and expected to return a ViewBinding.
     */
    public final Function3 bindingInflater;
    public ViewBinding binding;
    public long lastClickTime;

    public BaseFragment(Function3 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so that the fragment holds no destroyed views while it stays alive, for example
        // on the back stack.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // False keeps the root detached, because the fragment manager attaches it.
        ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        // If the inflater yields null, the fragment has no view.
        if (viewBinding != null) {
            return viewBinding.getRoot();
        }
        return null;
    }
}
