/*
 * Click listener whose action code picks a branch; every branch returns without changing any
 * state, so a click through it changes nothing.
 */
package app.assistant;

import android.view.View;

import hazel.mobile.chatbotarr.ui.main.MainActivity;

public final class DismissClickListener implements View.OnClickListener {
   public final int action;

   public DismissClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 2: {
            boolean interAdBlocked = MainActivity.awaitingAnswer;
            return;
         }
         default:
            return;
      }
   }
}
