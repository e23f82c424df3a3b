/*
 * Holds the views of a list screen (toolbar, Lottie animation view, RecyclerView, FrameLayout
 * container and divider), all passed in by the caller; getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class AnimatedListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    public AnimatedListBinding(@NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animationView, @NonNull FrameLayout container,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
            @NonNull View divider) {
        // Each reference is stored exactly as passed, with no lookup or null check, so the
        // @NonNull annotations are the only guard.
        this.root = root;
        this.animationView = animationView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
