package app.chat.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import hazel.mobile.chatbotarr.ui.main.MainActivity;
import runtime.KotlinIntrinsics;

/**
 * kind 0 toggles the drawer. Any other kind only closes it when o() reports it as open.
 */
public final class DrawerToggleRunnable implements Runnable {

    public final DrawerLayout drawer;

    public DrawerToggleRunnable(DrawerLayout drawerLayout, int kind) {
        this.kind = kind;
        this.drawer = drawerLayout;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            if (kind != 1) {
                KotlinIntrinsics.checkNotNullParameter("$it", drawer);
                // Kinds 1 and 2 run the same close-only logic.
                if (drawer.o()) {
                    drawer.d();
                }
            } else {
                boolean interAdBlocked = MainActivity.isInterAdBlocked;
                KotlinIntrinsics.checkNotNullParameter("$it", drawer);
                if (drawer.o()) {
                    drawer.d();
                }
            }
        } else {
            boolean interAdBlocked = MainActivity.isInterAdBlocked;
            KotlinIntrinsics.checkNotNullParameter("$it", drawer);
            if (drawer.o()) {
                drawer.d();
            } else {
                drawer.u();
            }
        }
    }

    public final int kind;
}
