package app.chat.ui;

import android.view.View;

import coroutineutil.CoroutineUtils;
import functions.Callback1;
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment;
import lambdas.LambdaFunction;
import logging.Logger;
import logging.Logging;
import runtime.KotlinIntrinsics;
import stdlib.UnitValue;

/**
 * Applies the light theme for kind 0 and the dark theme for any other kind. value is passed to the
 * coroutine.
 */
public final class ThemeOptionClickHandler extends LambdaFunction implements Callback1 {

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
            KotlinIntrinsics.checkNotNullParameter("it", (View) obj);
            Logger logger = Logging.logger;
            logger.setTag("DarkTheme");
            logger.log("user clicked on dark item on theme dialog");
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.DARK);
            // The selection is marked before launching, and the work is cancelled with the
            // fragment's lifecycle.
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(fragment), null, 0, new DarkThemeCoroutine(value, fragment, null), 3);
        } else {
            KotlinIntrinsics.checkNotNullParameter("it", (View) obj);
            Logger logger2 = Logging.logger;
            logger2.setTag("LightTheme");
            logger2.log("user clicked on light item on theme dialog");
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.LIGHT);
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(fragment), null, 0, new LightThemeCoroutine(value, fragment, null), 3);
        }
        return UnitValue.INSTANCE;
    }

    public final int kind;
}
