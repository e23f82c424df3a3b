/*
 * Self-rescheduling typing tick that reveals a word list in a TextView, keeping its progress in
 * ChatViewModel. While words remain, no stop is requested and MainActivity's awaitingAnswer and
 * answerArrived flags are both set, each run shows one more word and posts itself again 65 ms
 * later. Otherwise it writes the final text, resets the flags and word counter, removes pending
 * ticks and invokes onFinished. Every run ends by copying the shown text into
 * viewModel.partialAnswer.
 */
package app.chat.ui;

import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hazel.mobile.chatbotarr.ui.main.MainActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Reveals the answer one word per tick until it is complete or typing is stopped.
public final class TypingRunnable implements Runnable {
    /**
     * Holds the shared typing progress: word counter, stop and streaming flags, loading flag and
     * handler.
     */
    public final ChatViewModel state;
    public final List messages;
    public final TextView textView;
    public final int position;
    public final int itemCount;
    public final RecyclerView recyclerView;
    /**
     * Separate from state in this class: the stop flag that selects the final text is read here,
     * and partialAnswer is written here.
     */
    public final ChatViewModel viewModel;
    /**
     * Text shown at the end when no stop was requested on viewModel.
     */
    public final String fallbackText;
    public final Function0 onFinished;

    public TypingRunnable(ChatViewModel chatViewModel, List list, TextView textView,
                          int position, int itemCount, RecyclerView recyclerView, ChatViewModel targetViewModel,
                          String fallbackText, TypingFinishedAction onFinished) {
        this.state = chatViewModel;
        this.messages = list;
        this.textView = textView;
        this.position = position;
        this.itemCount = itemCount;
        this.recyclerView = recyclerView;
        this.viewModel = targetViewModel;
        this.fallbackText = fallbackText;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        // shownWordCount is the number of words already shown, so it is also the index of the next
        // word.
        int index = this.state.shownWordCount;
        if (index < this.messages.size() && !this.state.stopRequested && MainActivity.awaitingAnswer && MainActivity.answerArrived) {
            this.state.isStreaming = true;
            int currentIndex = index + 1;
            // shownWordCount holds how many words are shown; e.g. 2 of 5 shown becomes the first 3
            // joined by spaces.
            List sublist = this.messages.subList(0, currentIndex);
            // A limit of -1 means no limit, so the "..." truncation never applies.
            this.textView.setText(CollectionsKt.joinToString(sublist, " ", "", "", -1, "...", null));
            this.state.shownWordCount = currentIndex;
            Handler handler = this.state.typingHandler;
            if (handler != null) {
                // With no handler, no next tick is scheduled and the text stays part-shown.
                handler.postDelayed(this, 65L);
            }
            ChatViewModel chatModel = this.state;
            // The list follows the text only when not loading. The last row, position 4 of 5,
            // scrolls to 5; any other row scrolls to the next one.
            if (!chatModel.isLoading) {
                if (this.position == this.itemCount - 1) {
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(this.itemCount);
                    }
                } else {
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(this.position + 1);
                    }
                }
            }
        } else {
            this.state.isStreaming = false;
            ChatViewModel chatVm = this.viewModel;
            // A stop keeps the words already shown; otherwise fallbackText replaces them.
            String text = chatVm.stopRequested ? this.textView.getText().toString() : this.fallbackText;
            this.textView.setText(text);
            // Clearing the stop flag, both activity flags and the counter lets the next answer
            // start from its first word.
            this.state.stopRequested = false;
            MainActivity.awaitingAnswer = false;
            MainActivity.answerArrived = false;
            this.state.shownWordCount = 0;
            Handler typingHandler = this.state.typingHandler;
            if (typingHandler != null) {
                // Drops any pending tick of this runnable so typing cannot resume.
                typingHandler.removeCallbacks(this);
            }
            this.onFinished.invoke();
        }
        // Runs on both paths, so partialAnswer always holds what is shown after this tick.
        String finalText = this.textView.getText().toString();
        ChatViewModel target = this.viewModel;
        Intrinsics.checkNotNullParameter(finalText, "<set-?>");
        target.partialAnswer = finalText;
    }
}
