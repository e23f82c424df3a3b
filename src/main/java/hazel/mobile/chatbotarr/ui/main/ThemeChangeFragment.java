/*
 * Shows a bottom sheet for picking the app theme among default, light and dark options.
 * onCreateView inflates the layout and builds the binding by id, failing at once if a view is
 * missing. onViewCreated then reads the current default night mode, starts a coroutine with it in
 * the fragment's lifecycle scope and attaches click handlers to the close icon and the three
 * options. updateThemeSelection redraws the options so that, for modes 0 to 2, only the chosen one
 * carries the selected icon and check mark. The binding field is written only by onCreateView, so
 * that must run before the other two read it.
 */
package hazel.mobile.chatbotarr.ui.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.DividerBinding;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import app.chat.ui.ApplyThemeCoroutine;
import app.chat.ui.ChatViewModel;
import app.chat.ui.ThemeDialogClickHandler;
import app.chat.ui.ThemeMode;
import app.chat.ui.ThemeOptionClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import views.ViewUtils;

public final class ThemeChangeFragment extends BottomSheetDialogFragment {
    /**
     * Set only in onCreateView; it is null before that, which the null checks elsewhere guard
     * against.
     */
    public DividerBinding binding;
    public final Lazy<ChatViewModel> viewModel;

    public ThemeChangeFragment() {
        // Lazy with no locking, so first access must come from one thread only, the main thread in
        // fragment callbacks.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(7, this), 7));
    }

    // Marks the drawable of the selected theme option with a check
    public static final void updateThemeSelection(ThemeChangeFragment themeChangeFragment, ThemeMode themeMode) {
        TextView darkOption;
        TextView defaultOption;
        // Calling getClass() throws a NullPointerException when the fragment argument is null,
        // before any view is touched.
        themeChangeFragment.getClass();
        // Ordinals 0, 1 and 2 select the default, light and dark option. Each case sets all three
        // options: the chosen one gets its selected icon on the left and the check drawable on the
        // right, and the other two are reset to plain icons. For example, ordinal 1 gives the
        // light option ic_light_theme_selected plus ic_checked_theme, while default and dark get
        // their plain icons. Any other ordinal leaves the views as they were.
        switch (themeMode.ordinal()) {
            case 0:
                DividerBinding dividerBinding = themeChangeFragment.binding;
                if (dividerBinding != null && (defaultOption = (TextView) dividerBinding.subtitleView) != null) {
                    defaultOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_default_theme_selected, 0, R.drawable.ic_checked_theme, 0);
                }
                DividerBinding dividerBinding2 = themeChangeFragment.binding;
                if (dividerBinding2 != null) {
                    TextView lightOption = (TextView) dividerBinding2.detailView;
                    if (lightOption != null) {
                        // Passing 0 for a side clears that drawable, so this removes any check
                        // mark left on the light option by an earlier selection.
                        lightOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_light_theme, 0, 0, 0);
                    }
                }
                DividerBinding dividerBinding3 = themeChangeFragment.binding;
                if (dividerBinding3 != null && (darkOption = dividerBinding3.titleView) != null) {
                    darkOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_theme, 0, 0, 0);
                    return;
                }
                return;
            case 1:
                DividerBinding dividerBinding4 = themeChangeFragment.binding;
                if (dividerBinding4 != null && (defaultOption = (TextView) dividerBinding4.subtitleView) != null) {
                    defaultOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_default_theme, 0, 0, 0);
                }
                DividerBinding dividerBinding5 = themeChangeFragment.binding;
                if (dividerBinding5 != null) {
                    TextView lightOption = (TextView) dividerBinding5.detailView;
                    if (lightOption != null) {
                        lightOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_light_theme_selected, 0, R.drawable.ic_checked_theme, 0);
                    }
                }
                DividerBinding dividerBinding6 = themeChangeFragment.binding;
                if (dividerBinding6 != null && (darkOption = dividerBinding6.titleView) != null) {
                    darkOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_theme, 0, 0, 0);
                    return;
                }
                return;
            case 2:
                DividerBinding dividerBinding7 = themeChangeFragment.binding;
                if (dividerBinding7 != null && (defaultOption = (TextView) dividerBinding7.subtitleView) != null) {
                    defaultOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_default_theme, 0, 0, 0);
                }
                DividerBinding dividerBinding8 = themeChangeFragment.binding;
                if (dividerBinding8 != null) {
                    TextView lightOption = (TextView) dividerBinding8.detailView;
                    if (lightOption != null) {
                        lightOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_light_theme, 0, 0, 0);
                    }
                }
                DividerBinding dividerBinding9 = themeChangeFragment.binding;
                if (dividerBinding9 != null && (darkOption = dividerBinding9.titleView) != null) {
                    darkOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_theme_selected, 0, R.drawable.ic_checked_theme, 0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The night mode is read once here and passed as a plain int to the coroutine and both
        // option handlers, so a later change while the sheet is open is not seen by them.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Launched in the lifecycle scope, so the coroutine is cancelled when the fragment is
        // destroyed; it is given the night mode and this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyThemeCoroutine(nightMode, this, null));
        DividerBinding dividerBinding = this.binding;
        if (dividerBinding != null) {
            ImageView closeIcon = dividerBinding.icon;
            if (closeIcon != null) {
                // The close icon and the default option share ThemeDialogClickHandler with indices
                // 0 and 1. Light and dark use ThemeOptionClickHandler with indices 0 and 1 plus
                // the night mode. The pair of class and index picks the action.
                ViewUtils.setOnClick(closeIcon, new ThemeDialogClickHandler(this, 0));
            }
        }
        DividerBinding dividerBinding2 = this.binding;
        if (dividerBinding2 != null) {
            TextView defaultOption = (TextView) dividerBinding2.subtitleView;
            if (defaultOption != null) {
                ViewUtils.setOnClick(defaultOption, new ThemeDialogClickHandler(this, 1));
            }
        }
        DividerBinding dividerBinding3 = this.binding;
        if (dividerBinding3 != null) {
            TextView lightOption = (TextView) dividerBinding3.detailView;
            if (lightOption != null) {
                ViewUtils.setOnClick(lightOption, new ThemeOptionClickHandler(this, nightMode, 0));
            }
        }
        DividerBinding dividerBinding4 = this.binding;
        if (dividerBinding4 != null) {
            TextView darkOption = dividerBinding4.titleView;
            if (darkOption != null) {
                ViewUtils.setOnClick(darkOption, new ThemeOptionClickHandler(this, nightMode, 1));
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created with the fragment's own theme.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // Open the sheet fully expanded
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is returned for the fragment to attach rather than
        // added to container here.
        View inflate = inflater.inflate(R.layout.fragment_theme_change, container, false);
        // missingId always holds the id being looked up, so the exception below names the first view that
        // was not found.
        int missingId = R.id.iv_cross;
        ImageView ivCross = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
        if (ivCross != null) {
            missingId = R.id.tv_dark;
            TextView tvDark = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (tvDark != null) {
                missingId = R.id.tv_default;
                TextView tvDefault = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                if (tvDefault != null) {
                    missingId = R.id.tv_light;
                    TextView tvLight = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (tvLight != null) {
                        missingId = R.id.tv_title_theme;
                        TextView tvTitleTheme = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (tvTitleTheme != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) inflate;
                            // The binding is stored only after every lookup succeeded, so it is
                            // never partly built.
                            this.binding = new DividerBinding(layout, ivCross, tvDark, tvDefault, tvLight, tvTitleTheme);
                            return layout;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full package-qualified name, so a missing tv_light
        // puts "package:id/tv_light" in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
