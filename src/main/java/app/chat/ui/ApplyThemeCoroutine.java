/*
 * A coroutine body that reflects a stored AppCompat night mode in the theme dialog. It maps the
 * mode to a ThemeMode, passes it to ThemeChangeFragment.updateThemeSelection, and then adjusts the
 * result for the device's API level. create and invoke follow the suspend-lambda pattern: each
 * launch builds a fresh instance with the same mode and fragment, and invokeSuspend then runs the
 * body once without suspending.
 */
package app.chat.ui;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import databinding.DividerBinding;
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * An AppCompatDelegate night-mode constant; any value other than unspecified, follow-system,
     * no or yes leaves the selection unchanged in the first step.
     */
    public final int mode;
    public final ThemeChangeFragment fragment;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public ApplyThemeCoroutine(int mode, ThemeChangeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyThemeCoroutine(this.mode, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ApplyThemeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextView defaultOption;
        // Rethrows if the coroutine was resumed with a failure result, before any UI work starts.
        ResultKt.throwOnFailure(obj);
        int nightMode = this.mode;
        ThemeChangeFragment fragment = this.fragment;
        if (nightMode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED || nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.DEFAULT);
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.LIGHT);
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.DARK);
        }
        // From API 29 the subtitle is shown. Below 29, an unspecified mode is shown as LIGHT, overriding the
        // DEFAULT set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DividerBinding binding = fragment.binding;
            if (binding != null) {
                // The subtitle view is only touched when the fragment's binding exists, so a run
                // after the view is torn down changes nothing here.
                defaultOption = (TextView) binding.subtitleView;
            } else {
                defaultOption = null;
            }
            if (defaultOption != null) {
                defaultOption.setVisibility(View.VISIBLE);
            }
        } else {
            if (nightMode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
                ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.LIGHT);
            }
        }
        return Unit.INSTANCE;
    }
}
