package app.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemMsgBinding;
import app.listener.ClickListenerWrapper;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.airbnb.lottie.LottieAnimationView;

import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.main.MainActivity;

import java.util.List;

/**
 * Binds question/answer messages and, on the last message under ad suppression, types the answer
 * out word by word.
 */
public final class ChatAdapter
        extends s1.m0_2 {

    public final fa.l_2 actions;
    public final ChatViewModel viewModel;
    public final RecyclerView recyclerView;
    public final fa.a_2 clickListener;

    public List items;

    public ChatAdapter(
            fa.l_2 actions,
            ChatViewModel viewModel,
            RecyclerView recyclerView,
            fa.a_2 clickListener) {

        this.actions = actions;
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        // Starts with an empty list, so the count is 0 until items are replaced.
        items = u9.o_2.n;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void f(s1.k1_2 viewHolder, int position) {

        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        Msg msg = (Msg) items.get(position);
        List list = items;
        RecyclerView rv = recyclerView;
        fa.a_2 input = clickListener;

        ItemMsgBinding binding = holder.binding;

        binding.tvQuestion.setText(msg.getQuestion());

        // An empty answer means it is still pending: the loading animation shows and the action
        // buttons hide. The two checks below are exact opposites.
        boolean isEmpty = msg.getAnswer().length() == 0;

        View animView = binding.animViewLoading;
        animView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        Group gp = binding.gpBtn;
        gp.setVisibility(msg.getAnswer().length() > 0 ? View.VISIBLE : View.GONE);

        if (msg.isLastMessage() && msg.getAnswer().length() > 0) {
            a7.a_2.Y(binding.tvReGenerate);
        } else {
            a7.a_2.w(binding.tvReGenerate);
        }

        // The typing effect runs only when both MainActivity flags are set and this is the last
        // message; in every other case the full answer is set at once.
        if (MainActivity.isInterAdBlocked && MainActivity.isAdSuppressed && msg.isLastMessage()) {

            a7.a_2.w(gp);

            a7.a_2.w(binding.tvReGenerate);

            if (viewModel != null) {
                // Cleared so the typing animation builds its text from an empty start.
                viewModel.partialAnswer = "";
            }

            String answer = msg.getAnswer();
            int index = position;
            int size = list.size();

            TextView tv = binding.tvAnswer;

            TypingAnimationRunnable r = new TypingAnimationRunnable(
                    index, list, rv, input, holder);

            if (viewModel != null) {
                // Reveals the answer word by word on a fresh main-thread handler.
                try {

                    // Splits on single spaces. For example, "hi  there" gives "hi", "", "there",
                    // so repeated spaces produce empty words.
                    List words = oa.l_2.K0(answer, new String[]{" "});

                    Handler h;

                    // Only one handler exists per view model. Rebinding drops every pending step
                    // of the previous animation and replaces the handler, so two animations never
                    // interleave.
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
                        // The first word appears after 65 ms; the runnable carries the whole word
                        // list, the position and the list size.
                        h.postDelayed(
                                new AnswerTypingRunnable(
                                        viewModel,
                                        words,
                                        tv,
                                        index,
                                        size,
                                        rv,
                                        viewModel,
                                        answer,
                                        r
                                ),
                                65L
                        );
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // If setting up the animation fails, the whole answer is shown without the
                    // effect.
                    tv.setText(answer);
                }
            }

        } else {
            binding.tvAnswer.setText(msg.getAnswer());
        }

        // The answer block hides only when the answer equals the literal text "null", not when it
        // is empty.
        binding.clAnswer.setVisibility(
                !a7.a_2.c(msg.getAnswer(), "null")
                        ? View.VISIBLE : View.GONE
        );

        // The final argument picks the action for each listener: 0 for copy, 1 for share.
        v2.f_2.b0(binding.tvCopy, new CopyShareClickListener(holder, msg, 0));

        v2.f_2.b0(binding.tvShare, new CopyShareClickListener(holder, msg, 1));

        binding.tvReGenerate.setOnClickListener(
                new ClickListenerWrapper(actions, 4, msg)
        );
    }

    /**
     * Every listed view must exist; a missing one fails with its resource name. hsv, iv_answer,
     * iv_question and view_bg are checked but not kept.
     */
    @Override
    public final s1.k1_2 g(RecyclerView parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View itemView = inflater.inflate(R.layout.item_msg, parent, false);

        int id = R.id.anim_view_loading;
        LottieAnimationView anim = (LottieAnimationView) q5.e0_2.b(itemView, id);
        if (anim == null) {
            throw nullId(itemView, id);
        }

        id = R.id.cl_answer;
        ConstraintLayout cl = (ConstraintLayout) q5.e0_2.b(itemView, id);
        if (cl == null) {
            throw nullId(itemView, id);
        }

        id = R.id.gp_btn;
        Group gp = (Group) q5.e0_2.b(itemView, id);
        if (gp == null) {
            throw nullId(itemView, id);
        }

        id = R.id.hsv;
        if (q5.e0_2.b(itemView, id) == null) {
            throw nullId(itemView, id);
        }

        id = R.id.iv_answer;
        if (q5.e0_2.b(itemView, id) == null) {
            throw nullId(itemView, id);
        }

        id = R.id.iv_question;
        if (q5.e0_2.b(itemView, id) == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_answer;
        TextView answer = (TextView) q5.e0_2.b(itemView, id);
        if (answer == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_copy;
        TextView copy = (TextView) q5.e0_2.b(itemView, id);
        if (copy == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_question;
        TextView question = (TextView) q5.e0_2.b(itemView, id);
        if (question == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_re_generate;
        TextView regen = (TextView) q5.e0_2.b(itemView, id);
        if (regen == null) {
            throw nullId(itemView, id);
        }

        id = R.id.tv_share;
        TextView share = (TextView) q5.e0_2.b(itemView, id);
        if (share == null) {
            throw nullId(itemView, id);
        }

        id = R.id.view_bg;
        if (q5.e0_2.b(itemView, id) == null) {
            throw nullId(itemView, id);
        }

        ConstraintLayout rootLayout = (ConstraintLayout) itemView;

        return new MessageViewHolder(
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

    private static NullPointerException nullId(View itemView, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
