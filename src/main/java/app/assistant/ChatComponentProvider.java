/*
 * Supplies the zero-argument values the chat assistant screen asks for: a limit dialog behind a
 * click guard, send-icon refreshes, the chat adapter, launch-intent texts and a speech-recognition
 * intent. The adapter branch ties this class and ChatActionHandler together, giving the adapter a
 * handler with id 4 to resend a message and a provider with id 1 to refresh the send icon.
 * Branches share state only through the activity, mainly its binding and inputText.
 */
package app.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ChatAdapter;
import app.chat.ui.ChatViewModel;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ChatBinding;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

import coroutineutil.ClickGuard;

import runnables.DelayedRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves several zero-argument providers, and id picks the result: 0 and 1 update the
 * mic icon, 2 builds the chat adapter, 3 and 4 read intent descriptionExtras, and the default builds a
 * speech-recognition intent.
 */
public final class ChatComponentProvider extends Lambda implements Function0 {
    // Selects which of the provider's values this instance produces.
    public final int id;
    public final ChatAssistantActivity activity;

    public ChatComponentProvider(ChatAssistantActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                updateMicIcon();
                return unit;

            case 1:
                updateMicIcon();
                return unit;

            case 2:
                // A new adapter is built on each call; the handler resends a tapped message, and
                // provider id 1 lets the adapter refresh the mic or send icon.
                ChatActionHandler chatActionHandler = new ChatActionHandler(activity, 4);
                ChatViewModel chatViewModel = activity.getChatViewModel();

                ChatBinding binding = (ChatBinding) activity.binding;
                // If the binding does not exist yet, the adapter gets a null RecyclerView.
                RecyclerView recyclerView = binding != null ? binding.recyclerView : null;

                ChatComponentProvider chatComponentProvider = new ChatComponentProvider(activity, 1);

                return new ChatAdapter(chatActionHandler, chatViewModel, recyclerView, chatComponentProvider);

            case 3:
                return getIntentExtraText();

            case 4:
                return getIntentExtraText();

            default:
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                // These literal strings match the RecognizerIntent action and extras, asking for
                // free-form speech with the speak_to_text prompt.
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", activity.getString(R.string.speak_to_text));
                return intent;
        }
    }

    public final String getIntentExtraText() {
        switch (id) {
            case 3:
                // Returns null when the launching intent has no descriptionExtras or no such key.
                Bundle descriptionExtras = activity.getIntent().getExtras();
                if (descriptionExtras != null) {
                    return descriptionExtras.getString("assistantDescription");
                }
                break;

            default:
                // Every id other than 3, including 4, reads assistantTitle, and returns null under
                // the same conditions as the description.
                Bundle titleExtras = activity.getIntent().getExtras();
                if (titleExtras != null) {
                    return titleExtras.getString("assistantTitle");
                }
                break;
        }
        return null;
    }

    public final void updateMicIcon() {
        switch (id) {
            case 0:
                // Id 0 shows the limit dialog instead of changing an icon, and only while
                // ClickGuard.isClickAllowed is true; the flag is cleared first, so repeat calls do
                // nothing until something sets it again.
                if (ClickGuard.isClickAllowed) {
                    ClickGuard.isClickAllowed = false;

                    // DelayedRunnable(3) is queued on the main looper to run 300 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(3), 300L);

                    ChatAssistantActivity.showLimitDialog(activity);
                    return;
                }
                return;

            default:
                try {
                    ChatBinding binding = (ChatBinding) activity.binding;
                    ImageView icon = binding != null ? binding.ivSend : null;
                    if (icon != null) {
                        // Empty input shows the mic and any other text shows send; for example, ""
                        // gives ic_mic and "hi" gives ic_send.
                        icon.setImageResource(activity.inputText.length() == 0 ? R.drawable.ic_mic : R.drawable.ic_send);
                    }
                } catch (Exception e) {
                    // Any exception, such as one from a null inputText, is printed and swallowed,
                    // so a failed icon refresh does not reach the caller.
                    e.printStackTrace();
                }
        }
    }
}
