/*
 * Holds a CoordinatorLayout root with a Toolbar, a TabLayout, a ViewPager2 and a FrameLayout
 * container, all stored unchanged by the constructor; getRoot returns the CoordinatorLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public TabsBinding(@NonNull CoordinatorLayout root, @NonNull FrameLayout container,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        // Only stores viewPager and tabLayout; nothing here connects the two.
        this.root = root;
        this.container = container;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
