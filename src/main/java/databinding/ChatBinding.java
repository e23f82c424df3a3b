package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

/**
 * Holds the chat screen views, including a nested InnerBinding, so callers reach them without
 * repeated lookups.
 */
public final class ChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final InnerBinding innerBinding;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView counterView;

    /**
     * Arguments are stored in the order given; swapping two TextViews of the same type would
     * compile but bind the wrong view.
     */
    public ChatBinding(@NonNull ConstraintLayout root, @NonNull EditText editText,
            @NonNull FrameLayout container, @NonNull InnerBinding innerBinding,
            @NonNull ImageView icon, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView counterView) {
        this.root = root;
        this.editText = editText;
        this.container = container;
        this.innerBinding = innerBinding;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.counterView = counterView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
