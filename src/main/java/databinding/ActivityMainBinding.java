/*
 * Gives typed access to the main screen's views: a DrawerLayout root, the chat content and the
 * drawer menu, each nested part held as its own binding. The constructor only stores the
 * references it is given and checks nothing, so the caller must pass views already found in the
 * inflated layout.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_main: the drawer, the chat content (include il_main) and the drawer menu
 * (include il_nav).
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ContentMainBinding content;

    @NonNull
    public final NavDrawerBinding drawerMenu;

    public ActivityMainBinding(@NonNull DrawerLayout root,
            @NonNull DrawerLayout drawerLayout,
            @NonNull ContentMainBinding content,
            @NonNull NavDrawerBinding drawerMenu) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.content = content;
        this.drawerMenu = drawerMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
