/*
 * Completion callback of the type TypingRunnable takes as onFinished and invokes once typing ends.
 */
package app.chat.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.ViewUtils;

import java.util.List;

/**
 * Runs when typing finishes: scrolls to the answer, runs the next action, then shows the copy,
 * share and regenerate controls again.
 */
public final class TypingFinishedAction extends Lambda implements Function0 {
    public final int index;
    public final List items;
    public final RecyclerView recyclerView;
    public final Function0 onTypingFinished;
    /**
     * Row whose binding holds the buttons shown at the end; it must be non-null or invoke throws.
     */
    public final BindingHolder holder;

    public TypingFinishedAction(int index, List list, RecyclerView recyclerView, Function0 action, BindingHolder viewHolder) {
        super(0);
        this.index = index;
        this.items = list;
        this.recyclerView = recyclerView;
        this.onTypingFinished = action;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke() {
        boolean finished;
        // For the last row, index 4 of 5 items scrolls to position 5, which is items.size(). Index
        // 2 scrolls to 3, the next row. A null RecyclerView skips scrolling.
        finished = this.index == this.items.size() - 1;
        if (finished) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(this.items.size());
            }
        } else {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(this.index + 1);
            }
        }
        Function0 action = this.onTypingFinished;
        if (action != null) {
            // An optional follow-up runs before the controls reappear and is skipped when null.
            action.invoke();
        }
        Group gpBtn = this.holder.binding.gpBtn;
        Intrinsics.checkNotNullExpressionValue(gpBtn, "gpBtn");
        ViewUtils.show(gpBtn);
        TextView tvReGenerate = this.holder.binding.tvReGenerate;
        Intrinsics.checkNotNullExpressionValue(tvReGenerate, "tvReGenerate");
        ViewUtils.show(tvReGenerate);
        return Unit.INSTANCE;
    }
}
