/*
 * Holds typed references to one history row's views for a list adapter to fill. The constructor
 * stores them as given and does no lookups or checks.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * One history row (item_history): the conversation's question, answer and time, and its delete
 * icon.
 */
public final class ConvItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** tv_question */
    @NonNull
    public final TextView questionText;

    /** tv_answer */
    @NonNull
    public final TextView answerText;

    /** tv_time */
    @NonNull
    public final TextView timeText;

    /** iv_delete */
    @NonNull
    public final ImageView deleteButton;

    /**
     * The parameter order (delete icon, answer, question, time) differs from the field order. The
     * three texts share a type, so passing them in field order would compile and fill the wrong
     * views.
     */
    public ConvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteButton,
            @NonNull TextView answerText, @NonNull TextView questionText,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.answerText = answerText;
        this.questionText = questionText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the row's ConstraintLayout, the view a RecyclerView holder would wrap.
        return rootView;
    }
}
