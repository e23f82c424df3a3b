/*
 * Handles a click on the assistant chat's send button, which acts as the mic, send or stop control
 * depending on the current state. After the click guard passes, the view model's isStreaming and
 * isSending flags pick the branch. With no request running and empty input it starts speech
 * recognition. With text it checks the quota and launches sendChatCompletion on the IO dispatcher.
 * While a request runs it clears the wait flags and launches StopAnswerCoroutine in the view
 * model's scope, passing the last message id, the conversation id and the partial answer.
 */
package app.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import chatbot.ai.chat.openai.aiassitantapp.R;

import coroutineutil.ClickGuard;

import extensions.UiHelpers;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import runnables.DelayedRunnable;

import timber.log.Timber;

import app.chat.ui.ChatViewModel;
import app.chat.ui.StopAnswerCoroutine;
import app.assistant.ChatCompletionSenderKt;
import databinding.ChatBinding;

/**
 * The send button of the assistant chat (case 5): capture0 is the ChatAssistantActivity, capture1
 * its ChatBinding and capture2 the assistant's system prompt.
 */
public final class ChatActionLambda extends Lambda implements Function1 {
    /**
     * Only caseId 5 has a body; any other value returns Unit and does nothing.
     */
    public final int caseId;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;

    /**
     * Arity 1 because invoke takes the clicked View; the three captures are cast in case 5 to the
     * activity, the binding and the prompt String.
     */
    public ChatActionLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.caseId = i;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 5:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Debounce: further clicks are ignored until the flag is reset.
                if (ClickGuard.isClickAllowed) {
                    ClickGuard.isClickAllowed = false;
                    // The runnable is posted to the main looper 300 ms after the click, while the
                    // flag stays false in the meantime.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(4), 300L);
                    ChatAssistantActivity chatAssistantActivity = (ChatAssistantActivity) this.capture0;
                    // If either flag is set, a request is in flight and the button works as stop,
                    // so the else branch cancels instead of sending.
                    if (!chatAssistantActivity.getChatViewModel().isStreaming && !chatAssistantActivity.getChatViewModel().isSending) {
                        // Empty input turns the button into a mic, so the speech intent is
                        // launched instead of a send.
                        if (chatAssistantActivity.inputText.length() == 0) {
                            try {
                                ((ChatAssistantActivity) this.capture0).speechLauncher.launch((Intent) ((ChatAssistantActivity) this.capture0).speechIntent.getValue());
                                Timber.tag("VoiceChat");
                                Timber.d("user clicked on mic from chat assistant screen");
                            } catch (Exception e3) {
                                // String.valueOf turns a null exception message into the text
                                // "null" rather than failing.
                                UiHelpers.showSnackbar(it2, String.valueOf(e3.getMessage()));
                            }
                        } else {
                            ChatBinding chatBinding = (ChatBinding) this.capture1;
                            Integer value = (Integer) chatAssistantActivity.getChatViewModel().messageCountLiveData.getValue();
                            // The LiveData has no value until one is posted, so the view model's
                            // initialMessageCount is used as the fallback count.
                            if (value == null) {
                                value = Integer.valueOf(chatAssistantActivity.getChatViewModel().initialMessageCount);
                            }
                            // For example, a count of 0 for a non-premium user shows the limit
                            // dialog and sends nothing, while premium users send at any count.
                            if (value.intValue() < 1 && !chatAssistantActivity.isPremium) {
                                ChatAssistantActivity.showLimitDialog(chatAssistantActivity);
                            } else {
                                // For example, 30500 characters are cut to the first 30000 and a
                                // snackbar reports the limit before sending.
                                if (chatAssistantActivity.inputText.length() > 30000) {
                                    chatAssistantActivity.inputText = StringsKt.take(chatAssistantActivity.inputText, 30000);
                                    String string = chatAssistantActivity.getString(R.string.character_limit);
                                    UiHelpers.showSnackbar(it2, "30000 " + string);
                                }
                                Timber.tag("TextChat");
                                Timber.d("user clicked on send btn on chat assistant screen");
                                // The pause icon and isSending are set on the main thread before
                                // the launch, so the next accepted click takes the stop branch.
                                chatBinding.ivSend.setImageResource(R.drawable.ic_pause_chat);
                                chatAssistantActivity.getChatViewModel().isSending = true;
                                CoroutineScope u = LifecycleOwnerKt.getLifecycleScope(chatAssistantActivity);
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                String systemPrompt = (String) this.capture2;
                                // Runs in the activity's lifecycle scope, so the request is
                                // cancelled when the activity is destroyed.
                                BuildersKt.launch(u, dispatcher, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatCompletionSenderKt.sendChatCompletion(chatAssistantActivity, systemPrompt, chatBinding, (Continuation) continuation));
                            }
                        }
                    } else {
                        ChatBinding chatBinding2 = (ChatBinding) this.capture1;
                        // Both MainActivity static flags are cleared before the stop request is
                        // recorded.
                        MainActivity.answerArrived = false;
                        MainActivity.awaitingAnswer = false;
                        chatAssistantActivity.getChatViewModel().stopRequested = true;
                        if (chatBinding2 != null) {
                            ImageView imageView = chatBinding2.ivSend;
                            if (imageView != null) {
                                // The icon goes back to mic for empty input and to send otherwise,
                                // matching what the next click will do.
                                imageView.setImageResource(chatAssistantActivity.inputText.length() == 0 ? R.drawable.ic_mic : R.drawable.ic_send);
                            }
                        }
                        ChatViewModel chatViewModel = chatAssistantActivity.getChatViewModel();
                        // Takes the id of the last adapter item, so the message list must hold at
                        // least one item here or get throws.
                        long id2 = chatAssistantActivity.getMessageAdapter().items.get(chatAssistantActivity.getMessageAdapter().items.size() - 1).getId();
                        Long l = chatAssistantActivity.lastConversationId;
                        // checkNotNull throws if no conversation id has been set yet.
                        Intrinsics.checkNotNull(l);
                        long longValue = l.longValue();
                        String f = chatAssistantActivity.getChatViewModel().partialAnswer;
                        chatViewModel.getClass();
                        CoroutineScope u2 = ViewModelKt.getViewModelScope(chatViewModel);
                        CoroutineDispatcher dispatcher2 = Dispatchers.getIO();
                        dispatcher2.getClass();
                        // The stop coroutine runs in the view model's scope with its
                        // exceptionHandler, so it can finish after the click handler returns.
                        BuildersKt.launch(u2, dispatcher2.plus(chatViewModel.exceptionHandler), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new StopAnswerCoroutine(chatViewModel, id2, longValue, f).run((Continuation) continuation));
                    }
                }
                return unit;
            default:
                return unit;
        }
    }
}
