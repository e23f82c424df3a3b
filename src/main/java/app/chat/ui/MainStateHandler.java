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

import app.inject.AppLog;
import app.history.ConvDiffCallback;
import app.dorbeza.SubscriptionViewModel;
import chat.ResultStatus;
import coroutines.job.CoroutineScope;
import coroutines.job.Dispatchers;
import databinding.MainBinding;
import databinding.MainContentBinding;
import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import intrinsics.KotlinIntrinsics;
import core.Unit;
import coroutineutil.CoroutineUtils;
import viewutil.CoroutineScopes;
import logging.Logger;
import logging.Logging;
import diff.DiffUtil;
import diff.DiffResult;
import collectionutil.CollectionUtils;
import collections.CollectionsKt;
import clickutil.ClickResetRunnable;
import dispatch.CoroutineDispatcher;
import lambda.Lambda;
import function.Callback1;

import java.util.Collection;
import java.util.List;

/**
 * Handler shared by several observers. The value of kind picks the branch in invoke: 0 is a result
 * status, 1 a purchase flag, 2 the message list, 3 a counter value, and any other value a click on
 * a view. invoke always returns Unit.
 */
public final class MainStateHandler extends Lambda implements Callback1 {
    public final int kind;
    public final MainBinding binding;
    public final MainActivity activity;

    /**
     * This constructor always uses kind 1, the purchase-success branch.
     */
    public MainStateHandler(MainBinding mainBinding, MainActivity mainActivity) {
        super(1);
        this.kind = 1;
        this.binding = mainBinding;
        this.activity = mainActivity;
    }

    public MainStateHandler(MainActivity mainActivity, MainBinding mainBinding, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
        this.binding = mainBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MainBinding mainBinding = this.binding;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                ResultStatus resultStatus = (ResultStatus) obj;
                // A null status is ignored.
                if (resultStatus != null) {
                    switch (ResultStatusSwitchMap.$SwitchMap$chat$ResultStatus[resultStatus.ordinal()]) {
                        case 1:
                            // The first mapped status resets the screen after a delay. The rate-us
                            // screen opens only when launchCount equals 3 exactly, and not at any
                            // higher count.
                            MainActivity.resetAfterDelay(mainBinding, mainActivity);
                            if (mainActivity.getChatViewModel().appComponent.launchCount == 3) {
                                MainActivity.showRateUsFragment(mainActivity);
                                break;
                            }
                            break;
                        default:
                            // Every other status launches ActivityLoadCoroutine in the activity's
                            // scope.
                            CoroutineScope scope = CoroutineUtils.getScope(mainActivity);
                            CoroutineDispatcher coroutineDispatcher = Dispatchers.b;
                            CoroutineUtils.launch$default(scope, coroutineDispatcher, 0, new ActivityLoadCoroutine(mainActivity, mainBinding, null), 2);
                            break;
                    }
                }
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    AppLog.log("MainActivity__", "observePurchaseSuccessful, :isPurchased " + booleanValue);
                    // Only true shows feedback; false and null do nothing.
                    if (booleanValue) {
                        DrawerLayout drawerLayout = mainBinding.root;
                        KotlinIntrinsics.checkNotNullExpressionValue("getRoot(...)", drawerLayout);
                        String string = mainActivity.getString(R.string.purchased_success);
                        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
                        // After this snackbar the stored flag is posted back to false, so a later
                        // delivery of that value does not show the message again.
                        CoroutineScopes.showSnackbar(drawerLayout, string);
                        ((SubscriptionViewModel) mainActivity.dorbeZaViewModel.getValue()).repository.purchaseAcknowledged.postValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 2: {
                List list = (List) obj;
                KotlinIntrinsics.checkNotNull(list);

                // The flag is cleared on every message first, so only the final message keeps
                // lastMessage set and a previous last message loses it.
                if (!((Collection) list).isEmpty()) {
                    for (Msg msg : (Iterable<Msg>) list) {
                        msg.setLastMessage(false);
                    }

                    ((Msg) list.get(CollectionUtils.lastIndex(list))).setLastMessage(true);
                    // Ad flags follow the last answer. An empty answer sets isInterAdBlocked. A
                    // non-empty answer while that flag is set sets isAdSuppressed. Any other case
                    // clears both flags.
                    boolean isEmpty = ((Msg) list.get(CollectionUtils.lastIndex(list))).getAnswer().length() == 0;
                    boolean isInterBlocked = ((Msg) list.get(CollectionUtils.lastIndex(list))).getAnswer().length() > 0 & MainActivity.isInterAdBlocked;

                    if (isEmpty) {
                        MainActivity.isInterAdBlocked = true;
                    } else if (isInterBlocked) {
                        MainActivity.isAdSuppressed = true;
                    } else {
                        MainActivity.isInterAdBlocked = false;
                        MainActivity.isAdSuppressed = false;
                    }
                }
                boolean interAdBlocked = MainActivity.isInterAdBlocked;

                // The diff must be computed against the old items before they are replaced.
                // Otherwise it compares the new list with itself and dispatches no changes.
                ChatAdapter chatAdapter = mainActivity.getChatAdapter();
                ConvDiffCallback convo = new ConvDiffCallback(chatAdapter.items, list, 1);
                DiffResult result = DiffUtil.calculateDiff(convo);
                chatAdapter.items = list;
                result.dispatchUpdatesTo(chatAdapter);

                MainBinding mainBinding2 = mainBinding;
                MainContentBinding mainContentBinding = mainBinding2.content;
                mainContentBinding.recyclerView.b0(CollectionUtils.lastIndex(list));
                // The title is the first message's question. With no messages, or a null question,
                // the app name is used instead.
                Msg msg2 = (Msg) CollectionsKt.getOrNull(0, list);

                String questionText;
                if (msg2 != null) {
                    questionText = msg2.getQuestion();
                } else {
                    questionText = null;
                }

                if (questionText == null) {
                    questionText = mainActivity.getString(R.string.app_name);
                }

                mainActivity.setTitle(questionText);

                MainBinding binding = mainBinding;
                MainContentBinding content = binding.content;
                View viewStub = content.viewStub;
                KotlinIntrinsics.checkNotNullExpressionValue("viewStub", viewStub);

                // 0 is View.VISIBLE and 8 is View.GONE, so the stub shows only for an empty
                // conversation.
                int visibility;
                if (list.isEmpty()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                viewStub.setVisibility(visibility);
                // The menu item is null until the menu exists. It is shown only when there is at
                // least one message.
                MenuItem menuItem = mainActivity.newChatMenuItem;
                if (menuItem != null) {
                    menuItem.setVisible(!((Collection) list).isEmpty());
                }

                return unit;
            }
            case 3: {
                Number number2 = (Integer) obj;
                if (number2 != null) {
                    // Animates tvYou toward the emitted value. A null value is ignored.
                    int intValue = number2.intValue();
                    MainBinding binding = mainBinding;
                    TextView textView = binding.content.tvYou;
                    MainActivity activity = mainActivity;
                    KotlinIntrinsics.checkNotNullExpressionValue("tvYou", textView);
                    MainActivityProvider listener = new MainActivityProvider(activity, 0);
                    CoroutineScopes.animateCounter(activity, intValue, textView, listener);
                }
                return unit;
            }
            default: {
                View view = (View) obj;
                KotlinIntrinsics.checkNotNullParameter("it", view);

                // A click is handled only while isClickAllowed is true. It is cleared here, and
                // ClickResetRunnable is posted to run 300 ms later.
                if (CoroutineUtils.isClickAllowed) {
                    CoroutineUtils.isClickAllowed = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new ClickResetRunnable(9), 300L);
                    boolean interAdBlocked = MainActivity.isInterAdBlocked;

                    MainActivity activity = mainActivity;
                    ChatViewModel chatViewModel = activity.getChatViewModel();
                    // This branch is taken while isStreaming is set, or after a send, because the
                    // send path below sets showOnboarding. In that case a click does not send
                    // again.
                    boolean isInterAdBlocked = chatViewModel.isStreaming || chatViewModel.showOnboarding;

                    if (isInterAdBlocked) {
                        MainActivity.isAdSuppressed = false;
                        MainActivity.isInterAdBlocked = false;
                        // Both ad flags are cleared and isAnswering is set before the icon is
                        // refreshed.
                        activity.getChatViewModel().isAnswering = true;

                        if (mainBinding != null) {
                            MainBinding binding2 = mainBinding;
                            MainContentBinding content2 = binding2.content;
                            if (content2 != null) {
                                ImageView send = content2.micSendButton;
                                if (send != null) {
                                    // Shows the send icon when there is typed input and the mic
                                    // icon when the input is empty.
                                    send.setImageResource(
                                            activity.currentInput.length() != 0 ? R.drawable.ic_send : R.drawable.ic_mic
                                    );
                                }
                            }
                        }

                        ChatViewModel chatViewModel2 = activity.getChatViewModel();
                        List items = activity.getChatAdapter().items;
                        // Requires at least one message in the adapter. lastConversationId must
                        // also be non-null, or checkNotNull throws.
                        int lastIndex = activity.getChatAdapter().items.size() - 1;
                        long id = ((Msg) items.get(lastIndex)).getId();

                        Long lastConversationId = activity.lastConversationId;
                        KotlinIntrinsics.checkNotNull(lastConversationId);
                        long longValue = lastConversationId;
                        String partialAnswer = chatViewModel2.partialAnswer;
                        chatViewModel2.getClass();

                        CoroutineScope viewModelScope = CollectionUtils.getViewModelScope(chatViewModel2);
                        CoroutineDispatcher coroutineDispatcher = Dispatchers.b;
                        coroutineDispatcher.getClass();

                        // Receives the last message id, the conversation id and partialAnswer as
                        // read at click time. It runs in the view model's scope with messageBuffer
                        // added to the context.
                        CoroutineUtils.launch$default(
                                viewModelScope,
                                KotlinIntrinsics.plus(coroutineDispatcher, chatViewModel2.messageBuffer),
                                0,
                                new MessageRangeCoroutine(chatViewModel2, id, longValue, partialAnswer, null),
                                2
                        );
                    } else {
                        String input = activity.currentInput;
                        // Empty input means a voice request. Any exception from starting it is
                        // shown in a snackbar instead of propagating.
                        if (input.length() == 0) {
                            try {
                                Intent intent = (Intent) activity.toolbarHelper.getValue();
                                activity.subscriptionLauncher.v(intent);
                                Logger logger = Logging.INSTANCE;
                                logger.setTag("VoiceChat");
                                logger.log("user clicked on mic from main screen");
                            } catch (Exception e) {
                                CoroutineScopes.showSnackbar(view, String.valueOf(e.getMessage()));
                            }
                            return unit;
                        }
                        // The remaining-message count falls back to maxMessages when nothing has
                        // been posted yet. A user who is not premium, with a count of 0 or below,
                        // gets the premium screen and nothing is sent.
                        Number availableMessages = (Integer) activity.getChatViewModel().loadingLiveData.getValue();
                        if (availableMessages == null) {
                            availableMessages = Integer.valueOf(activity.getChatViewModel().maxMessages);
                        }
                        boolean limitReached = availableMessages.intValue() < 1 && !activity.isPremium;
                        if (limitReached) {
                            MainActivity.showPremiumFragment(activity);
                            return unit;
                        }
                        // currentInput is cut to 30000 characters and a snackbar shows the limit.
                        // Sending still continues.
                        if (input.length() > 30000) {
                            activity.currentInput = CoroutineScopes.truncate(input, 30000);
                            String limitMessage = "30000 " + activity.getString(R.string.character_limit);
                            CoroutineScopes.showSnackbar(view, limitMessage);
                        }
                        Logger logger = Logging.INSTANCE;
                        logger.setTag("TextChat");
                        logger.log("user clicked on send btn on main screen");
                        MainActivity activity2 = mainActivity;
                        MainBinding binding = mainBinding;
                        MainContentBinding content = binding.content;

                        ImageView send = content.micSendButton;
                        // The pause icon, together with showOnboarding = true, routes the next
                        // click into the branch above.
                        send.setImageResource(R.drawable.ic_pause_chat);

                        activity2.getChatViewModel().showOnboarding = true;
                        CoroutineScope scope = CoroutineUtils.getScope(activity2);
                        CoroutineDispatcher dispatcher = Dispatchers.b;
                        CoroutineUtils.launch$default(scope, dispatcher, 0, new SendQuestionTask(activity2, null), 2);
                    }
                }

                return unit;
            }
        }
    }
}
