/*
 * Inflates the history screen layout and builds its nested view bindings: a ContentHistoryBinding
 * for the scrolling content, wrapped in a CollapsingHeaderBinding for the whole screen. Views are
 * looked up in a fixed order: three on the root, seven inside the scroll content, then the toolbar
 * on the root. The first missing view ends the process with a NullPointerException naming it, so
 * callers get either a fully populated binding or an exception.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import databinding.CollapsingHeaderBinding;

import databinding.ContentHistoryBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Single shared instance; it keeps no state, so one object serves every inflation of the
     * screen.
     */
    public static final HistoryBindingInflater INFLATER = new HistoryBindingInflater(3, CollapsingHeaderBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/CollapsingHeaderBinding;",
            0);

    public HistoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attach false so the parent supplies layout parameters; the manual addView
        // below attaches only when the third argument is true.
        View inflate = layoutInflater.inflate(R.layout.activity_history, (ViewGroup) parentArg, false);
        if (((Boolean) attachArg).booleanValue()) {
            ((ViewGroup) parentArg).addView(inflate);
        }
        // missingId follows the lookups made on the root view, so the error names the first missing view.
        int missingId = R.id.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.collapsing_toolbar);
        // Labelled block: a failed root lookup, or a missing toolbar, leaves it and reaches the
        // single throw at the end, with missingId naming that view.
        missingView: {
            if (collapsingToolbarLayout != null) {
                missingId = R.id.il_app_bar;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.il_app_bar);
                if (appBarLayout != null) {
                    missingId = R.id.il_scroll;
                    View scrollView = ViewBindings.findChildViewById(inflate, R.id.il_scroll);
                    if (scrollView != null) {
                        // Content lookups keep their own tracker because they search inside the
                        // scroll view, and a failure among them throws from inside this branch.
                        int scrollMissingId = R.id.btn_start_chat;
                        Button button = (Button) ViewBindings.findChildViewById(scrollView, R.id.btn_start_chat);
                        if (button != null) {
                            scrollMissingId = R.id.fl_ad;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(scrollView, R.id.fl_ad);
                            if (frameLayout != null) {
                                scrollMissingId = R.id.gp_start_conversation;
                                Group group = (Group) ViewBindings.findChildViewById(scrollView, R.id.gp_start_conversation);
                                if (group != null) {
                                    scrollMissingId = R.id.iv_start;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(scrollView, R.id.iv_start);
                                    if (imageView != null) {
                                        scrollMissingId = R.id.rv_history;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(scrollView, R.id.rv_history);
                                        if (recyclerView != null) {
                                            scrollMissingId = R.id.tv_no_history;
                                            TextView noHistoryView = (TextView) ViewBindings.findChildViewById(scrollView, R.id.tv_no_history);
                                            if (noHistoryView != null) {
                                                scrollMissingId = R.id.tv_no_history_desc;
                                                TextView noHistoryDescriptionView = (TextView) ViewBindings.findChildViewById(scrollView, R.id.tv_no_history_desc);
                                                if (noHistoryDescriptionView != null) {
                                                    // The scroll view is cast to ConstraintLayout, so
                                                    // il_scroll must be of that type in the layout.
                                                    ContentHistoryBinding contentHistoryBinding = new ContentHistoryBinding((ConstraintLayout) scrollView, button, frameLayout, group, recyclerView, noHistoryView, noHistoryDescriptionView);
                                                    // The toolbar is looked up only after the content
                                                    // binding is built, so a missing content view is
                                                    // reported before a missing toolbar.
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        return new CollapsingHeaderBinding((CoordinatorLayout) inflate, collapsingToolbarLayout, contentHistoryBinding, toolbar);
                                                    }
                                                    // Needed because missingId still names il_scroll at
                                                    // this point; without it the error would name the
                                                    // wrong view.
                                                    missingId = R.id.toolbar;
                                                    break missingView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: if rv_history is missing, scrollMissingId is R.id.rv_history
                        // here, and the name is resolved through the scroll view's resources.
                        missingId = scrollMissingId;
                        String resourceName = scrollView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached when collapsing_toolbar, il_app_bar, il_scroll or toolbar is absent, with
        // missingId set to whichever of them was searched last.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
