/*
 * Keeps a screen's trimmed input text and its send icon in step with an edit field, on either the
 * assistant chat screen or the main screen. After every edit it copies the trimmed text into the
 * activity, then picks the icon: pause while the view model is streaming or sending, otherwise mic
 * for empty input and send for anything else. Only afterTextChanged does any work.
 */
package app.assistant;

import android.text.Editable;
import android.text.TextWatcher;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ChatBinding;
import databinding.ActivityMainBinding;

import androidx.viewbinding.ViewBinding;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.main.MainActivity;

import kotlin.text.StringsKt;

public final class InputTextWatcher implements TextWatcher {
    // 0 watches the assistant chat input, anything else the main screen input.
    public final int kind;
    public final InputTarget target;
    public final ViewBinding binding;

    public InputTextWatcher(InputTarget target, ViewBinding binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int sendIconRes = R.drawable.ic_send;
        int micIconRes = R.drawable.ic_mic;
        int pauseIconRes = R.drawable.ic_pause_chat;

        switch (kind) {
            case 0:
                ChatAssistantActivity activity = (ChatAssistantActivity) target;
                ChatBinding binding = (ChatBinding) this.binding;

                String newInput = binding.editText.getText().toString();
                // Trimming makes whitespace-only input count as empty; for example, "  hi " stores
                // "hi" and "   " stores "".
                activity.inputText = StringsKt.trim((CharSequence) newInput).toString();

                // The pause icon takes priority over the text check, so typing during a reply
                // never shows send.
                if (activity.getChatViewModel().isStreaming || activity.getChatViewModel().isSending) {
                    binding.ivSend.setImageResource(pauseIconRes);
                } else {
                    binding.ivSend.setImageResource(activity.inputText.length() == 0 ? micIconRes : sendIconRes);
                }
                return;

            default:
                // Any kind other than 0 assumes the target is a MainActivity and the binding is a
                // ActivityMainBinding; other types make these casts fail.
                MainActivity mainActivity = (MainActivity) target;
                ActivityMainBinding mainBinding = (ActivityMainBinding) this.binding;

                String mainInput = mainBinding.content.etMessage.getText().toString();
                // Same rule as the assistant branch, written to MainActivity.currentInput.
                mainActivity.currentInput = StringsKt.trim((CharSequence) mainInput).toString();

                if (mainActivity.getChatViewModel().isStreaming || mainActivity.getChatViewModel().isSending) {
                    mainBinding.content.ivSend.setImageResource(pauseIconRes);
                } else {
                    mainBinding.content.ivSend.setImageResource(mainActivity.currentInput.length() == 0 ? micIconRes : sendIconRes);
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int count, int after) {
    }
}
