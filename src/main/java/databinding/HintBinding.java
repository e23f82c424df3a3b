/*
 * Holds typed references to the hint block's views so a caller can fill the title and the four
 * chip texts and set their clicks. The constructor stores what it is given and nothing more.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the hint block of the assistant chat (the il_hint include): the scrolling list of four
 * suggestion chips under a title.
 */
public final class HintBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ScrollView scrollViewHints;

    /**
     * The fields run in alphabetical order, not display order: tvFourth comes before tvSecond.
     */
    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvFourth;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvTitle;

    /**
     * All five texts are TextViews, so the constructor must get them in exactly this order (first,
     * fourth, second, third, title) or the chips show their texts in the wrong places.
     */
    public HintBinding(@NonNull FrameLayout root, @NonNull ScrollView scrollViewHints,
            @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvSecond,
            @NonNull TextView tvThird, @NonNull TextView tvTitle) {
        this.root = root;
        this.scrollViewHints = scrollViewHints;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
