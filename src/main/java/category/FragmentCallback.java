/*
 * Lambda handed to a category page, with its behaviour fixed by kind. Kind 1 launches a
 * NativeAdLoader on the page's view lifecycle scope for each non-null ad. Any other kind treats
 * the argument as a ChatAssistantSubCategory, throttles taps through the fragment's lastClickTime,
 * and passes the resolved title and description strings to the fragment's DataCallback.
 */
package category;

import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwnerKt;

import assistant.ui.DataCallback;
import assistant.ui.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

import hazel.mobile.chatbotarr.ui.assistant.fragments.assistant.AssistantFragment;
import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callbacks of a category page: kind 0 takes a tapped assistant to the host, kind 1 shows a native
 * ad the view model emitted.
 */
public final class FragmentCallback extends Lambda implements Function1 {
    public final AssistantFragment fragment;
    public final int kind;

    public FragmentCallback(final AssistantFragment fragment, final int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        final AssistantFragment fragment = this.fragment;
        // Every kind other than 1 takes the assistant path below.
        if (this.kind == 1) {
            final NativeAd nativeAd = (NativeAd) value;
            if (nativeAd != null) {
                // getViewLifecycleOwner throws when the page has no view, so an ad must arrive
                // only while the view exists.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(fragment, nativeAd, null));
            }
            return Unit.INSTANCE;
        }
        final ChatAssistantSubCategory subCategory = (ChatAssistantSubCategory) value;
        Intrinsics.checkNotNullParameter(subCategory, "it");
        // A second tap within 1000 ms of the last accepted one is ignored.
        if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 1000L) {
            return Unit.INSTANCE;
        }
        // Example: after a tap accepted at 5000 ms, a tap at 5800 is dropped and leaves
        // lastClickTime at 5000, so a tap at 6000 goes through.
        fragment.lastClickTime = SystemClock.elapsedRealtime();
        final DataCallback dataCallback = fragment.dataCallback;
        // With no callback set, the tap still updates lastClickTime but nothing is opened.
        if (dataCallback != null) {
            dataCallback.onAssistantSelected(fragment.getString(subCategory.getTitleResId()), fragment.getString(subCategory.getDescriptionResId()));
        }
        return Unit.INSTANCE;
    }
}
