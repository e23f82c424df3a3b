package app.chat.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import base.UnitValue;
import function.Action;
import lambda.Lambda;
import util.KotlinIntrinsics;

import java.util.List;

/**
 * Runs when typing finishes: scrolls to the answer, runs the next action, then hides the
 * regenerate controls.
 */
public final class RegenerateLambda extends Lambda implements Action {
    public final int index;
    public final List items;
    public final RecyclerView recyclerView;
    public final Action onNext;
    public final BindingHolder binding;

    public RegenerateLambda(int index, List list, RecyclerView recyclerView, Action action, BindingHolder viewHolder) {
        super(0);
        this.index = index;
        this.items = list;
        this.recyclerView = recyclerView;
        this.onNext = action;
        this.binding = viewHolder;
    }

    @Override
    public final Object invoke() {
        boolean finished;
        // The last item scrolls to items.size(), others to index + 1, matching the scroll used
        // while typing.
        finished = this.index == this.items.size() - 1;
        if (finished) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.d0(this.items.size());
            }
        } else {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.d0(this.index + 1);
            }
        }
        Action action = this.onNext;
        if (action != null) {
            action.invoke();
        }
        Group gpBtn = this.binding.binding.gpBtn;
        // Both views are required; a null one fails here rather than being skipped.
        KotlinIntrinsics.checkNotNullExpressionValue("gpBtn", gpBtn);
        KotlinIntrinsics.hide(gpBtn);
        TextView tvReGenerate = this.binding.binding.tvReGenerate;
        KotlinIntrinsics.checkNotNullExpressionValue("tvReGenerate", tvReGenerate);
        KotlinIntrinsics.hide(tvReGenerate);
        return UnitValue.INSTANCE;
    }
}
