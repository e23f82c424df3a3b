package app.chat.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import checks.KotlinIntrinsics;

import core.Unit;

import functions.Callback1;

import hazel.mobile.chatbotarr.ui.main.WeeklyProFragment;

import lambdas.Lambda;

/**
 * Click callback that dismisses the WeeklyProFragment dialog; variant selects a branch, but every
 * branch does the same.
 */
public final class WeeklyProDismissAction extends Lambda implements Callback1 {
   public final int variant;
   public final WeeklyProFragment fragment;

   public WeeklyProDismissAction(WeeklyProFragment fragment, int variant) {
      super(1);
      this.variant = variant;
      this.fragment = fragment;
   }

   // Every variant dismisses the dialog the same way.
   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      // Dismisses through dismissInternal(false, false), with the same flags in every branch.
      DialogFragment dialog = this.fragment;
      int variant = this.variant;
      switch (variant) {
         case 0:
            {
               View view = (View) arg;
               switch (variant) {
                  case 0:
                     // The clicked view must be non-null, even though it is not otherwise used.
                     KotlinIntrinsics.checkParameterNotNull("it", view);
                     dialog.dismissInternal(false, false);
                     break;
                  default:
                     KotlinIntrinsics.checkParameterNotNull("it", view);
                     dialog.dismissInternal(false, false);
                     break;
               }
               return unit;
            }
         default:
            {
               View view = (View) arg;
               switch (variant) {
                  case 0:
                     KotlinIntrinsics.checkParameterNotNull("it", view);
                     dialog.dismissInternal(false, false);
                     break;
                  default:
                     KotlinIntrinsics.checkParameterNotNull("it", view);
                     dialog.dismissInternal(false, false);
                     break;
               }
               return unit;
            }
      }
   }
}
