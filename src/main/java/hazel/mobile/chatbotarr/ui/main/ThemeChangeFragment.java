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

/**
 * Bottom sheet for choosing between default, light and dark themes; views are bound by hand in
 * onCreateView.
 */
public final class ThemeChangeFragment extends BottomSheetDialogFragment {
    public DividerBinding binding;
    public final Lazy<ChatViewModel> viewModel;

    public ThemeChangeFragment() {
        // Lazy with no thread synchronization; read it from the main thread only.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(7, this), 7));
    }

    // Marks the drawable of the selected theme option with a check
    public static final void updateThemeSelection(ThemeChangeFragment themeChangeFragment, ThemeMode themeMode) {
        TextView textView;
        TextView textView2;
        themeChangeFragment.getClass();
        // Ordinal 0 marks default (subtitleView), 1 marks light (detailView) and 2 marks dark
        // (titleView); reordering ThemeMode changes which option is marked. Other ordinals leave
        // the icons unchanged.
        switch (themeMode.ordinal()) {
            case 0:
                DividerBinding dividerBinding = themeChangeFragment.binding;
                if (dividerBinding != null && (textView2 = (TextView) dividerBinding.subtitleView) != null) {
                    textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_default_theme_selected, 0, R.drawable.ic_checked_theme, 0);
                }
                DividerBinding dividerBinding2 = themeChangeFragment.binding;
                if (dividerBinding2 != null) {
                    TextView textView3 = (TextView) dividerBinding2.detailView;
                    if (textView3 != null) {
                        textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_light_theme, 0, 0, 0);
                    }
                }
                DividerBinding dividerBinding3 = themeChangeFragment.binding;
                if (dividerBinding3 != null && (textView = dividerBinding3.titleView) != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_theme, 0, 0, 0);
                    return;
                }
                return;
            case 1:
                DividerBinding dividerBinding4 = themeChangeFragment.binding;
                if (dividerBinding4 != null && (textView2 = (TextView) dividerBinding4.subtitleView) != null) {
                    textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_default_theme, 0, 0, 0);
                }
                DividerBinding dividerBinding5 = themeChangeFragment.binding;
                if (dividerBinding5 != null) {
                    TextView textView4 = (TextView) dividerBinding5.detailView;
                    if (textView4 != null) {
                        textView4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_light_theme_selected, 0, R.drawable.ic_checked_theme, 0);
                    }
                }
                DividerBinding dividerBinding6 = themeChangeFragment.binding;
                if (dividerBinding6 != null && (textView = dividerBinding6.titleView) != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_theme, 0, 0, 0);
                    return;
                }
                return;
            case 2:
                DividerBinding dividerBinding7 = themeChangeFragment.binding;
                if (dividerBinding7 != null && (textView2 = (TextView) dividerBinding7.subtitleView) != null) {
                    textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_default_theme, 0, 0, 0);
                }
                DividerBinding dividerBinding8 = themeChangeFragment.binding;
                if (dividerBinding8 != null) {
                    TextView textView5 = (TextView) dividerBinding8.detailView;
                    if (textView5 != null) {
                        textView5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_light_theme, 0, 0, 0);
                    }
                }
                DividerBinding dividerBinding9 = themeChangeFragment.binding;
                if (dividerBinding9 != null && (textView = dividerBinding9.titleView) != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_theme_selected, 0, R.drawable.ic_checked_theme, 0);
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
        // The night mode is read once when the view is created and passed both to the coroutine
        // and to the option handlers, so they all work from the same starting value.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Launched in the fragment's lifecycle scope so the theme work is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyThemeCoroutine(nightMode, this, null));
        DividerBinding dividerBinding = this.binding;
        if (dividerBinding != null) {
            ImageView imageView = dividerBinding.icon;
            if (imageView != null) {
                ViewUtils.setOnClick(imageView, new ThemeDialogClickHandler(this, 0));
            }
        }
        DividerBinding dividerBinding2 = this.binding;
        if (dividerBinding2 != null) {
            TextView textView = (TextView) dividerBinding2.subtitleView;
            if (textView != null) {
                // The default option uses the dialog handler, while light and dark use the option
                // handler with indices 0 and 1.
                ViewUtils.setOnClick(textView, new ThemeDialogClickHandler(this, 1));
            }
        }
        DividerBinding dividerBinding3 = this.binding;
        if (dividerBinding3 != null) {
            TextView textView2 = (TextView) dividerBinding3.detailView;
            if (textView2 != null) {
                ViewUtils.setOnClick(textView2, new ThemeOptionClickHandler(this, nightMode, 0));
            }
        }
        DividerBinding dividerBinding4 = this.binding;
        if (dividerBinding4 != null) {
            TextView textView3 = dividerBinding4.titleView;
            if (textView3 != null) {
                ViewUtils.setOnClick(textView3, new ThemeOptionClickHandler(this, nightMode, 1));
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
        View inflate = inflater.inflate(R.layout.fragment_theme_change, container, false);
        // i always holds the id being looked up, so the exception below names the first view that
        // was not found.
        int i = R.id.iv_cross;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.tv_dark;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.tv_default;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.tv_light;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = R.id.tv_title_theme;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView4 != null) {
                            // The root view of the layout must be a ConstraintLayout, or this cast
                            // fails.
                            ConstraintLayout layout = (ConstraintLayout) inflate;
                            this.binding = new DividerBinding(layout, imageView, textView, textView2, textView3, textView4);
                            return layout;
                        }
                    }
                }
            }
        }
        // Any missing required view is a layout mismatch and fails at once with a
        // NullPointerException naming its resource.
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
