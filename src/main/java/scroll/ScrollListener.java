package scroll;

import androidx.recyclerview.widget.RecyclerView;

import extensions.UiHelpers;

import hazel.mobile.chatbotarr.ui.main.MainActivity;

/** The main screen's chat list: the keyboard goes when the user drags the list. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;
    /**
     * kind is kept but not read here.
     */
    public final int kind;

    public ScrollListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a user drag hides the keyboard; settling and programmatic scrolls
        // leave it up.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            UiHelpers.hideKeyboard(this.activity);
        }
    }
}
