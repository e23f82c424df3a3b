package app.chat.ui;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import databinding.DividerBinding;
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Marks the option for a night-mode value, then adjusts for the Android version.
 */
public final class ApplyThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final ThemeChangeFragment fragment;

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
        TextView textView;
        ResultKt.throwOnFailure(obj);
        int nightMode = this.mode;
        ThemeChangeFragment fragment = this.fragment;
        // Night-mode values: -100 and -1 follow the system, 1 is light, 2 is dark
        if (nightMode == -100 || nightMode == -1) {
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.DEFAULT);
        } else if (nightMode == 1) {
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.LIGHT);
        } else if (nightMode == 2) {
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.DARK);
        }
        // From API 29 the subtitle is shown. Below 29, -100 is shown as LIGHT, overriding the
        // DEFAULT set above.
        if (Build.VERSION.SDK_INT >= 29) {
            DividerBinding binding = fragment.binding;
            if (binding != null) {
                textView = (TextView) binding.subtitleView;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            if (nightMode == -100) {
                ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.LIGHT);
            }
        }
        return Unit.INSTANCE;
    }
}
