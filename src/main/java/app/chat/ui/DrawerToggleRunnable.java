/*
 * A Runnable that acts on one DrawerLayout when it is run, with behaviour fixed by the kind given
 * at construction.
 */
package app.chat.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 toggles the drawer. Any other kind only closes it when it is open.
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
                Intrinsics.checkNotNullParameter(drawer, "$it");
                // The isOpen check makes running this on a closed drawer a no-op.
                if (drawer.isOpen()) {
                    drawer.closeDrawers();
                }
            } else {
                Intrinsics.checkNotNullParameter(drawer, "$it");
                if (drawer.isOpen()) {
                    drawer.closeDrawers();
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(drawer, "$it");
            // The open state is read at run time, not at construction, so a delayed post toggles
            // whatever state the drawer has by then.
            if (drawer.isOpen()) {
                drawer.closeDrawers();
            } else {
                drawer.open();
            }
        }
    }

    public final int kind;
}
