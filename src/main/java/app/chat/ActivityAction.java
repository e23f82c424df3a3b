package app.chat;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback on a screen, chosen by kind. Kind 9: the splash interstitial failed to
 * load or show, so the splash goes on at the next timer tick (or on the next resume).
 */
public final class ActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final StartActivity activity;

    public ActivityAction(StartActivity startActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = startActivity;
    }

    @Override
    public final Unit invoke() {
        // Whatever the kind, this only raises timerOnResume; the splash goes on when that flag is
        // next read, not from this call.
        this.activity.timerOnResume = true;
        return Unit.INSTANCE;
    }
}
