/*
 * Inflates the assistants screen layout and wraps it in a TabsBinding, through one function object
 * that callers invoke with an inflater, a parent and an attach flag. invoke inflates the layout
 * without attaching it and adds the root to the parent only when the flag is set. It then looks up
 * six required children in a fixed order. The first child that is absent aborts with a
 * NullPointerException naming its resource, and the binding is built only when all six are
 * present.
 */
package app.assistant.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import databinding.TabsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Kotlin's FunctionReferenceImpl so that a single object works as a three-argument inflate
 * function. The owner, name and signature passed to the superclass only describe the reference;
 * invoke never reads them.
 */
public final class ActivityAssistantInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the arity 3 matches the inflaterArg, parentArg and attachArg flag taken by invoke.
     */
    public static final ActivityAssistantInflater INFLATER = new ActivityAssistantInflater(3, TabsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lhazel/mobile/chatbotarr/databinding/ActivityAssistantBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Only the inflater is null-checked here. A null parent passes this check because inflate
        // is called with attach false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false and adding the view afterwards makes inflate return the
        // layout root instead of the parent. The child lookups and the CoordinatorLayout cast
        // below depend on getting that root.
        View inflate = layoutInflater.inflate(R.layout.activity_assistant, viewGroup, false);
        if (attachToParent) {
            // This line is reached only when the flag is true, and then the parent must be
            // non-null.
            viewGroup.addView(inflate);
        }
        // missingId always holds the id being checked, so the exception below names the first view that
        // was missing.
        int missingId = R.id.collapsing_toolbar;
        // The collapsing toolbar and the app bar are checked only for presence. Neither is passed
        // to TabsBinding.
        if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.collapsing_toolbar)) != null) {
            missingId = R.id.fl_ad;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);
            if (frameLayout != null) {
                missingId = R.id.il_app_bar;
                if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.il_app_bar)) != null) {
                    missingId = R.id.tl_assistants;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tl_assistants);
                    if (tabLayout != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.vp_assistants;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vp_assistants);
                            if (viewPager != null) {
                                // The root is cast to CoordinatorLayout, so the top-level element
                                // of the layout must be one.
                                return new TabsBinding((CoordinatorLayout) inflate, frameLayout, tabLayout, toolbar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // getResourceName gives the full package:type/name form, so the message identifies the
        // first absent id without ambiguity.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ActivityAssistantInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
