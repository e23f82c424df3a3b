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

/**
 * Builds DeleteBinding from fragment_delete. Its signature string names the binding class that the
 * inflate call reports.
 */
public final class DeleteBindingInflater extends FunctionReferenceImpl implements Function3 {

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
        // Inflates with attach set to false and adds the view to the parent afterwards only when
        // asked, so the view is never added twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_delete, (ViewGroup) parentArg, false);
        if (((Boolean) attachArg).booleanValue()) {
            ((ViewGroup) parentArg).addView(inflate);
        }
        // i always holds the id of the view being looked up. If a lookup fails, the exception
        // names that view.
        int i = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (button != null) {
            i = R.id.btn_delete;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_delete);
            if (button2 != null) {
                i = R.id.tv_desc;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                    if (textView2 != null) {
                        return new DeleteBinding((ConstraintLayout) inflate, button, button2, textView, textView2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // The four views are all required. The first one that is missing stops the build.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
