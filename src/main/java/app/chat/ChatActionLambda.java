package app.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.s1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.g1_2;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.android.billingclient.api.Purchase;

import fragmenthost.ViewLifecycleOwnerImpl;

import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import navigation.DestinationNavigator;

import app.chat.ui.ChatViewModel;
import chat.SendChatMessage;
import app.assistant.ChatCompletionSender;
import databinding.ChatBinding;

/**
 * One class bundles several unrelated callbacks; caseId picks the branch, and the meaning of
 * capture0..capture2 depends on that case, so a new case must keep its casts in step with the
 * constructor call that creates it.
 */
public final class ChatActionLambda extends lambdas.Lambda implements functions.Callback1 {
    public final int caseId;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;

    public ChatActionLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.caseId = i;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
    }

    /**
     * Shared error path for cases 0, 6 and the default; each reads the captures under a different
     * type.
     */
    public final void handleError(Throwable th) {
        int i = this.caseId;
        Object obj = this.capture1;
        Object obj2 = this.capture2;
        Object obj3 = this.capture0;
        switch (i) {
            case 0:
                ((functions.Callback1) obj3).invoke(th);
                actors.MessageActor actor = (actors.MessageActor) obj;
                ((channels.MessageChannel) actor.messageQueue).close(th);
                // Hand every message still queued to the undelivered-message handler.
                while (true) {
                    Object e2 = ((channels.MessageChannel) actor.messageQueue).tryReceive();
                    // A failed receive means the queue is empty or closed, which ends the drain
                    // like a null would.
                    if (e2 instanceof channels.FailedResult) {
                        e2 = null;
                    }
                    if (e2 == null) {
                        return;
                    }
                    ((functions.Callback2) obj2).invoke(e2, th);
                }
            case 6:
                // Nothing is handed over when the slot still holds the channel sentinel.
                if (obj3 != channels.ChannelSymbols.SENTINEL) {
                    functions.Callback1 callback1 = ((channels.ChannelImpl) obj).onUndeliveredElement;
                    misc.Util.retain(obj2);
                    throw null;
                }
                return;
            default:
                functions.Callback1 onUndelivered = (functions.Callback1) obj3;
                continuation.CallContext context = (continuation.CallContext) obj2;
                // A non-null result is an exception raised by the undelivered-element callback; it
                // goes to the context handler instead of being thrown here.
                s1_2 undelivered = uihelpers.CoroutineScopes.callUndeliveredElement(onUndelivered, obj, null);
                if (undelivered != null) {
                    diagnostics.Diagnostics.handleException(context, undelivered);
                    return;
                }
                return;
        }
    }

    @Override // functions.Callback1
    public final Object invoke(Object obj) {
        // Serves as a found flag in case 3: it stays 1 when a pending operation matches the
        // fragment tag and is set to 0 otherwise.
        int i = 1;
        basetypes.UnitResult unit = basetypes.UnitResult.INSTANCE;
        switch (this.caseId) {
            case 0:
                handleError((Throwable) obj);
                return unit;
            case 1:
                // Case 1 maps the incoming value to a LiveData source and swaps it into the
                // mediator, so at most one mapped source feeds it at a time.
                LiveData liveData = (LiveData) ((functions.Callback1) this.capture0).invoke(obj);
                lambdas.ValueRef ref = (lambdas.ValueRef) this.capture1;
                Object obj2 = ref.value;
                // Returning the same source again changes nothing, so an observer is never added
                // twice.
                if (obj2 != liveData) {
                    if (obj2 != null) {
                        androidx.lifecycle.j0_2 mediator = (androidx.lifecycle.j0_2) this.capture2;
                        LiveData data = (LiveData) obj2;
                        // The old source is detached before the new one is stored; a source the
                        // mediator no longer tracks is skipped.
                        androidx.lifecycle.i0_2 source = (androidx.lifecycle.i0_2) mediator.a.f(data);
                        if (source != null) {
                            source.a.removeObserver(source);
                        }
                    }
                    ref.value = liveData;
                    if (liveData != null) {
                        androidx.lifecycle.j0_2 mediator2 = (androidx.lifecycle.j0_2) this.capture2;
                        // Case 2 of ScreenActionLambda copies every value from the new source into
                        // the mediator.
                        ScreenActionLambda setValueLambda = new ScreenActionLambda(mediator2, 2);
                        mediator2.a(liveData, new g1_2(setValueLambda));
                    }
                }
                return unit;
            case 2:
                navigation.BackStackEntry backStackEntry = (navigation.BackStackEntry) obj;
                intrinsics.KotlinIntrinsics.checkParam("backStackEntry", backStackEntry);
                navigation.Destination destination = backStackEntry.destination;
                // Entries whose destination is not a navigation.Destination yield null and are not
                // navigated.
                if (!(destination instanceof navigation.Destination)) {
                    destination = null;
                }
                if (destination != null) {
                    DestinationNavigator navigator = (DestinationNavigator) this.capture0;
                    Bundle c = backStackEntry.arguments();
                    navigation.NavigateOptions options = (navigation.NavigateOptions) this.capture1;
                    misc.Util.retain(this.capture2);
                    navigation.Destination target = navigator.navigate(destination, c, options);
                    if (target != null) {
                        // When the navigator lands on the same destination the original entry is
                        // kept; any other target gets a new entry carrying the target's default
                        // arguments merged with the old ones, and a null target yields null.
                        if (intrinsics.KotlinIntrinsics.areEqual(target, destination)) {
                            backStackEntry = backStackEntry;
                        } else {
                            navigation.NavState state = navigator.state();
                            Bundle e2 = target.withDefaultArguments(backStackEntry.arguments());
                            navigation.NavigationController controller = state.controller;
                            backStackEntry = entryfactory.EntryFactory.create(controller.context, target, e2, controller.hostLifecycleState(), controller.viewModel);
                        }
                    } else {
                        backStackEntry = null;
                    }
                    return backStackEntry;
                }
                return null;
            case 3:
                androidx.lifecycle.z_2 lifecycleOwner = (androidx.lifecycle.z_2) obj;
                fragmentnav.FragmentScreenNavigator fragmentNavigator = (fragmentnav.FragmentScreenNavigator) this.capture0;
                ArrayList pendingOps = fragmentNavigator.pendingOps;
                fragmenthost.HostedFragment fragment = (fragmenthost.HostedFragment) this.capture1;
                // Scans pendingOps for an entry whose first element equals the fragment tag; an
                // empty list counts as no match.
                if (!(pendingOps instanceof Collection) || !pendingOps.isEmpty()) {
                    Iterator iterator = pendingOps.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = 0;
                            break;
                        }
                        if (intrinsics.KotlinIntrinsics.areEqual(((basetypes.ValuePair) iterator.next()).first, fragment.tag)) {
                            break;
                        }
                    }
                } else {
                    i = 0;
                }
                // Observe the view lifecycle only when no operation is pending for this fragment.
                if (lifecycleOwner != null && i == 0) {
                    ViewLifecycleOwnerImpl viewOwner = fragment.viewLifecycleOwner();
                    viewOwner.initialize();
                    androidx.lifecycle.b0_2 registry = viewOwner.registry;
                    // The observer is registered only once the view lifecycle has reached at least
                    // CREATED.
                    if (registry.d.a(androidx.lifecycle.r_2.CREATED)) {
                        navigation.BackStackEntry entry = (navigation.BackStackEntry) this.capture2;
                        registry.a((androidx.lifecycle.y_2) fragmentNavigator.observerFactory.invoke(entry));
                    }
                }
                return unit;
            case 4:
                boolean bool = ((Boolean) obj).booleanValue();
                diagnostics.Diagnostics.log("MyRepository__", "onAcknowledgedPurchase : " + bool);
                repo.AppRepository repository = (repo.AppRepository) this.capture0;
                // The flag is posted before the acknowledgement task starts, so observers see the
                // outcome even if the task does not finish.
                repository.purchaseAcknowledged.postValue(Boolean.valueOf(bool));
                launching.CoroutineUtils.launch((coroutines.Scope) this.capture1, null, 0, new repo.AcknowledgeTask(repository, bool, (Purchase) this.capture2, null), 3);
                return unit;
            case 5:
                View it2 = (View) obj;
                intrinsics.KotlinIntrinsics.checkParam("it", it2);
                // Debounce: further clicks are ignored until the flag is reset.
                if (launching.CoroutineUtils.clickEnabled) {
                    launching.CoroutineUtils.clickEnabled = false;
                    // Clicks are enabled again 300 ms later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new runnables.SwitchRunnable(4), 300L);
                    ChatAssistantActivity chatAssistantActivity = (ChatAssistantActivity) this.capture0;
                    int i3 = ChatAssistantActivity.screenId;
                    // While a reply is being sent or received the same button acts as stop,
                    // handled in the else branch.
                    if (!chatAssistantActivity.getChatViewModel().isResponding && !chatAssistantActivity.getChatViewModel().isSending) {
                        // An empty input turns the button into a mic that opens the voice input
                        // intent.
                        if (chatAssistantActivity.inputText.length() == 0) {
                            try {
                                ((ChatAssistantActivity) this.capture0).activityLauncher.launch((Intent) ((ChatAssistantActivity) this.capture0).exampleLoader.getValue());
                                logs.LogTree tree = logs.Logging.TREE;
                                tree.tag("VoiceChat");
                                tree.log("user clicked on mic from chat assistant screen");
                            } catch (Exception e3) {
                                uihelpers.CoroutineScopes.showMessage(it2, String.valueOf(e3.getMessage()));
                            }
                        } else {
                            ChatBinding chatBinding = (ChatBinding) this.capture1;
                            Integer value = (Integer) chatAssistantActivity.getChatViewModel().remainingMessages.getValue();
                            // Before the remaining count has been loaded, the free-message
                            // allowance is used.
                            if (value == null) {
                                value = Integer.valueOf(chatAssistantActivity.getChatViewModel().freeMessages);
                            }
                            if (value.intValue() < 1 && !chatAssistantActivity.isPremium) {
                                ChatAssistantActivity.showLimitDialog(chatAssistantActivity);
                            } else {
                                // Input longer than 30000 characters is cut to its first 30000 and
                                // the user is told; a 30500-character text is sent as 30000.
                                if (chatAssistantActivity.inputText.length() > 30000) {
                                    chatAssistantActivity.inputText = uihelpers.CoroutineScopes.take(chatAssistantActivity.inputText, 30000);
                                    String string = chatAssistantActivity.getString(R.string.character_limit);
                                    uihelpers.CoroutineScopes.showMessage(it2, "30000 " + string);
                                }
                                logs.LogTree tree2 = logs.Logging.TREE;
                                tree2.tag("TextChat");
                                tree2.log("user clicked on send btn on chat assistant screen");
                                chatBinding.icon.setImageResource(R.drawable.ic_pause_chat);
                                // isSending is set before launching so a second click in the
                                // meantime takes the stop path.
                                chatAssistantActivity.getChatViewModel().isSending = true;
                                coroutines.Scope u = launching.CoroutineUtils.lifecycleScope(chatAssistantActivity);
                                dispatching.BackgroundDispatcher dispatcher = coroutines.DispatcherPool.background;
                                launching.CoroutineUtils.launch(u, dispatcher, 0, new ChatCompletionSender((String) this.capture2, chatAssistantActivity, chatBinding, null), 2);
                            }
                        }
                    } else {
                        ChatBinding chatBinding2 = (ChatBinding) this.capture1;
                        MainActivity.isAdSuppressed = false;
                        MainActivity.isInterAdBlocked = false;
                        chatAssistantActivity.getChatViewModel().isStopped = true;
                        if (chatBinding2 != null) {
                            ImageView imageView = chatBinding2.icon;
                            if (imageView != null) {
                                imageView.setImageResource(chatAssistantActivity.inputText.length() == 0 ? R.drawable.ic_mic : R.drawable.ic_send);
                            }
                        }
                        ChatViewModel chatViewModel = chatAssistantActivity.getChatViewModel();
                        // Takes the id of the last adapter message, so the list must not be empty
                        // here; lastConversationId must also be set or checkNotNull throws.
                        long id2 = ((Msg) chatAssistantActivity.getMessageAdapter().messages.get(chatAssistantActivity.getMessageAdapter().messages.size() - 1)).getId();
                        Long l = chatAssistantActivity.lastConversationId;
                        intrinsics.KotlinIntrinsics.checkNotNull(l);
                        long longValue = l.longValue();
                        String f = chatAssistantActivity.getChatViewModel().currentText;
                        chatViewModel.getClass();
                        coroutines.Scope u2 = collectionutil.CollectionUtils.viewModelScope(chatViewModel);
                        dispatching.BackgroundDispatcher dispatcher2 = coroutines.DispatcherPool.background;
                        dispatcher2.getClass();
                        launching.CoroutineUtils.launch(u2, intrinsics.KotlinIntrinsics.combine(dispatcher2, chatViewModel.exceptionHandler), 0, new SendChatMessage(chatViewModel, id2, longValue, f, null), 2);
                    }
                }
                return unit;
            case 6:
                handleError((Throwable) obj);
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }
}
