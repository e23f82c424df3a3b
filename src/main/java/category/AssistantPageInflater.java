/*
 * Function object with the signature of RecyclerPanelBinding.inflate, usable wherever a
 * three-argument inflate function is expected. It inflates the page layout without attaching it,
 * attaches it by hand only when asked, then looks up the grid and wraps the root and the grid in a
 * RecyclerPanelBinding.
 */
package category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.RecyclerPanelBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callable that inflates fragment_assistant, the grid page of one assistant category, and binds its
 * RecyclerView; arguments are inflater, parent and attach flag.
 */
public final class AssistantPageInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; it holds no state, so it serves every page.
     */
    public static final AssistantPageInflater INSTANCE = new AssistantPageInflater(3, RecyclerPanelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/RecyclerPanelBinding;", 0);

    public AssistantPageInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object inflaterArg, final Object parentArg, final Object attachArg) {
        final LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        final ViewGroup viewGroup = (ViewGroup) parentArg;
        final boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false returns the layout's own root, which the binding needs as a
        // FrameLayout. When attachToParent is true, viewGroup must be non-null for the addView
        // below.
        final View inflate = layoutInflater.inflate(R.layout.fragment_assistant, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView == null) {
            // A layout without recycler_view fails here with the resource name in the message,
            // instead of failing later on a bare null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
        }
        return new RecyclerPanelBinding((FrameLayout) inflate, recyclerView);
    }
}
