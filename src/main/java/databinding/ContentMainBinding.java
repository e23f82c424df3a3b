/*
 * Holds typed references to the main chat content's views, including two ViewStubs whose layouts
 * appear only on demand. The constructor stores each view it is given and does nothing else. Five
 * of the parameters are TextViews or ViewStubs that share a type, so only the argument order puts
 * each into the right field.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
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
 * Binding of the main chat content (include il_main of activity_main): toolbar, model chips,
 * chat list, free-message counter, ad slot and input bar.
 */
public final class ContentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvModel35;

    @NonNull
    public final TextView tvModel4;

    @NonNull
    public final TextView tvYou;

    /**
     * A ViewStub inflates its layout only on inflate() or when made visible, and then takes itself
     * out of its parent. This field still points at the detached stub afterwards, so the inflated
     * view must be kept from the return value of inflate().
     */
    @NonNull
    public final ViewStub viewStub;

    /**
     * The same stub rules hold: a second inflate() throws, because the stub no longer has a
     * parent.
     */
    @NonNull
    public final ViewStub startNowStub;

    /**
     * Arguments come in field order; tvModel35, tvModel4 and tvYou are all TextViews, so a swap
     * among them still compiles.
     */
    public ContentMainBinding(@NonNull ConstraintLayout root,
            @NonNull EditText etMessage,
            @NonNull FrameLayout adContainer,
            @NonNull ImageView ivSend,
            @NonNull RecyclerView rvChat,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvModel35,
            @NonNull TextView tvModel4,
            @NonNull TextView tvYou,
            @NonNull ViewStub viewStub,
            @NonNull ViewStub startNowStub) {
        this.root = root;
        this.etMessage = etMessage;
        this.adContainer = adContainer;
        this.ivSend = ivSend;
        this.rvChat = rvChat;
        this.toolbar = toolbar;
        this.tvModel35 = tvModel35;
        this.tvModel4 = tvModel4;
        this.tvYou = tvYou;
        this.viewStub = viewStub;
        this.startNowStub = startNowStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
