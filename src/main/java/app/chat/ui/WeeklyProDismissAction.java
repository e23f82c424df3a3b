/*
 * One-argument click handler, built with a WeeklyProFragment and an int variant, that dismisses
 * that fragment when invoked with the clicked view. The variant selects among switch branches, but
 * all of their bodies match.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import hazel.mobile.chatbotarr.ui.main.WeeklyProFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeeklyProDismissAction extends Lambda implements Function1 {
   public final int variant;
   public final WeeklyProFragment fragment;

   /**
    * super(1) marks one argument, the clicked view.
    */
   public WeeklyProDismissAction(WeeklyProFragment fragment, int variant) {
      super(1);
      this.variant = variant;
      this.fragment = fragment;
   }

   // Every variant dismisses the dialog the same way.
   @Override
   public final Object invoke(Object arg) {
      // Unit.INSTANCE is the result on every path, since Function1 must return an object.
      Unit unit = Unit.INSTANCE;
      // Dismisses the dialog (state loss not allowed) in every branch.
      DialogFragment dialog = this.fragment;
      int variant = this.variant;
      switch (variant) {
         case 0:
            {
               // The argument is cast to View, so a non-View throws ClassCastException;
               // checkNotNullParameter then throws for null before dismiss runs.
               View view = (View) arg;
               switch (variant) {
                  case 0:
                     Intrinsics.checkNotNullParameter(view, "it");
                     dialog.dismiss();
                     break;
                  default:
                     Intrinsics.checkNotNullParameter(view, "it");
                     dialog.dismiss();
                     break;
               }
               return unit;
            }
         default:
            {
               View view = (View) arg;
               switch (variant) {
                  case 0:
                     Intrinsics.checkNotNullParameter(view, "it");
                     dialog.dismiss();
                     break;
                  default:
                     Intrinsics.checkNotNullParameter(view, "it");
                     dialog.dismiss();
                     break;
               }
               return unit;
            }
      }
   }
}
