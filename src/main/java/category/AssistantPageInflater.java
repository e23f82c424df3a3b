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
public final class AssistantLayouts extends FunctionReferenceImpl implements Function3 {
    public static final AssistantLayouts LAYOUT = new AssistantLayouts(3, RecyclerPanelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/RecyclerPanelBinding;", 0);

    public AssistantLayouts(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater) o;
        final ViewGroup viewGroup = (ViewGroup) o2;
        final boolean booleanValue = (Boolean) o3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        final View inflate = layoutInflater.inflate(R.layout.fragment_assistant, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
        }
        return new RecyclerPanelBinding((FrameLayout) inflate, recyclerView);
    }
}
