package ui.widget;

import com.code4rox.adsmanager.appopen.AppOpenAdManager;

import android.os.SystemClock;
import android.view.View;

import com.code4rox.adsmanager.advanced.InterAdsManagerKt;

import fa.l_2;

public final class DebouncedClickListener implements View.OnClickListener {
    public final l_2 action;
    public final int debounceMillis = 1000;
    public long lastClickTime;

    public DebouncedClickListener(WrappedFunction wrappedFunction) {
        this.action = wrappedFunction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        a7.a_2.m("v", view);
        // Clicks inside the debounce interval are ignored
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.debounceMillis && !AppOpenAdManager.isShowingAd && !InterAdsManagerKt.isInterAdShowing) {
            // elapsedRealtime is monotonic, so wall-clock changes do not shorten or stretch the
            // interval.
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.action.g(view);
        }
    }
}
