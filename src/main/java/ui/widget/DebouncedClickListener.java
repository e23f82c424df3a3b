package ui.widget;

import com.code4rox.adsmanager.appopen.AppOpenAdManager;

import android.os.SystemClock;
import android.view.View;

import com.code4rox.adsmanager.advanced.InterAdsManagerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 action;
    public final int debounceMillis = 1000;
    /** One interval before the clock's start, so the first click is never ignored. */
    public long lastClickTime = -1000L;

    public DebouncedClickListener(WrappedFunction action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Clicks inside the debounce interval are ignored
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.debounceMillis && !AppOpenAdManager.isShowingAd && !InterAdsManagerKt.isInterAdShowing) {
            // elapsedRealtime is monotonic, so wall-clock changes do not shorten or stretch the
            // interval.
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.action.invoke(view);
        }
    }
}
