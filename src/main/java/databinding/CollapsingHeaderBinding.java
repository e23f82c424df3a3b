package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import viewbinding.ViewBinding;

/**
 * Holds a collapsing header screen; innerBinding exposes the nested layout inside it.
 */
public final class CollapsingHeaderBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final InnerBinding innerBinding;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Fields are assigned once and never changed, so the binding stays tied to these exact views.
     */
    public CollapsingHeaderBinding(@NonNull CoordinatorLayout root,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull InnerBinding innerBinding, @NonNull Toolbar toolbar) {
        this.root = root;
        this.collapsingToolbar = collapsingToolbar;
        this.innerBinding = innerBinding;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
