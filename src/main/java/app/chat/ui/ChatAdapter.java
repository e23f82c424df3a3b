/*
 * Feeds a list of Msg rows into a RecyclerView: onCreateViewHolder inflates item_msg, checks that
 * each required child exists and wraps them in a BindingHolder, and onBindViewHolder fills the
 * question, answer, loading animation and buttons from the Msg at that position. When
 * MainActivity's awaitingAnswer and answerArrived flags are both set and the row is the last
 * message, the answer is not set at once. Instead a TypingRunnable is posted on the view model's
 * shared typingHandler, carrying the split words, the TextView and a TypingFinishedAction built
 * from this bind's position, list, RecyclerView, onTypingFinished and holder.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.ItemMsgBinding;
import listeners.ClickListenerWrapper;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.airbnb.lottie.LottieAnimationView;

import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.main.MainActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import views.ViewUtils;

/**
 * Binds question/answer messages and, on the last message with both flags, types the answer
 * out word by word.
 */
public final class ChatAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1 onRegenerate;
    public final ChatViewModel viewModel;
    public final RecyclerView recyclerView;
    public final Function0 onTypingFinished;

    /**
     * Starts as Kotlin's empty list, so the adapter shows no rows until a caller assigns one;
     * binds index it directly by position.
     */
    public List<Msg> items;

    public ChatAdapter(
            Function1 onRegenerate,
            ChatViewModel viewModel,
            RecyclerView recyclerView,
            Function0 onTypingFinished) {

        this.onRegenerate = onRegenerate;
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
        this.onTypingFinished = onTypingFinished;
        items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder returns only BindingHolder instances.
        BindingHolder holder = (BindingHolder) viewHolder;
        Msg msg = items.get(position);
        List list = items;
        RecyclerView rv = recyclerView;

        ItemMsgBinding binding = holder.binding;

        binding.tvQuestion.setText(msg.getQuestion());

        // An empty answer means the reply is pending: the loading animation shows and gpBtn hides.
        // Any non-empty answer, even the text "null", flips both.
        boolean isEmpty = msg.getAnswer().length() == 0;

        View animView = binding.animViewLoading;
        animView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        Group gp = binding.gpBtn;
        gp.setVisibility(msg.getAnswer().length() > 0 ? View.VISIBLE : View.GONE);

        if (msg.isLastMessage() && msg.getAnswer().length() > 0) {
            ViewUtils.show(binding.tvReGenerate);
        } else {
            ViewUtils.hide(binding.tvReGenerate);
        }

        // All three conditions must hold. Every other row, and this row once either flag clears,
        // gets its full answer at once in the else branch.
        if (MainActivity.awaitingAnswer && MainActivity.answerArrived && msg.isLastMessage()) {

            // Hides the buttons while typing, overriding the visibility set just above.
            ViewUtils.hide(gp);

            ViewUtils.hide(binding.tvReGenerate);

            // Clears partial text left by an earlier typing run before a new one starts.
            if (viewModel != null) {
                viewModel.partialAnswer = "";
            }

            String answer = msg.getAnswer();
            int index = position;
            int size = list.size();

            TextView tv = binding.tvAnswer;

            TypingFinishedAction finishedAction = new TypingFinishedAction(
                    index, list, rv, onTypingFinished, holder);

            if (viewModel != null) {
                // Reveals the answer word by word on a fresh main-thread handler.
                try {

                    // Kotlin's split with limit 0 keeps empty pieces, so "Hi  there" with two
                    // spaces gives three words: "Hi", "" and "there".
                    List words = StringsKt.split(answer, new String[]{" "}, false, 0);

                    Handler h;

                    // Only one typing run is kept live. An existing handler has its pending steps
                    // dropped and is replaced by a fresh main-looper handler, so rebinding the
                    // last row restarts typing rather than running two typers on one view.
                    if (viewModel.typingHandler == null) {
                        h = new Handler(Looper.getMainLooper());
                        viewModel.typingHandler = h;
                    } else {
                        viewModel.typingHandler.removeCallbacksAndMessages(null);
                        viewModel.typingHandler = null;
                        viewModel.typingHandler = new Handler(Looper.getMainLooper());
                        h = viewModel.typingHandler;
                    }

                    if (h != null) {
                        // The first step fires after 65 ms on the main thread, where the TextView
                        // may be touched.
                        h.postDelayed(
                                new TypingRunnable(
                                        viewModel,
                                        words,
                                        tv,
                                        index,
                                        size,
                                        rv,
                                        viewModel,
                                        answer,
                                        finishedAction
                                ),
                                65L
                        );
                    }

                } catch (Exception e) {
                    // If setting up typing fails, the whole answer is shown so the row still
                    // displays it.
                    e.printStackTrace();
                    tv.setText(answer);
                }
            }

        } else {
            binding.tvAnswer.setText(msg.getAnswer());
        }

        // Hides the answer area only when the answer is the literal string "null", which
        // ChatViewModel.onRequestFailed writes for a failed request. An empty answer keeps it
        // visible beside the loading animation.
        binding.clAnswer.setVisibility(
                !Intrinsics.areEqual(msg.getAnswer(), "null")
                        ? View.VISIBLE : View.GONE
        );

        // Listeners are rebuilt on every bind, so a recycled row acts on the message it now shows,
        // not the one it showed before.
        ViewUtils.setOnClick(binding.tvCopy, new CopyShareClickListener(holder, msg, 0));

        ViewUtils.setOnClick(binding.tvShare, new CopyShareClickListener(holder, msg, 1));

        binding.tvReGenerate.setOnClickListener(
                new ClickListenerWrapper(onRegenerate, 4, msg)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root's layout params resolve.
        View itemView = inflater.inflate(R.layout.item_msg, parent, false);

        // A missing required child throws here, at creation, rather than failing later at bind
        // time.
        int id = R.id.anim_view_loading;
        LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(itemView, id);
        if (anim == null) {
            throw nullId(itemView, id);
        }

        id = R.id.cl_answer;
        ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(itemView, id);
        if (cl == null) {
            throw nullId(itemView, id);
        }

        id = R.id.gp_btn;
        Group gp = (Group) ViewBindings.findChildViewById(itemView, id);
        if (gp == null) {
            throw nullId(itemView, id);
        }

        // hsv, iv_answer, iv_question and view_bg are only checked for presence; the binding keeps
        // no reference to them.
        id = R.id.hsv;
        if (ViewBindings.findChildViewById(itemView, id) == null) {
            throw nullId(itemView, id);
        }

        id = R.id.iv_answer;
        if (ViewBindings.findChildViewById(itemView, id) == null) {
            throw nullId(itemView, id);
        }

        id = R.id.iv_question;
        if (ViewBindings.findChildViewById(itemView, id) == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_answer;
        TextView answer = (TextView) ViewBindings.findChildViewById(itemView, id);
        if (answer == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_copy;
        TextView copy = (TextView) ViewBindings.findChildViewById(itemView, id);
        if (copy == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_question;
        TextView question = (TextView) ViewBindings.findChildViewById(itemView, id);
        if (question == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_re_generate;
        TextView regen = (TextView) ViewBindings.findChildViewById(itemView, id);
        if (regen == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_share;
        TextView share = (TextView) ViewBindings.findChildViewById(itemView, id);
        if (share == null) {
            throw nullId(itemView, id);
        }

        id = R.id.view_bg;
        if (ViewBindings.findChildViewById(itemView, id) == null) {
            throw nullId(itemView, id);
        }

        // The layout's top view must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;

        return new BindingHolder(
                new ItemMsgBinding(
                        rootLayout,
                        anim,
                        cl,
                        gp,
                        answer,
                        copy,
                        question,
                        regen,
                        share
                )
        );
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads as a throw.
     * getResourceName gives the id's full package:type/entry name for the message.
     */
    private static NullPointerException nullId(View itemView, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
