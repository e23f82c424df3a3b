/*
 * Kotlin function reference standing for HeaderBinding.inflate(LayoutInflater, ViewGroup,
 * boolean). It inflates R.layout.activity_start and attaches it to the parent only when asked. It
 * then looks up each required child in a fixed order and stops at the first one absent. Only the
 * root, tv_bot and view_img_bot_foreground are kept in the returned HeaderBinding. The other views
 * are looked up only to confirm they exist.
 */
package app.ui.start;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.airbnb.lottie.LottieAnimationView;

import databinding.HeaderBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class StartBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. Its arguments record arity 3, HeaderBinding as the owner, the method
     * name and JVM signature, and flags 0.
     */
    public static final StartBindingInflater INSTANCE = new StartBindingInflater(3, HeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/HeaderBinding;", 0);

    public StartBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. The explicit addView below then decides attachment.
        View rootView = layoutInflater.inflate(R.layout.activity_start, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        // Tracks the view being looked up so a missing one can be named in the exception.
        int id = R.id.anim_start;
        LottieAnimationView startAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim_start);
        if (startAnimationView != null) {
            id = R.id.anim_view_loading;
            LottieAnimationView loadingAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim_view_loading);
            if (loadingAnimationView != null) {
                id = R.id.gl_center;
                if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_center)) != null) {
                    // If, say, gl_hr_52 is absent, id stays R.id.gl_hr_52, every later lookup is
                    // skipped, and the thrown message names gl_hr_52.
                    id = R.id.gl_hr_52;
                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_hr_52)) != null) {
                        id = R.id.iv_img_bot;
                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_img_bot)) != null) {
                            id = R.id.iv_robot;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_robot)) != null) {
                                id = R.id.tv_action_contain_ads;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_action_contain_ads)) != null) {
                                    id = R.id.tv_bot;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bot);
                                    if (textView != null) {
                                        id = R.id.tv_chat;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chat)) != null) {
                                            id = R.id.tv_chat_gpt;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chat_gpt)) != null) {
                                                id = R.id.tv_powered_by;
                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_powered_by)) != null) {
                                                    id = R.id.tv_sub_title;
                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title)) != null) {
                                                        id = R.id.view_img_bot_foreground;
                                                        View foregroundView = ViewBindings.findChildViewById(rootView, R.id.view_img_bot_foreground);
                                                        if (foregroundView != null) {
                                                            // The layout's root must be a ConstraintLayout, or
                                                            // this cast throws.
                                                            return new HeaderBinding((ConstraintLayout) rootView, textView, foregroundView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
