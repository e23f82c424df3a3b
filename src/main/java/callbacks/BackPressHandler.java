package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import hazel.mobile.chatbotarr.ui.main.ExitFragment;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

/**
 * The screens' BACK. Kind 5 (main chat): closes the open drawer, else asks whether to leave
 * (ExitFragment). Kind 7 (subscription): goes to the main chat when the screen was opened from
 * the splash, and closes. Kinds 2 and 3 (assistants, assistant chat): close the screen.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressHandler(Activity activity, int kind) {
        // Enabled from the start (true), so this callback takes every BACK while it is registered.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    /** The same as the system BACK (the toolbar's home arrow calls it). */
    public final void handleBack() {
        handleOnBackPressed();
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 5: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // The binding is null before onCreate has inflated it, and then there is no drawer
                // to close.
                View root = ((BaseActivity<?>) mainActivity).binding != null ? ((BaseActivity<?>) mainActivity).binding.getRoot() : null;
                // An open start drawer takes the BACK for itself: it closes at once, without
                // animation, and the screen stays.
                if (root instanceof DrawerLayout && ((DrawerLayout) root).isDrawerOpen(GravityCompat.START)) {
                    ((DrawerLayout) root).closeDrawer(GravityCompat.START, false);
                    return;
                }
                // Showing a dialog after the state is saved would throw, so that BACK is dropped
                // instead.
                if (mainActivity.getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                new ExitFragment().show(mainActivity.getSupportFragmentManager(), null);
                return;
            }
            case 7: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.activity;
                // From the splash the main chat is started first, so closing this screen leads
                // there.
                if (subscriptionActivity.openedFromSplash) {
                    subscriptionActivity.startActivity(new Intent(subscriptionActivity, MainActivity.class));
                }
                subscriptionActivity.finish();
                return;
            }
            // Every other kind, 2 and 3 among them, only closes the screen.
            default:
                this.activity.finish();
        }
    }
}
