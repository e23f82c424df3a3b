package actions;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.BaseActivity;
import chatbot.ai.chat.openai.aiassitantapp.R;

/**
 * Kind 28: the main chat's drawer is closed once the subscription screen covers it. Kinds 26
 * (assistant chat) and 27 (main chat), after a reply or an error: the conversation is scrolled to
 * its last message.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 28 expects a BaseActivity target; every other kind takes the default branch and
        // casts target to ViewBinding, so a mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 28: {
                ViewBinding binding = ((BaseActivity<?>) this.target).binding;
                View root = binding != null ? binding.getRoot() : null;
                if (root instanceof DrawerLayout) {
                    ((DrawerLayout) root).closeDrawer(GravityCompat.START, false);
                }
                return;
            }
            default: {
                View list = ((ViewBinding) this.target).getRoot().findViewById(R.id.rv_conv);
                if (list instanceof RecyclerView) {
                    RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
                    // An empty list is skipped, since getItemCount() - 1 would be -1; with 5 items
                    // it scrolls to position 4.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        ((RecyclerView) list).scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            }
        }
    }
}
