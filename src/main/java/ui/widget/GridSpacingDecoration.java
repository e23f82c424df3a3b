package ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;

    public GridSpacingDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // 8dp spacing, split between the columns so every item gets the same width
        int spacing = Math.round(recyclerView.getContext().getResources().getDisplayMetrics().density * 8);
        // A view with no holder gives -1, which gives column -1 and a top gap.
        int position = recyclerView.getChildAdapterPosition(view);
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
