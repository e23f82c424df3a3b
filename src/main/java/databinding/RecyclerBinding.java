/*
 * Pairs a FrameLayout with a RecyclerView and exposes the FrameLayout itself as the root view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull FrameLayout container, @NonNull RecyclerView recyclerView) {
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // There is no separate root field; the container is the root.
        return container;
    }
}
