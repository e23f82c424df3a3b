/*
 * Static helpers the screens call for common UI chores: hiding the keyboard, snackbars and
 * one-button dialogs, reading the network state, building a purchase request, animating the
 * free-message counter, opening links or mail, and a full-screen loading overlay. The only state
 * they keep lives on views. animateCounter remembers the last count as a tag on its TextView, and
 * showLoading finds its overlay again by a view tag, so repeated calls continue from where the
 * last one left off.
 */
package extensions;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import chatbot.ai.chat.openai.aiassitantapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.widget.LinkClickSpan;
import ui.widget.NetworkMonitor;

/** The app's UI helpers shared by the screens. */
public final class UiHelpers {
    /**
     * The tag showLoading looks for to find, and so never duplicate, its own overlay.
     */
    private static final String LOADING_TAG = "loading_overlay";

    private UiHelpers() {
    }

    /**
     * Hides the soft keyboard using the window token of the focused view, or of the decor view
     * when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With no focused view, the decor view still carries the window token that
            // hideSoftInputFromWindow needs.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** A short message at the bottom of the screen the view is in. */
    public static void showSnackbar(View view, String message) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_SHORT).show();
    }

    /** A message dialog with one button; the button runs the listener and closes the dialog. */
    public static void showMessageDialog(Activity activity, String message, String okLabel, final View.OnClickListener listener) {
        // A dialog shown on a finishing or destroyed activity can throw, so nothing is shown then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The button gets no listener here because the default one would close the dialog on its
        // own. Not cancelable, so back presses and outside touches do not close it; only the
        // button does.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(okLabel, null)
                .setCancelable(false)
                .create();
        dialog.show();
        // getButton returns the button only once the dialog is shown, which is why show() comes
        // first.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The listener runs before the dismiss, so it still sees the dialog open. A null listener
        // just closes the dialog.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    /** The device has a network with internet (as NetworkMonitor last heard; true until it knows). */
    public static boolean isConnected() {
        // A null value counts as connected; only an explicit FALSE returns false.
        return !Boolean.FALSE.equals(NetworkMonitor.connectionState.getValue());
    }

    /** The purchase flow's parameters for a product and one of its offers (the first if none is given). */
    public static BillingFlowParams buildBillingFlowParams(Activity activity, ProductDetails productDetails, String offerToken, boolean isOfferPersonalized) {
        // Returns null when there is no product, so callers must check before starting a purchase.
        if (productDetails == null) {
            return null;
        }
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        String token = offerToken;
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        // With no token given, the first subscription offer's token is used. A product with no
        // subscription offers gets no token at all, and the builder is called without one.
        if (token == null && offers != null && !offers.isEmpty()) {
            token = offers.get(0).getOfferToken();
        }
        if (token != null) {
            params.setOfferToken(token);
        }
        return BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build()))
                .setIsOfferPersonalized(isOfferPersonalized)
                .build();
    }

    /**
     * Writes the count of free messages left into the text view, counting up or down to it, with a
     * "Get more" link that runs the action.
     */
    public static void animateCounter(final Activity activity, int count, final TextView textView, final Function0<Unit> getMore) {
        // The start value is the last count stored on the view. On the first call there is none,
        // so from equals count and the text is set with no animation.
        int from = count;
        Object last = textView.getTag(R.id.tv_you);
        if (last instanceof Integer) {
            from = (Integer) last;
        }
        // The new count is stored before the animation runs, so a call made mid-animation starts
        // from this target rather than from the value on screen. Example: a stored 5 and a call
        // with 3 counts 5, 4, 3; a second call with 1 straight after starts at 3.
        textView.setTag(R.id.tv_you, count);
        // LinkMovementMethod is what makes the click span respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ValueAnimator animator = ValueAnimator.ofInt(from, count);
        // Equal values get a zero duration, and the animator then sets the final text once.
        animator.setDuration(from == count ? 0L : 500L);
        animator.addUpdateListener(a -> {
            // Each update rebuilds the whole text, so the link span is always attached to the
            // current string.
            SpannableStringBuilder text = new SpannableStringBuilder(activity.getString(R.string.free_messages_left, (Integer) a.getAnimatedValue()));
            text.append(' ');
            int start = text.length();
            text.append(activity.getString(R.string.get_more));
            // Exclusive on both ends, so the span covers exactly the appended link text and never
            // grows with text added beside it.
            text.setSpan(new LinkClickSpan(getMore, textView), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(text);
        });
        animator.start();
    }

    public static void openTerms(Context context) {
        openLink(context, context.getString(R.string.terms_url));
    }

    public static void openPrivacy(Context context) {
        openLink(context, context.getString(R.string.privacy_url));
    }

    /** A mail to the app's support. */
    public static void openSupport(Context context) {
        // ACTION_SENDTO with a mailto URI is offered only to apps that handle mail addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        start(context, intent);
    }

    /** A feedback mail to the app's support. */
    public static void openFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)));
        // The subject is the app name followed by the feedback word, joined by a space.
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " " + context.getString(R.string.feedback));
        start(context, intent);
    }

    private static void openLink(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Starts the intent, adding NEW_TASK when the context is not an activity; without that flag,
     * startActivity from such a context throws. When no app can handle the intent, a toast is
     * shown instead of letting the exception escape.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    /** Covers the screen with a progress circle that takes all touches, or removes it. */
    public static void showLoading(Activity activity, boolean show) {
        // The overlay goes into the activity's content frame; when it cannot be found, nothing
        // happens.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View overlay = content.findViewWithTag(LOADING_TAG);
        if (!show) {
            if (overlay != null) {
                content.removeView(overlay);
            }
            return;
        }
        // One overlay at most: a second show call while it is up does nothing, and a hide call
        // with no overlay does nothing either.
        if (overlay != null) {
            return;
        }
        FrameLayout layout = new FrameLayout(activity);
        layout.setTag(LOADING_TAG);
        // Black at alpha 0x66 of 0xFF, a dim layer that leaves the screen visible beneath it.
        layout.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        // Clickable and focusable, so the overlay takes touches and the views below get none while
        // it shows.
        layout.setClickable(true);
        layout.setFocusable(true);
        ProgressBar progressBar = new ProgressBar(activity);
        layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Added last and filling the frame, so it is drawn above all the other content.
        content.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
