/*
 * Inflates the delete confirmation layout and wraps it in a DeleteBinding, taking an inflater, a
 * parent and an attach flag. It looks up the cancel button, delete button, description and title
 * in that order. It returns the binding only when all four exist, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.DeleteBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Single shared instance; the function keeps no state, so one object serves every call.
     */
    public static final DeleteBindingInflater INFLATER = new DeleteBindingInflater(3, DeleteBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/DeleteBinding;",
            0);

    public DeleteBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the parent can supply layout parameters; attaching is done
        // by hand below only when the flag is true, and that step throws on a null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_delete, (ViewGroup) parentArg, false);
        if (((Boolean) attachArg).booleanValue()) {
            ((ViewGroup) parentArg).addView(inflate);
        }
        // missingId always holds the id of the view being looked up. If a lookup fails, the exception
        // names that view.
        int missingId = R.id.btn_cancel;
        Button cancelButton = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (cancelButton != null) {
            missingId = R.id.btn_delete;
            Button deleteButton = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_delete);
            if (deleteButton != null) {
                missingId = R.id.tv_desc;
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc);
                if (descriptionView != null) {
                    missingId = R.id.tv_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                    if (titleView != null) {
                        // The root is cast to ConstraintLayout, so the layout's root view must be
                        // of that type.
                        return new DeleteBinding((ConstraintLayout) inflate, cancelButton, deleteButton, descriptionView, titleView);
                    }
                }
            }
        }
        // Example: if tv_desc is absent, missingId still holds R.id.tv_desc here and the message
        // ends with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
