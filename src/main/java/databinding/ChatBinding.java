/*
 * Bundles references to a chat screen's EditText, send ImageView, RecyclerView, toolbar,
 * adContainer FrameLayout, three TextViews and a nested HintBinding, with the ConstraintLayout as
 * root.
 */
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

import androidx.viewbinding.ViewBinding;

/**
 * Holds the chat screen views, including the nested hint block, so callers reach them without
 * repeated lookups.
 */
public final class ChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * A separate binding object rather than a view; the views it holds are reached through it, not
     * through the fields of this class.
     */
    @NonNull
    public final HintBinding innerBinding;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvModel35;

    @NonNull
    public final TextView tvModel4;

    @NonNull
    public final TextView tvYou;

    public ChatBinding(@NonNull ConstraintLayout root, @NonNull EditText editText,
            @NonNull FrameLayout adContainer, @NonNull HintBinding innerBinding,
            @NonNull ImageView ivSend, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView tvModel35,
            @NonNull TextView tvModel4, @NonNull TextView tvYou) {
        // Stores all ten references unchanged and performs no lookup, so a caller must already
        // hold every view.
        this.root = root;
        this.editText = editText;
        this.adContainer = adContainer;
        this.innerBinding = innerBinding;
        this.ivSend = ivSend;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvModel35 = tvModel35;
        this.tvModel4 = tvModel4;
        this.tvYou = tvYou;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout, the first constructor argument.
        return root;
    }
}
