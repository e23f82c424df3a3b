/*
 * Generic bottom-sheet base that inflates its content through a supplied binding function and
 * keeps the binding only while the view exists. The dialog it creates opens fully expanded. The
 * binding is set in onCreateView and cleared in onDestroyView.
 */
package hazel.mobile.chatbotarr.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheetDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {
    /**
     * Called with the inflater, the container and false, and expected to return a ViewBinding.
     */
    public final Function3 bindingInflater;
    /**
     * Null before onCreateView and after onDestroyView, so subclasses must not use it outside that
     * window.
     */
    public ViewBinding binding;

    public BaseBottomSheetDialogFragment(Function3 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the fragment stops holding views the framework has destroyed.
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with the fragment's own theme, so a subclass can change the look by overriding
        // getTheme.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        // The sheet opens fully expanded instead of peeking.
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return bottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // False keeps the inflated root detached, because the fragment attaches the returned view
        // itself.
        ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        // If the inflater yields null, the fragment has no view.
        if (viewBinding != null) {
            return viewBinding.getRoot();
        }
        return null;
    }
}
