package compat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Kind 21 (and 22, 25): closes an ad's loading dialog once the ad is on screen, unless its
 * activity is gone. Kind 24: once the premium dialog's content is laid out, shows all of it (a
 * bottom sheet is expanded).
 */
public final class DialogRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object target;

    public DialogRunnable(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24: {
                View content = ((ViewBinding) this.owner).getRoot();
                // Walks up from the content's parent to the first view with a BottomSheetBehavior;
                // a dialog that is not a sheet ends unchanged.
                for (ViewParent parent = content.getParent(); parent instanceof View; parent = parent.getParent()) {
                    ViewGroup.LayoutParams params = ((View) parent).getLayoutParams();
                    try {
                        // from() throws IllegalArgumentException when the view's params are not
                        // CoordinatorLayout params or have no BottomSheetBehavior.
                        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) parent);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return;
                    } catch (IllegalArgumentException notASheet) {
                        // not the sheet: look further up
                    }
                    // A parent without layout params ends the walk.
                    if (params == null) {
                        return;
                    }
                }
                return;
            }
            default: {
                Activity activity = (Activity) this.owner;
                DialogFragment dialog = (DialogFragment) this.target;
                // The run can come after the activity is finishing or destroyed, or after the
                // dialog is removed; the dismiss is then skipped. Allowing state loss lets it run
                // after the state is saved.
                if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }
    }
}
