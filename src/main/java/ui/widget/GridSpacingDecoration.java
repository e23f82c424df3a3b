package ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import s1.h1_2;
import s1.k1_2;
import s1.s0_2;

public final class GridSpacingDecoration extends s0_2 {
    public final int spanCount;

    public GridSpacingDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override // s1.s0_2
    public final void a(Rect rect, View view, RecyclerView recyclerView, h1_2 state) {
        a7.a_2.m("outRect", rect);
        a7.a_2.m("view", view);
        a7.a_2.m("parent", recyclerView);
        a7.a_2.m("state", state);
        // 8dp spacing, split between the columns so every item gets the same width
        int spacing = Math.round(recyclerView.getContext().getResources().getDisplayMetrics().density * 8);
        k1_2 holder = RecyclerView.J(view);
        // A view with no holder keeps -1, which gives column -1 and a top gap.
        int position = -1;
        if (holder != null) {
            RecyclerView ownerRecyclerView = holder.r;
            if (ownerRecyclerView != null) {
                position = ownerRecyclerView.G(holder);
            }
        }
        int spanCount = this.spanCount;
        // Example with 3 columns and 24 px spacing: the left and right gaps are 24/8, 16/16 and
        // 8/24, so each item loses 32 px.
        int column = position % spanCount;
        rect.left = spacing - ((spacing * column) / spanCount);
        rect.right = ((column + 1) * spacing) / spanCount;
        // Only the first row gets a top gap; later rows sit under the previous row's bottom gap.
        rect.top = position < spanCount ? spacing : 0;
        rect.bottom = spacing;
    }
}
