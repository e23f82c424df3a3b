package app.assistant.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import chat.AssistantType;

import hazel.mobile.chatbotarr.ui.assistant.fragments.all.AllAssistantsFragment;
import hazel.mobile.chatbotarr.ui.assistant.fragments.assistant.AssistantFragment;

/**
 * Pager adapter of the assistants screen, whose item count is fixed when it is built: page 0 is
 * the "All" page, every other page the category of AssistantType at that position.
 */
public final class AssistantPagerAdapter extends FragmentStateAdapter {
    public final int size;

    /**
     * itemCount is stored as given; with 0 the pager shows no pages.
     */
    public AssistantPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int itemCount) {
        super(fragmentManager, lifecycle);
        this.size = itemCount;
    }

    @Override
    public final int getItemCount() {
        // Returns the size given at construction and never reflects later changes.
        return this.size;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new AllAssistantsFragment();
        }
        AssistantFragment fragment = new AssistantFragment();
        Bundle arguments = new Bundle();
        // Position p picks AssistantType.values()[p], so the first constant never gets its own
        // page, and an itemCount above values().length throws ArrayIndexOutOfBoundsException for
        // the last pages.
        arguments.putString("assistantFragArgParam", AssistantType.values()[position].name());
        fragment.setArguments(arguments);
        return fragment;
    }
}
