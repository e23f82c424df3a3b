/*
 * Bundles the context, layout resource id and result callback given together for an ad request
 * into one holder, with each field set once at construction.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import functions.Callback1;

public final class AdContainer {

    public final Context context;
    public final int layoutId;
    public final FrameLayout container = null;
    public final Callback1 listener;

    public AdContainer(Context context, int layoutId, Callback1 listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.listener = listener;
    }
}
