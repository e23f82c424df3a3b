/*
 * Inflates the fragment_weekly_pro layout and wraps it in a FragmentWeeklyProBinding after
 * confirming that every required child id exists. The root is inflated unattached and added to the
 * parent only on request. Twelve ids are then looked up in a fixed order, and the first missing
 * one ends the walk with a NullPointerException naming it.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.airbnb.lottie.LottieAnimationView;

import databinding.FragmentWeeklyProBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference of arity three, so INSTANCE can be passed wherever an (inflater, parent,
 * attach) to binding function is expected.
 */
public final class WeeklyProInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * The metadata names FragmentWeeklyProBinding.inflate and its JVM signature; it does not affect
    * invoke.
    */
   public static final WeeklyProInflater INSTANCE = new WeeklyProInflater(3, FragmentWeeklyProBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/FragmentWeeklyProBinding;", 0);

   public WeeklyProInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Casts its untyped arguments, so a wrong type throws ClassCastException and a null third
    * argument fails on unboxing.
    */
   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      // Only the inflater is null-checked; parent can be null only when attachToParent is false.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // attachToRoot false returns the layout's own root, which the binding needs, while parent
      // still supplies layout params.
      View root = inflater.inflate(R.layout.fragment_weekly_pro, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // missingId is set before each lookup, so it names the first id that comes back null.
      // Example: if tv_and is missing, missingId ends as tv_and and the message ends with that
      // id's resource name.
      int missingId = R.id.anim_start;
      // anim_start and several other views are presence checks only; just three of the found views
      // reach the binding.
      if ((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.anim_start) != null) {
         missingId = R.id.iv_cross_weekly;
         ImageView ivCrossWeekly = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_cross_weekly);
         if (ivCrossWeekly != null) {
            missingId = R.id.iv_empty;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_empty) != null) {
               missingId = R.id.iv_pro;
               if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_pro) != null) {
                  missingId = R.id.rl_continue;
                  RelativeLayout rlContinue = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_continue);
                  if (rlContinue != null) {
                     missingId = R.id.tv_agree_text;
                     if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_agree_text) != null) {
                        missingId = R.id.tv_and;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_and) != null) {
                           missingId = R.id.tv_or_see;
                           if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_or_see) != null) {
                              missingId = R.id.tv_price_weekly_dlg;
                              TextView tvPriceWeeklyDlg = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_weekly_dlg);
                              if (tvPriceWeeklyDlg != null) {
                                 missingId = R.id.tv_privacy;
                                 if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_privacy) != null) {
                                    missingId = R.id.tv_terms_subscription;
                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_terms_subscription) != null) {
                                       missingId = R.id.tv_terms_use;
                                       if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_terms_use) != null) {
                                          // The root is cast to ConstraintLayout only here, so a
                                          // layout with another root type throws
                                          // ClassCastException after all lookups have passed.
                                          return new FragmentWeeklyProBinding((ConstraintLayout) root, ivCrossWeekly, rlContinue, tvPriceWeeklyDlg);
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
      // The name is resolved through root's resources and appended to the fixed message prefix.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
