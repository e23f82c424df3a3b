/*
 * Function reference to RateUsBinding.inflate, held in the shared INFLATER, that inflates the
 * rate-us layout and builds its binding. invoke takes an inflater, an optional parent and an
 * attach flag. It inflates without attaching, adds the root to the parent only when the flag is
 * set, then looks up each required child by id. A missing child throws NullPointerException naming
 * that id's resource, so a layout mismatch fails at inflate time.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBindings;
import databinding.RateUsBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 and the JVM signature describe RateUsBinding.inflate(LayoutInflater, ViewGroup,
     * boolean) to the function-reference base; the last argument is passed to it unchanged.
     */
    public static final RateUsBindingInflater INFLATER = new RateUsBindingInflater(3, RateUsBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/RateUsBinding;",
            0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        // p3 must be a non-null Boolean, because unboxing null throws.
        boolean attachToParent = ((Boolean) p3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing the parent with attach false still lets it supply layout params for the root. A
        // true flag with a null parent throws at addView.
        View root = layoutInflater.inflate(R.layout.fragment_rate_us, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        // Each id is kept in a local so the error can name it through getResourceName. Every view
        // checked this way is required, even when it is not handed to the binding.
        int idAnimRate = R.id.anim_rate;
        LottieAnimationView animRate = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.anim_rate);
        if (animRate == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idAnimRate)));

        int idBtnRateUs = R.id.btn_rate_us;
        Button btnRateUs = (Button) ViewBindings.findChildViewById(root, R.id.btn_rate_us);
        if (btnRateUs == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idBtnRateUs)));

        int idBottomArrow = R.id.iv_bottom_arrow;
        ImageView ivBottomArrow = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_bottom_arrow);
        if (ivBottomArrow == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idBottomArrow)));

        int idCross = R.id.iv_cross;
        ImageView ivCross = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_cross);
        if (ivCross == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idCross)));

        int idIcon = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_icon);
        if (ivIcon == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idIcon)));

        int idRatingBar = R.id.rating_bar;
        ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(root, R.id.rating_bar);
        if (ratingBar == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idRatingBar)));

        int idBestHave = R.id.tv_best_have;
        TextView tvBestHave = (TextView) ViewBindings.findChildViewById(root, R.id.tv_best_have);
        if (tvBestHave == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idBestHave)));

        int idRateDesc = R.id.tv_rate_desc;
        TextView tvRateDesc = (TextView) ViewBindings.findChildViewById(root, R.id.tv_rate_desc);
        if (tvRateDesc == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idRateDesc)));

        int idRateUs = R.id.tv_rate_us;
        TextView tvRateUs = (TextView) ViewBindings.findChildViewById(root, R.id.tv_rate_us);
        if (tvRateUs == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idRateUs)));

        int idTitle = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
        if (tvTitle == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idTitle)));

        // The background view is optional.
        ViewBindings.findChildViewById(root, R.id.view_bg);

        // The root must be a ConstraintLayout or the cast throws. The binding receives the root
        // and eight of the found views, in this order.
        return new RateUsBinding((ConstraintLayout) root, animRate, btnRateUs, ivCross, ivIcon, ratingBar, tvRateDesc, tvRateUs, tvTitle);
    }
    /**
     * Passes the reference's arity, owner, name, signature and last argument straight to
     * FunctionReferenceImpl.
     */
    public RateUsBindingInflater(int p1, Class p2, String p3, String p4, int p5) {
        super(p1, p2, p3, p4, p5);
    }
}
