/*
 * Holds typed references to one chat message row: the question, the answer block, a loading
 * animation and three action texts. The constructor stores them as given. Five parameters are
 * TextViews, so the argument order alone decides which field gets which.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of item_msg: one question with its answer, the loading animation and the copy, share
 * and regenerate actions.
 */
public final class ItemMsgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A Lottie view; what it shows and when it plays depend on the calls its user makes.
     */
    @NonNull
    public final LottieAnimationView animViewLoading;

    @NonNull
    public final ConstraintLayout clAnswer;

    /**
     * A ConstraintLayout Group: its visibility is applied to each view it references, so setting
     * one member's visibility alone is overridden when the group updates.
     */
    @NonNull
    public final Group gpBtn;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvReGenerate;

    @NonNull
    public final TextView tvShare;

    /**
     * The TextViews run answer, copy, question, regenerate, share; a swap among them compiles and
     * misplaces text or clicks.
     */
    public ItemMsgBinding(@NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animViewLoading,
            @NonNull ConstraintLayout clAnswer,
            @NonNull Group gpBtn,
            @NonNull TextView tvAnswer,
            @NonNull TextView tvCopy,
            @NonNull TextView tvQuestion,
            @NonNull TextView tvReGenerate,
            @NonNull TextView tvShare) {
        this.root = root;
        this.animViewLoading = animViewLoading;
        this.clAnswer = clAnswer;
        this.gpBtn = gpBtn;
        this.tvAnswer = tvAnswer;
        this.tvCopy = tvCopy;
        this.tvQuestion = tvQuestion;
        this.tvReGenerate = tvReGenerate;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
