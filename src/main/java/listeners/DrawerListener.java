package listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import extensions.UiHelpers;

import hazel.mobile.chatbotarr.ui.main.MainActivity;

/** The main screen's drawer: the keyboard goes when the drawer starts to open. */
public final class DrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public DrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs once the drawer has settled fully open, not when the drag begins; the keyboard is
     * hidden then.
     */
    @Override
    public final void onDrawerOpened(View drawerView) {
        UiHelpers.hideKeyboard(this.activity);
    }
}
