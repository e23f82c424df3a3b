package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.DeleteBinding;

import q5.e0_2;

/**
 * Builds DeleteBinding from fragment_delete. Its signature string names the binding class that the
 * inflate call reports.
 */
public final class DeleteBindingInflater extends ga.i_2 implements fa.q_2 {

    public static final DeleteBindingInflater INFLATER = new DeleteBindingInflater(3, DeleteBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lhazel/mobile/chatbotarr/databinding/FragmentDeleteBinding;",
            0);

    public DeleteBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object f(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        a7.a_2.m("p0", layoutInflater);
        // Inflates with attach set to false and adds the view to the parent afterwards only when
        // asked, so the view is never added twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_delete, (ViewGroup) parentArg, false);
        if (((Boolean) attachArg).booleanValue()) {
            ((ViewGroup) parentArg).addView(inflate);
        }
        // i always holds the id of the view being looked up. If a lookup fails, the exception
        // names that view.
        int i = R.id.btn_cancel;
        Button button = (Button) e0_2.b(inflate, R.id.btn_cancel);
        if (button != null) {
            i = R.id.btn_delete;
            Button button2 = (Button) e0_2.b(inflate, R.id.btn_delete);
            if (button2 != null) {
                i = R.id.tv_desc;
                TextView textView = (TextView) e0_2.b(inflate, R.id.tv_desc);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = (TextView) e0_2.b(inflate, R.id.tv_title);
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
