/*
 * Click handler for the four hint texts on the chat screen. It copies the stored TextView's text,
 * minus its first and last character, into the message input and logs which hint was used under a
 * Timber tag. The action code chosen at construction selects only the log tag and message: actions
 * 0 to 2 map to the first to third hints, and any other value maps to the fourth.
 */
package app.assistant;

import android.view.View;
import android.widget.TextView;

import databinding.ChatBinding;
import timber.log.Timber;

public final class HintClickListener implements View.OnClickListener {
   public final int action;
   public final ChatBinding binding;
   public final TextView textView;

   /**
    * textView is the view whose text is copied; it need not be the clicked view passed to onClick.
    */
   public HintClickListener(ChatBinding binding, TextView textView, int action) {
      this.action = action;
      this.binding = binding;
      this.textView = textView;
   }

   // Each hint drops its first and last character before it goes into the input field.
   @Override
   public final void onClick(View view) {
      int action = this.action;
      TextView textView = this.textView;
      ChatBinding binding = this.binding;
      switch (action) {
         case 0: {
            CharSequence text = textView.getText();
            // The text must be at least two characters long, else subSequence throws; for example,
            // "[abc]" yields "abc".
            String hint = text.subSequence(1, textView.getText().length() - 1).toString();
            binding.editText.setText(hint);
            Timber.Forest logger = Timber.Forest;
            logger.tag("first_hint");
            logger.i("user clicked first hint on chat assistant screen");
            return;
         }
         case 1: {
            CharSequence text = textView.getText();
            String hint = text.subSequence(1, textView.getText().length() - 1).toString();
            binding.editText.setText(hint);
            Timber.Forest logger = Timber.Forest;
            logger.tag("second_hint");
            logger.i("user clicked second hint on chat assistant screen");
            return;
         }
         case 2: {
            CharSequence text = textView.getText();
            String hint = text.subSequence(1, textView.getText().length() - 1).toString();
            binding.editText.setText(hint);
            Timber.Forest logger = Timber.Forest;
            logger.tag("third_hint");
            logger.i("user clicked third hint on chat assistant screen");
            return;
         }
         default: {
            CharSequence text = textView.getText();
            String hint = text.subSequence(1, textView.getText().length() - 1).toString();
            binding.editText.setText(hint);
            Timber.Forest logger = Timber.Forest;
            logger.tag("fourth_hint");
            logger.i("user clicked fourth hint on chat assistant screen");
            return;
         }
      }
   }
}
