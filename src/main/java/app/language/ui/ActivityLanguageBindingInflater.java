/*
 * Inflates the language screen layout and builds an AnimatedListBinding from it, as a
 * three-argument function reference to AnimatedListBinding.inflate. The caller supplies the
 * inflater, the parent and an attach flag. Required children are looked up one after another, each
 * nested inside the previous success. The first one that is absent stops the chain, and its
 * resource name is reported in a NullPointerException.
 */
package app.language.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

import databinding.AnimatedListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLanguageBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance with arity 3, described as AnimatedListBinding.inflate(LayoutInflater,
     * ViewGroup, boolean).
     */
    public static final ActivityLanguageBindingInflater INFLATER = new ActivityLanguageBindingInflater(3, AnimatedListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/AnimatedListBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false and then adding the view by hand gives the caller's flag its
        // effect. With the flag true the parent must be non-null, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The missingId variable always holds the view being looked up, so a failed lookup can be
        // reported by its resource name.
        int missingId = R.id.anim_view_save;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.anim_view_save);
        if (lottieAnimationView != null) {
            missingId = R.id.fl_ad;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);
            if (frameLayout != null) {
                missingId = R.id.il_app_bar;
                // The app bar must be present, but the binding does not keep a reference to it.
                if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.il_app_bar)) != null) {
                    missingId = R.id.rv_lang;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_lang);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            // The result is discarded, so this view may be absent without failing
                            // the inflation.
                            ViewBindings.findChildViewById(inflate, R.id.view_bg_recycler);
                            missingId = R.id.view_save_lang;
                            View viewSaveLang = ViewBindings.findChildViewById(inflate, R.id.view_save_lang);
                            if (viewSaveLang != null) {
                                // The root is cast to ConstraintLayout, so a layout with any other
                                // root type throws ClassCastException here.
                                return new AnimatedListBinding((ConstraintLayout) inflate, lottieAnimationView, frameLayout, recyclerView, toolbar, viewSaveLang);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId names that view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ActivityLanguageBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
