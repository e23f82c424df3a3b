/*
 * Holds typed references to the drawer menu's views: a premium block and a column of text items.
 * The constructor only stores them. Nine of the parameters are TextViews, so only the argument
 * order decides which item each field refers to.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the drawer menu (include il_nav of activity_main): the premium card and the items.
 */
public final class NavDrawerBinding implements ViewBinding {
    /**
     * Both root and scrollView are ScrollViews passed in separately; nothing here ties one to the
     * other.
     */
    @NonNull
    public final ScrollView root;

    /**
     * A ConstraintLayout, so its click listener goes on the layout itself.
     */
    @NonNull
    public final ConstraintLayout clPremium;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvLang;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTheme;

    /**
     * The one text that shows a value rather than acting as a menu item is, going by its name, set
     * in code; the binding sets none.
     */
    @NonNull
    public final TextView tvVersion;

    /**
     * Arguments come in field order; the nine TextViews run chat, feedback, history, lang,
     * privacy, rate, share, theme, version, so a swap compiles and wires a click to the wrong
     * item.
     */
    public NavDrawerBinding(@NonNull ScrollView root,
            @NonNull ConstraintLayout clPremium,
            @NonNull ScrollView scrollView,
            @NonNull TextView tvChat,
            @NonNull TextView tvFeedback,
            @NonNull TextView tvHistory,
            @NonNull TextView tvLang,
            @NonNull TextView tvPrivacy,
            @NonNull TextView tvRate,
            @NonNull TextView tvShare,
            @NonNull TextView tvTheme,
            @NonNull TextView tvVersion) {
        this.root = root;
        this.clPremium = clPremium;
        this.scrollView = scrollView;
        this.tvChat = tvChat;
        this.tvFeedback = tvFeedback;
        this.tvHistory = tvHistory;
        this.tvLang = tvLang;
        this.tvPrivacy = tvPrivacy;
        this.tvRate = tvRate;
        this.tvShare = tvShare;
        this.tvTheme = tvTheme;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
