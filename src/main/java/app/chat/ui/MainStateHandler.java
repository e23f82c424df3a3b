/*
 * A single callback class whose kind field picks one of five behaviours for the main chat screen.
 * These are reacting to a request status, to a purchase-acknowledged flag, to a new list of
 * messages, to a counter value, and to clicks on the send button. Every branch works on the
 * activity and binding given at construction and returns Unit. The click branch and the
 * message-list branch share static answer flags on MainActivity and state on the chat view model,
 * such as isSending, isStreaming, stopRequested and partialAnswer. A send click sets these values
 * and a later click reads them to decide whether to stop the answer.
 */
package app.chat.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import utils.AppUtils;
import app.history.ConvDiffCallback;
import app.dorbeza.SubscriptionViewModel;
import chat.ResultStatus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import databinding.ActivityMainBinding;
import databinding.ContentMainBinding;
import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import coroutineutil.ClickGuard;
import extensions.UiHelpers;
import timber.log.Timber;
import androidx.recyclerview.widget.DiffUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import runnables.DelayedRunnable;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class MainStateHandler extends Lambda implements Function1 {
    /**
     * 0 handles a ResultStatus, 1 a purchase Boolean, 2 a message list and 3 an Integer counter;
     * any other value handles a View click.
     */
    public final int kind;
    public final ActivityMainBinding binding;
    public final MainActivity activity;

    /**
     * This constructor always sets kind to 1, the purchase-acknowledged branch.
     */
    public MainStateHandler(ActivityMainBinding mainBinding, MainActivity mainActivity) {
        super(1);
        this.kind = 1;
        this.binding = mainBinding;
        this.activity = mainActivity;
    }

    /**
     * This constructor takes the kind from its caller, so it is the only way to build the other
     * four branches.
     */
    public MainStateHandler(MainActivity mainActivity, ActivityMainBinding mainBinding, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
        this.binding = mainBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ActivityMainBinding mainBinding = this.binding;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                ResultStatus resultStatus = (ResultStatus) obj;
                // A null status does nothing.
                if (resultStatus != null) {
                    // The status is looked up by its ordinal in EnumSwitchMap, so only the status
                    // that maps to case 1 takes the reset path.
                    switch (EnumSwitchMap.$SwitchMap$chat$ResultStatus[resultStatus.ordinal()]) {
                        case 1:
                            // The first mapped status resets the screen after a delay. The rate-us
                            // screen opens only when answerCount equals 3 exactly, and not at any
                            // higher count.
                            MainActivity.endSending(mainBinding, mainActivity);
                            if (mainActivity.getChatViewModel().appComponent.answerCount == 3) {
                                MainActivity.showRateUsFragment(mainActivity);
                                break;
                            }
                            break;
                        default:
                            // Every other status launches RequestErrorCoroutine in the activity's
                            // scope.
                            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                            CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                            // A new RequestErrorCoroutine is built for each launch and runs on the
                            // IO dispatcher. Because it is in the lifecycle scope, it ends with
                            // the activity.
                            BuildersKt.launch(scope, coroutineDispatcher, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> new RequestErrorCoroutine(mainActivity, mainBinding).run((Continuation) continuation));
                            break;
                    }
                }
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                // A null flag does nothing, and false is only logged.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    AppUtils.log("MainActivity__", "observePurchaseSuccessful, :isPurchased " + booleanValue);
                    if (booleanValue) {
                        DrawerLayout drawerLayout = mainBinding.root;
                        Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
                        String string = mainActivity.getString(R.string.purchased_success);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        UiHelpers.showSnackbar(drawerLayout, string);
                        ((SubscriptionViewModel) mainActivity.subscriptionViewModelHolder.getValue()).repository.purchaseAcknowledged.postValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 2: {
                List list = (List) obj;
                // The list must not be null; checkNotNull throws if it is.
                Intrinsics.checkNotNull(list);

                if (!((Collection) list).isEmpty()) {
                    // Every message's flag is cleared first so that only one message, the final
                    // one, keeps lastMessage true. For three messages, indices 0 and 1 end false
                    // and index 2 ends true.
                    for (Msg msg : (Iterable<Msg>) list) {
                        msg.setLastMessage(false);
                    }

                    ((Msg) list.get(CollectionsKt.getLastIndex(list))).setLastMessage(true);
                    // Answer flags follow the last answer. An empty answer sets awaitingAnswer. A
                    // non-empty answer while that flag is set sets answerArrived. Any other case
                    // clears both flags.
                    boolean answerPending = ((Msg) list.get(CollectionsKt.getLastIndex(list))).getAnswer().length() == 0;
                    boolean answeredWhileAwaiting = ((Msg) list.get(CollectionsKt.getLastIndex(list))).getAnswer().length() > 0 & MainActivity.awaitingAnswer;

                    if (answerPending) {
                        MainActivity.awaitingAnswer = true;
                    } else if (answeredWhileAwaiting) {
                        MainActivity.answerArrived = true;
                    } else {
                        MainActivity.awaitingAnswer = false;
                        MainActivity.answerArrived = false;
                    }
                }

                ChatAdapter chatAdapter = mainActivity.getChatAdapter();
                // The diff compares the adapter's current items with the new list, so it must run
                // before items is replaced.
                ConvDiffCallback diffCallback = new ConvDiffCallback(chatAdapter.items, list, 1);
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
                chatAdapter.items = list;
                // Only the rows the diff found as inserted, removed or changed are notified,
                // instead of the whole list being redrawn.
                result.dispatchUpdatesTo(chatAdapter);

                ActivityMainBinding mainBinding2 = mainBinding;
                ContentMainBinding mainContentBinding = mainBinding2.content;
                mainContentBinding.rvChat.scrollToPosition(CollectionsKt.getLastIndex(list));
                // The title is the first message's question. It falls back to the app_name string
                // when the list is empty or that question is null.
                Msg firstMessage = (Msg) CollectionsKt.getOrNull(list, 0);

                String questionText;
                if (firstMessage != null) {
                    questionText = firstMessage.getQuestion();
                } else {
                    questionText = null;
                }

                if (questionText == null) {
                    questionText = mainActivity.getString(R.string.app_name);
                }

                mainActivity.setTitle(questionText);

                ActivityMainBinding binding = mainBinding;
                ContentMainBinding content = binding.content;
                View viewStub = content.viewStub;
                Intrinsics.checkNotNullExpressionValue(viewStub, "viewStub");

                // The stub shows only for an empty conversation.
                int visibility;
                if (list.isEmpty()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                viewStub.setVisibility(visibility);
                MenuItem menuItem = mainActivity.newChatMenuItem;
                // The new-chat item is shown only when there are messages. When the menu item has
                // not been set yet, this step is skipped.
                if (menuItem != null) {
                    menuItem.setVisible(!((Collection) list).isEmpty());
                }

                return unit;
            }
            case 3: {
                Number count = (Integer) obj;
                // A null count does nothing. Otherwise the tvYou text animates to the new value,
                // with a MainActivityProvider of kind 0 as the listener.
                if (count != null) {
                    int intValue = count.intValue();
                    ActivityMainBinding binding = mainBinding;
                    TextView textView = binding.content.tvYou;
                    MainActivity activity = mainActivity;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvYou");
                    MainActivityProvider listener = new MainActivityProvider(activity, 0);
                    UiHelpers.animateCounter(activity, intValue, textView, listener);
                }
                return unit;
            }
            default: {
                View view = (View) obj;
                // Throws if the clicked view is null.
                Intrinsics.checkNotNullParameter(view, "it");

                // A click is handled only while isClickAllowed is true. It is cleared here, and
                // DelayedRunnable is posted to run 300 ms later.
                if (ClickGuard.isClickAllowed) {
                    ClickGuard.isClickAllowed = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(9), 300L);

                    MainActivity activity = mainActivity;
                    ChatViewModel chatViewModel = activity.getChatViewModel();
                    // This branch is taken while isStreaming is set, or after a send, because the
                    // send path below sets isSending. In that case a click does not send
                    // again.
                    boolean replyInProgress = chatViewModel.isStreaming || chatViewModel.isSending;

                    if (replyInProgress) {
                        MainActivity.answerArrived = false;
                        MainActivity.awaitingAnswer = false;
                        // Both answer flags are cleared and stopRequested is set before the icon is
                        // refreshed.
                        activity.getChatViewModel().stopRequested = true;

                        if (mainBinding != null) {
                            ActivityMainBinding binding2 = mainBinding;
                            ContentMainBinding content2 = binding2.content;
                            if (content2 != null) {
                                ImageView send = content2.ivSend;
                                if (send != null) {
                                    send.setImageResource(
                                            activity.currentInput.length() != 0 ? R.drawable.ic_send : R.drawable.ic_mic
                                    );
                                }
                            }
                        }

                        ChatViewModel chatViewModel2 = activity.getChatViewModel();
                        // This needs at least one item in the adapter; its last item's id is the
                        // message the stop coroutine works on.
                        List items = activity.getChatAdapter().items;
                        int lastIndex = activity.getChatAdapter().items.size() - 1;
                        long id = ((Msg) items.get(lastIndex)).getId();

                        Long lastConversationId = activity.lastConversationId;
                        // lastConversationId must already be set; checkNotNull throws if it is
                        // still null.
                        Intrinsics.checkNotNull(lastConversationId);
                        long longValue = lastConversationId;
                        String partialAnswer = chatViewModel2.partialAnswer;
                        // A request still pending is cancelled, so its answer does not replace the
                        // kept one; the send button is free again.
                        if (!chatViewModel2.isStreaming && chatViewModel2.sendJob != null) {
                            chatViewModel2.sendJob.cancel(null);
                            chatViewModel2.isSending = false;
                        }

                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(chatViewModel2);
                        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                        coroutineDispatcher.getClass();

                        // Receives the last message id, the conversation id and partialAnswer as
                        // read at click time. It runs in the view model's scope with exceptionHandler
                        // added to the context.
                        BuildersKt.launch(
                                viewModelScope,
                                coroutineDispatcher.plus(chatViewModel2.exceptionHandler),
                                CoroutineStart.DEFAULT,
                                (Function2) (s, continuation) -> new StopAnswerCoroutine(chatViewModel2, id, longValue, partialAnswer).run((Continuation) continuation)
                        );
                    } else {
                        String input = activity.currentInput;
                        // Empty input turns the button into a mic. The voice-input intent is
                        // launched, and nothing is sent. If the launch throws, its message is
                        // shown in a snackbar.
                        if (input.length() == 0) {
                            try {
                                Intent intent = (Intent) activity.voiceInputIntentHolder.getValue();
                                activity.voiceInputLauncher.launch(intent);
                                Timber.tag("VoiceChat");
                                Timber.d("user clicked on mic from main screen");
                            } catch (Exception e) {
                                UiHelpers.showSnackbar(view, String.valueOf(e.getMessage()));
                            }
                            return unit;
                        }
                        // The remaining-message count falls back to initialMessageCount when nothing has
                        // been posted yet. A user who is not premium, with a count of 0 or below,
                        // gets the premium screen and nothing is sent.
                        Number availableMessages = (Integer) activity.getChatViewModel().messageCountLiveData.getValue();
                        if (availableMessages == null) {
                            availableMessages = Integer.valueOf(activity.getChatViewModel().initialMessageCount);
                        }
                        boolean limitReached = availableMessages.intValue() < 1 && !activity.isPremium;
                        if (limitReached) {
                            MainActivity.showPremiumFragment(activity);
                            return unit;
                        }
                        // Input longer than 30000 characters is cut to its first 30000 on the
                        // activity, and the user is told about the limit. For example, 30005
                        // characters become 30000.
                        if (input.length() > 30000) {
                            activity.currentInput = StringsKt.take(input, 30000);
                            String limitMessage = "30000 " + activity.getString(R.string.character_limit);
                            UiHelpers.showSnackbar(view, limitMessage);
                        }
                        Timber.tag("TextChat");
                        Timber.d("user clicked on send btn on main screen");
                        MainActivity activity2 = mainActivity;
                        ActivityMainBinding binding = mainBinding;
                        ContentMainBinding content = binding.content;

                        ImageView send = content.ivSend;
                        // The pause icon, together with isSending = true, routes the next
                        // click into the branch above.
                        send.setImageResource(R.drawable.ic_pause_chat);

                        activity2.getChatViewModel().isSending = true;
                        // A new answer starts: the stop flag and the partial answer of the last
                        // one are reset, so a stop before the first word keeps nothing old.
                        activity2.getChatViewModel().stopRequested = false;
                        activity2.getChatViewModel().partialAnswer = "";
                        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity2);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // SendQuestionTask runs on the IO dispatcher in the activity's lifecycle
                        // scope, so it ends when the activity's lifecycle ends.
                        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> new SendQuestionTask(activity2).run((Continuation) continuation));
                    }
                }

                return unit;
            }
        }
    }
}
