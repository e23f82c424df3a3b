/*
 * Holds typed references to the weekly offer's views: a close cross, a continue area and the price
 * text. The constructor stores the views as given and checks nothing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_weekly_pro: the close cross, the continue button and the weekly price.
 */
public final class FragmentWeeklyProBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivCrossWeekly;

    /**
     * A RelativeLayout rather than a Button, so its click listener is set on the layout.
     */
    @NonNull
    public final RelativeLayout rlContinue;

    /**
     * The single TextView here, so it is the only text a caller fills in code.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Each parameter has a different type, so swapping arguments here fails to compile.
     */
    public FragmentWeeklyProBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivCrossWeekly, @NonNull RelativeLayout rlContinue,
            @NonNull TextView priceText) {
        this.root = root;
        this.ivCrossWeekly = ivCrossWeekly;
        this.rlContinue = rlContinue;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
