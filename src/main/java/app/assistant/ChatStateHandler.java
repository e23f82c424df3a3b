/*
 * Single-argument callback for the chat activity whose type code selects which observed value to
 * react to. Type 0 handles a request result status: the status in the first switch-map slot resets
 * loading and may show the rate-us dialog, and any other status reloads the session on an IO
 * coroutine. Type 1 shows a success snackbar for a purchase and clears the acknowledgement flag.
 * Type 2 applies a new message list to the adapter and updates hint and menu visibility, and any
 * other type animates the counter text.
 */
package app.assistant;

import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.ui.ChatAdapter;
import app.dorbeza.SubscriptionViewModel;
import chatbot.ai.chat.openai.aiassitantapp.R;
import chat.ResultStatus;
import databinding.ChatBinding;
import app.history.ConvDiffCallback;
import extensions.UiHelpers;
import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.main.RateUsFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import java.util.Collection;
import java.util.List;

public final class ChatStateHandler extends Lambda implements Function1 {
   public final int type;
   public final ChatBinding binding;
   public final ChatAssistantActivity activity;

   /**
    * This constructor fixes the type to 1, the purchase branch.
    */
   public ChatStateHandler(ChatBinding binding, ChatAssistantActivity activity) {
      super(1);
      this.type = 1;
      this.binding = binding;
      this.activity = activity;
   }

   public ChatStateHandler(ChatAssistantActivity activity, ChatBinding binding, int type) {
      super(1);
      this.type = type;
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      ChatAssistantActivity activity = this.activity;
      ChatBinding binding = this.binding;
      switch (type) {
         case 0: {
            ResultStatus status = (ResultStatus) value;
            if (status != null) {
               // SwitchMapHolder maps only ordinal 0 to case 1; every other ordinal reads 0 and
               // lands in default.
               switch (SwitchMapHolder.$SwitchMap$chat$ResultStatus[status.ordinal()]) {
                  case 1:
                     ChatAssistantActivity.resetLoadingAndPostDelayed(binding, activity);
                     // The rate-us dialog appears only on exactly the third answer, with messages
                     // on screen, no load in progress and not shown before; setting rateUsShown
                     // afterwards keeps it from showing again.
                     if (activity.getChatViewModel().appComponent.answerCount == 3
                        && !((Collection) activity.getMessageAdapter().items).isEmpty()
                        && !activity.isLoading
                        && !activity.getChatViewModel().appComponent.rateUsShown) {
                        RateUsFragment rateUsFragment = new RateUsFragment();
                        rateUsFragment.show(activity.getSupportFragmentManager(), null);
                        activity.getChatViewModel().appComponent.rateUsShown = true;
                     }
                     break;
                  default:
                     BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        (Function2) (scope, continuation) -> ChatSessionLoaderKt.loadSession(activity, binding, (Continuation) continuation)
                     );
                     break;
               }
            }
            return unit;
         }
         case 1: {
            Boolean purchased = (Boolean) value;
            if (purchased != null && purchased) {
               ConstraintLayout root = binding.root;
               String mgs = activity.getString(R.string.purchased_success);
               UiHelpers.showSnackbar(root, mgs);
               ((SubscriptionViewModel) activity.settingsViewModel.getValue()).repository.purchaseAcknowledged.postValue(Boolean.FALSE);
            }
            return unit;
         }
         case 2: {
            List list = (List) value;
            if (!((Collection) list).isEmpty()) {
               // Only the newest message is flagged as the last one.
               Iterable iterable = (Iterable) list;
               // Clearing every flag first keeps an earlier last message from staying flagged
               // after newer ones arrive.
               for (Msg item : (Iterable<Msg>) iterable) {
                  item.setLastMessage(false);
               }
               list = (List) iterable;
               ((Msg) list.get(CollectionsKt.getLastIndex(list))).setLastMessage(true);
               boolean isAnswerEmpty = ((Msg) list.get(CollectionsKt.getLastIndex(list))).getAnswer().length() == 0;
               boolean answeredRequest = ((Msg) list.get(CollectionsKt.getLastIndex(list))).getAnswer().length() > 0 & MainActivity.awaitingAnswer;
               // The static flags track request state: an empty last answer means awaiting, a
               // filled answer while awaiting marks it arrived, and a filled answer otherwise
               // clears both. For example, after sending, the last answer "" sets awaitingAnswer;
               // when the reply fills in, answerArrived becomes true while awaitingAnswer stays
               // true.
               if (isAnswerEmpty) {
                  MainActivity.awaitingAnswer = true;
               } else if (answeredRequest) {
                  MainActivity.answerArrived = true;
               } else {
                  MainActivity.awaitingAnswer = false;
                  MainActivity.answerArrived = false;
               }
            }
            Timber.Forest logger = Timber.Forest;
            logger.tag("TextAnimation__");
            logger.i(new StringBuilder().append("isRequest : ").append(MainActivity.awaitingAnswer).append(" <:---:> isResponse : ").append(MainActivity.answerArrived).toString());
            int defaultPosition = ChatAssistantActivity.screenId;
            ChatAdapter adapter = activity.getMessageAdapter();
            // The diff compares the adapter's old items with the new list before the swap;
            // assigning items first would make both sides equal and dispatch no changes.
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ConvDiffCallback(adapter.items, list, 1));
            adapter.items = list;
            diff.dispatchUpdatesTo(adapter);
            binding.recyclerView.scrollToPosition(CollectionsKt.getLastIndex(list));
            ScrollView scrollViewHints = binding.innerBinding.scrollViewHints;
            // Hints are shown only when the list is empty and hidden otherwise.
            scrollViewHints.setVisibility((((Collection) list).isEmpty() ^ true) ? View.GONE : View.VISIBLE);
            MenuItem newChatMenuItem = activity.newChatMenuItem;
            if (newChatMenuItem != null) {
               // The null check skips this while the activity holds no menu item.
               newChatMenuItem.setVisible(((Collection) list).isEmpty() ^ true);
            }
            return unit;
         }
         default: {
            Integer count = (Integer) value;
            if (count != null) {
               int intValue = count.intValue();
               TextView tvYou = binding.tvYou;
               // The counter animation runs for the emitted count on the tv_you view, with a
               // ChatComponentProvider of code 0 passed along.
               UiHelpers.animateCounter(activity, intValue, tvYou, new ChatComponentProvider(activity, 0));
            }
            return unit;
         }
      }
   }
}
