/*
 * Keeps the assistants pager in step with the tab strip. When a tab is selected, its text is
 * looked up in the activity's current list of tab titles, and the pager jumps without animation to
 * the page at that index. Unselect and reselect events are ignored.
 */
package app.assistant.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.TabsBinding;

import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantTabListener implements TabLayout.OnTabSelectedListener {
    public final TabsBinding binding;
    public final AssistantActivity activity;

    public AssistantTabListener(TabsBinding activityAssistantBinding, AssistantActivity assistantActivity) {
        this.binding = activityAssistantBinding;
        this.activity = assistantActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TabsBinding activityAssistantBinding = this.binding;
        ViewPager2 viewPager = activityAssistantBinding.viewPager;
        // The title list is read again at each selection, so its order must match the order of the
        // pager's pages.
        List tabTitles = (List) this.activity.tabTitles.getValue();
        // A null tab, or a text that is not in the list, makes indexOf return -1.
        CharSequence tabLabel = tab != null ? tab.getText() : null;
        Intrinsics.checkNotNullParameter(tabTitles, "<this>");
        // Shows the page whose title matches the selected tab
        viewPager.setCurrentItem(tabTitles.indexOf(tabLabel), false);
    }
}
