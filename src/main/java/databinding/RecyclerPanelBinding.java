/*
 * Pairs a FrameLayout and a RecyclerView, stored unchanged, with the FrameLayout returned as the
 * root view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerPanelBinding(@NonNull FrameLayout container,
            @NonNull RecyclerView recyclerView) {
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The container is the root; no other view is involved.
        return container;
    }
}
