/*
 * A function reference to ButtonBinding.inflate, held as a single INSTANCE, that callers invoke
 * with an inflater, a parent and an attach flag. invoke inflates fragment_exit, adds the view to
 * the parent only when the flag is true, then looks up the exit button, the ad card and the ad
 * frame in that order. From the root, the button and the frame it builds the binding.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import chatbot.ai.chat.openai.aiassitantapp.R;
import databinding.ButtonBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the exit sheet's binding (ButtonBinding, of fragment_exit) and fails fast if any required child view is missing.
 */
public final class ExitFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ExitFragmentBindingInflater INSTANCE = new ExitFragmentBindingInflater(3, ButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/ButtonBinding;", 0);

    public ExitFragmentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        boolean booleanValue = ((Boolean) bool).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // attaching stays under the flag's control.
        View inflate = inflater.inflate(R.layout.fragment_exit, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // missingId tracks the view currently being looked up, so the exception names the first
        // lookup that failed; for example, if the button exists but the card does not, it names
        // cv_ad.
        int missingId = R.id.btn_exit;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_exit);
        if (button != null) {
            missingId = R.id.cv_ad;
            // The card is only checked for presence; it is not stored in the binding.
            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cv_ad)) != null) {
                missingId = R.id.fl_ad;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);
                if (frameLayout != null) {
                    return new ButtonBinding((ConstraintLayout) inflate, button, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
