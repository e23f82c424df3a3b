/*
 * Holds a CoordinatorLayout root with a CollapsingToolbarLayout, a Toolbar and a nested
 * ContentHistoryBinding. It is created either through the constructor or through the static
 * inflate, which hands its three arguments to HistoryBindingInflater.INFLATER.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

import app.history.HistoryBindingInflater;

public final class CollapsingHeaderBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ContentHistoryBinding innerBinding;

    @NonNull
    public final Toolbar toolbar;

    public CollapsingHeaderBinding(@NonNull CoordinatorLayout root,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ContentHistoryBinding innerBinding, @NonNull Toolbar toolbar) {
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

    /** Inflates activity_history (see HistoryBindingInflater). */
    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The invoke result is cast, so any object other than a CollapsingHeaderBinding coming
        // back from the inflater fails here with a ClassCastException.
        return (CollapsingHeaderBinding) HistoryBindingInflater.INFLATER.invoke(inflater, parent, attachToParent);
    }
}
