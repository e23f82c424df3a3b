package app.assistant;

import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.ui.ChatAdapter;
import app.dorbeza.SubscriptionViewModel;
import chatbot.ai.chat.openai.aiassitantapp.R;
import chat.ResultStatus;
import collections.CollectionUtils;
import coroutines.DispatcherPool;
import databinding.ChatBinding;
import app.history.ConvDiffCallback;
import diffing.DiffCalculator;
import diffing.DiffOutcome;
import extensions.CoroutineScopes;
import functions.Callback1;
import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.main.RateUsFragment;
import lambdas.ArityLambda;
import launching.ScopeLauncher;
import logging.Logger;
import logging.Logging;
import results.UnitValue;

import java.util.Collection;
import java.util.List;

/**
 * One lambda class whose type picks the observed value: 0 status, 1 purchase flag, 2 message list,
 * anything else a counter.
 */
public final class ChatStateHandler extends ArityLambda implements Callback1 {
   public final int type;
   public final ChatBinding binding;
   public final ChatAssistantActivity activity;

   /**
    * This constructor always uses type 1, the purchase handler.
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
   public final Object apply(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      ChatAssistantActivity activity = this.activity;
      ChatBinding binding = this.binding;
      switch (type) {
         case 0: {
            ResultStatus status = (ResultStatus) value;
            if (status != null) {
               // Status ordinal 0 ends a request, and any other status reloads the session in the
               // background.
               switch (SwitchMapHolder.$SwitchMap$chatstate$ResultStatus[status.ordinal()]) {
                  case 1:
                     ChatAssistantActivity.resetLoadingAndPostDelayed(binding, activity);
                     // The rate prompt shows once, after the third response, and only when
                     // messages are on screen and nothing is loading.
                     if (activity.getChatViewModel().appComponent.launchCount == 3
                        && !((Collection) activity.getMessageAdapter().items).isEmpty()
                        && !activity.isLoading
                        && !activity.getChatViewModel().appComponent.rateUsShown) {
                        RateUsFragment rateUsFragment = new RateUsFragment();
                        rateUsFragment.W(activity.F.r(), null);
                        // Setting the flag right after showing the prompt keeps it from showing
                        // again.
                        activity.getChatViewModel().appComponent.rateUsShown = true;
                     }
                     break;
                  default:
                     ScopeLauncher.start(
                        ScopeLauncher.scopeOf(activity),
                        DispatcherPool.background,
                        0,
                        new ChatSessionLoader(activity, binding, null),
                        2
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
               CoroutineScopes.showSnackbar(root, mgs);
               ((SubscriptionViewModel) activity.settingsViewModel.getValue()).repository.purchaseAcknowledged.postValue(Boolean.FALSE);
            }
            return unit;
         }
         case 2: {
            List list = (List) value;
            if (!((Collection) list).isEmpty()) {
               // Only the newest message is flagged as the last one.
               Iterable iterable = (Iterable) list;
               for (Msg item : (Iterable<Msg>) iterable) {
                  item.setLastMessage(false);
               }
               // iterable is the same list instance, so the flags set above stay in place.
               list = (List) iterable;
               ((Msg) list.get(CollectionUtils.lastIndex(list))).setLastMessage(true);
               boolean isAnswerEmpty = ((Msg) list.get(CollectionUtils.lastIndex(list))).getAnswer().length() == 0;
               // Non-short-circuit &, so both sides are evaluated; true only when the answer is
               // present and the request flag is still set.
               boolean answeredRequest = ((Msg) list.get(CollectionUtils.lastIndex(list))).getAnswer().length() > 0 & MainActivity.isInterAdBlocked;
               // An empty last answer means a request is pending; an answered pending one marks
               // the response, and otherwise both flags reset.
               if (isAnswerEmpty) {
                  MainActivity.isInterAdBlocked = true;
               } else if (answeredRequest) {
                  MainActivity.isAdSuppressed = true;
               } else {
                  MainActivity.isInterAdBlocked = false;
                  MainActivity.isAdSuppressed = false;
               }
            }
            Logger logger = Logging.DEFAULT;
            logger.tag("TextAnimation__");
            logger.log(new StringBuilder().append("isRequest : ").append(MainActivity.isInterAdBlocked).append(" <:---:> isResponse : ").append(MainActivity.isAdSuppressed).toString());
            int defaultPosition = ChatAssistantActivity.DEFAULT_POSITION;
            ChatAdapter adapter = activity.getMessageAdapter();
            // The diff is computed against the old items before they are replaced, and only then
            // dispatched.
            DiffOutcome diff = DiffCalculator.calculate(new ConvDiffCallback(adapter.items, list, 1));
            adapter.items = list;
            diff.dispatchTo(adapter);
            // For an empty list this scrolls to index -1.
            binding.recyclerView.b0(CollectionUtils.lastIndex(list));
            ScrollView scrollViewHints = (ScrollView) binding.innerBinding.scrollViewHints;
            // Hints are shown (0) only when the list is empty and hidden (8) otherwise.
            scrollViewHints.setVisibility((((Collection) list).isEmpty() ^ true) ? 8 : 0);
            MenuItem newChatMenuItem = activity.newChatMenuItem;
            if (newChatMenuItem != null) {
               newChatMenuItem.setVisible(((Collection) list).isEmpty() ^ true);
            }
            return unit;
         }
         default: {
            Integer count = (Integer) value;
            if (count != null) {
               int intValue = count.intValue();
               TextView tvYou = binding.tvYou;
               // Ignores null counts and passes a fresh provider to each call.
               CoroutineScopes.showCounter(activity, intValue, tvYou, new ChatComponentProvider(activity, 0));
            }
            return unit;
         }
      }
   }
}
