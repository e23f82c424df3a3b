/*
 * Click callbacks for the light and dark items of the theme dialog in ThemeChangeFragment, chosen
 * by kind: 0 for light, any other value for dark. Each path logs the tap and marks the matching
 * ThemeMode as selected at once. It then launches the matching task in the fragment's lifecycle
 * scope, passing the stored value.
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

public final class ThemeOptionClickHandler extends Lambda implements Function1 {

    /**
     * Passed unchanged to LightThemeTask or DarkThemeTask; this class does not otherwise read it.
     */
    public final int value;
    public final ThemeChangeFragment fragment;

    public ThemeOptionClickHandler(ThemeChangeFragment fragment, int value, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            Timber.Forest logger = Timber.Forest;
            logger.tag("DarkTheme");
            logger.d("user clicked on dark item on theme dialog");
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.DARK);
            // launch returns right away, so invoke returns Unit while the task may still be
            // running; the task is cancelled along with the fragment's lifecycle.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new DarkThemeTask(value, fragment).run((Continuation) continuation));
        } else {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            Timber.Forest logger2 = Timber.Forest;
            logger2.tag("LightTheme");
            logger2.d("user clicked on light item on theme dialog");
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.LIGHT);
            // Same pattern as the dark path, with LightThemeTask receiving the same value and
            // fragment.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new LightThemeTask(value, fragment).run((Continuation) continuation));
        }
        return Unit.INSTANCE;
    }

    public final int kind;
}
