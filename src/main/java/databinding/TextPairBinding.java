/*
 * Holds two TextViews and reports the first, titleView, as its root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public TextPairBinding(@NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No container view exists here; the title view itself serves as the root.
        return titleView;
    }
}
