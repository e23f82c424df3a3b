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
 * Theme dialog handler. kind 0 closes the dialog, and any other kind picks the default theme.
 */
public final class ThemeDialogClickHandler extends LambdaFunction implements Callback1 {

    public final ThemeChangeFragment fragment;

    public ThemeDialogClickHandler(ThemeChangeFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            KotlinIntrinsics.checkNotNullParameter("it", (View) obj);
            Logger logger = Logging.logger;
            logger.setTag("DefaultTheme");
            logger.log("user clicked on default item on theme dialog");
            // The selection is marked right away, before the coroutine applies the theme.
            ThemeChangeFragment.updateThemeSelection(fragment, ThemeMode.DEFAULT);
            // Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
            // destroyed.
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(fragment), null, 0, new DefaultThemeCoroutine(fragment, null), 3);
        } else {
            KotlinIntrinsics.checkNotNullParameter("it", (View) obj);
            fragment.dismiss();
            Logger logger2 = Logging.logger;
            logger2.setTag("cross_theme");
            logger2.log("user clicked on cross to dismiss theme dialog");
        }
        return UnitValue.INSTANCE;
    }

    public final int kind;
}
