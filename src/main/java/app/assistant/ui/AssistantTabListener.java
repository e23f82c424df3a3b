package app.assistant.ui;

import androidx.viewpager2.widget.ViewPager2;

import databinding.ActivityAssistantBinding;

import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;

import java.util.List;

import t6.c_2;
import t6.f_2;

/**
 * Keeps the view pager in step with the tab layout; only selection is handled.
 */
public final class AssistantTabListener implements c_2 {
    public final ActivityAssistantBinding binding;
    public final AssistantActivity activity;

    public AssistantTabListener(ActivityAssistantBinding activityAssistantBinding, AssistantActivity assistantActivity) {
        this.binding = activityAssistantBinding;
        this.activity = assistantActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(f_2 tab) {
        ActivityAssistantBinding activityAssistantBinding = this.binding;
        ViewPager2 viewPager2 = activityAssistantBinding.viewPager;
        int i = AssistantActivity.DEFAULT_INDEX;
        // The page index is the position of the tab's text in tabTitles, so titles must be unique
        // and in page order.
        List list = (List) this.activity.tabTitles.getValue();
        // A null tab gives a null label, which indexOf does not find.
        CharSequence tabLabel = tab != null ? tab.b : null;
        a7.a_2.m("<this>", list);
        // Shows the page whose title matches the selected tab
        viewPager2.b(list.indexOf(tabLabel), false);
    }
}
