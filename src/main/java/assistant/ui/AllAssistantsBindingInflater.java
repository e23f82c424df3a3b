/*
 * Inflates the fragment_all_assistants layout and binds its FrameLayout root and the rv_assistants
 * list into a RecyclerBinding. The shared INSTANCE is a three-argument function reference taking
 * an inflater, an optional parent and an attach flag, so callers can pass it where a binding
 * factory is expected.
 */
package assistant.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.RecyclerBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AllAssistantsBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AllAssistantsBindingInflater INSTANCE;

    static {
        INSTANCE = new AllAssistantsBindingInflater(3, RecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lhazel/mobile/chatbotarr/databinding/FragmentAllAssistantsBinding;", 0);
    }

    public AllAssistantsBindingInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object inflaterArg, final Object parentArg, final Object attachArg) {
        final LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        final ViewGroup viewGroup = (ViewGroup) parentArg;
        final boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation never attaches directly; the view is added to the parent only when the flag is
        // true, so a true flag with a null parent fails at addView.
        final View inflate = layoutInflater.inflate(R.layout.fragment_all_assistants, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_assistants);
        if (recyclerView == null) {
            // A layout without rv_assistants fails fast with the resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rv_assistants)));
        }
        // The cast assumes the layout's root is a FrameLayout.
        return new RecyclerBinding((FrameLayout) inflate, recyclerView);
    }
}
