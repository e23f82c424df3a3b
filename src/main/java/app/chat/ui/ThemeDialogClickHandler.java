/*
 * Click callbacks for the theme dialog in ThemeChangeFragment, chosen by kind. Kind 0 dismisses
 * the dialog and logs the close. Any other kind logs the choice, marks DEFAULT as selected and
 * launches a SystemThemeTask in the fragment's lifecycle scope.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class ThemeDialogClickHandler extends Lambda implements Function1 {

    public final ThemeChangeFragment fragment;

    public ThemeDialogClickHandler(ThemeChangeFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            Timber.Forest logger = Timber.Forest;
            logger.tag("DefaultTheme");
            logger.d("user clicked on default item on theme dialog");
            // The selection is updated before the task is launched, so the dialog shows the new
            // choice at once while the task runs as a coroutine.
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.DEFAULT);
            // The fragment's lifecycle scope cancels the task if the fragment is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new SystemThemeTask(fragment).run((Continuation) continuation));
        } else {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // The dialog is dismissed before logging; this path does not change the theme.
            fragment.dismiss();
            Timber.Forest logger2 = Timber.Forest;
            logger2.tag("cross_theme");
            logger2.d("user clicked on cross to dismiss theme dialog");
        }
        return Unit.INSTANCE;
    }

    public final int kind;
}
