package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The history list part of activity_history (the il_scroll include, layout content_history): the
 * list, the ad slot and the empty state.
 */
public final class ContentHistoryBinding implements ViewBinding {
    /**
     * getRoot() returns this layout, the root of the included content_history.
     */
    @NonNull
    public final ConstraintLayout root;

    /** btn_start_chat: back to the chat from the empty state. */
    @NonNull
    public final Button backButton;

    /** fl_ad */
    @NonNull
    public final FrameLayout adContainer;

    /** gp_start_conversation: the empty state's views. */
    @NonNull
    public final Group startConversationGroup;

    /** rv_history */
    @NonNull
    public final RecyclerView recyclerView;

    /** tv_no_history */
    @NonNull
    public final TextView textViewNoHistory;

    /** tv_no_history_desc */
    @NonNull
    public final TextView textViewNoHistoryDesc;

    /**
     * The order is root, button, ad slot, group, list, then the two texts; the two TextViews can
     * be swapped without a compile error.
     */
    public ContentHistoryBinding(@NonNull ConstraintLayout root, @NonNull Button backButton,
            @NonNull FrameLayout adContainer, @NonNull Group startConversationGroup,
            @NonNull RecyclerView recyclerView, @NonNull TextView textViewNoHistory,
            @NonNull TextView textViewNoHistoryDesc) {
        this.root = root;
        this.backButton = backButton;
        this.adContainer = adContainer;
        // A Group sets the visibility of every view it references, so showing or hiding it acts on
        // the whole empty state.
        this.startConversationGroup = startConversationGroup;
        this.recyclerView = recyclerView;
        this.textViewNoHistory = textViewNoHistory;
        this.textViewNoHistoryDesc = textViewNoHistoryDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
