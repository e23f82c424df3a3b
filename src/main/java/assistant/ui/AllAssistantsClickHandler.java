/*
 * Handles three kinds of callbacks from the all-assistants screen in one function object, chosen
 * by the clickType it was built with. Sub-category taps are debounced through the fragment's
 * lastClickTime and then reported to the fragment's dataCallback as a resolved title and
 * description. Category "more" taps move the host activity's pager to the tab whose title matches
 * the category. Native ads are handed to a NativeAdLoader coroutine tied to the fragment's view
 * lifecycle, and every path returns Unit.
 */
package assistant.ui;

import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import databinding.TabsBinding;

import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;
import hazel.mobile.chatbotarr.ui.assistant.fragments.all.AllAssistantsFragment;
import hazel.mobile.chatbotarr.util.ChatAssistantCategory;
import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import java.util.List;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

public final class AllAssistantsClickHandler extends Lambda implements Function1 {
    public final int clickType;
    public final AllAssistantsFragment fragment;

    public AllAssistantsClickHandler(final AllAssistantsFragment fragment, final int clickType) {
        super(1);
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object value) {
        final Unit unit = Unit.INSTANCE;
        final int clickType = this.clickType;
        // Stays null when the activity's binding is null, which skips the page change.
        ViewPager2 viewPager = null;
        final AllAssistantsFragment fragment = this.fragment;
        // 0: "more" on a category, 1: an ad to show, otherwise: a sub-category was picked
        switch (clickType) {
            default: {
                final ChatAssistantSubCategory chatAssistantSubCategory = (ChatAssistantSubCategory) value;
                Intrinsics.checkNotNullParameter(chatAssistantSubCategory, "it");
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final long lastClickTime = fragment.lastClickTime;
                // Taps under one second apart are dropped: with the last accepted tap at 5000 ms,
                // a tap at 5600 ms gives 600 < 1000 and returns. A dropped tap does not move
                // lastClickTime, so the window runs from the last accepted tap.
                if (elapsedRealtime - lastClickTime < 1000L) {
                    return unit;
                }
                fragment.lastClickTime = SystemClock.elapsedRealtime();
                final DataCallback dataCallback = fragment.dataCallback;
                // With no callback the tap still counts toward the debounce window but reports
                // nothing.
                if (dataCallback != null) {
                    final String title = fragment.getString(chatAssistantSubCategory.getTitleResId());
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    final String description = fragment.getString(chatAssistantSubCategory.getDescriptionResId());
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    dataCallback.onAssistantSelected(title, description);
                }
                return unit;
            }
            case 0: {
                final ChatAssistantCategory chatAssistantCategory = (ChatAssistantCategory) value;
                Intrinsics.checkNotNullParameter(chatAssistantCategory, "model");
                final DataCallback dataCallback = fragment.dataCallback;
                if (dataCallback != null) {
                    final String categoryTitle = fragment.getString(chatAssistantCategory.getTitleResId());
                    Intrinsics.checkNotNullExpressionValue(categoryTitle, "getString(...)");
                    // The cast requires the callback to be an AssistantActivity; any other
                    // implementation throws ClassCastException here.
                    final AssistantActivity assistantActivity = (AssistantActivity) dataCallback;
                    final TabsBinding binding = assistantActivity.binding;
                    if (binding != null) {
                        viewPager = binding.viewPager;
                    }
                    if (viewPager != null) {
                        // The tab is found by comparing the localized category title with the
                        // activity's tab titles; indexOf gives -1 when none matches.
                        viewPager.setCurrentItem(((List) assistantActivity.tabTitles.getValue()).indexOf(categoryTitle), false);
                    }
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("MoreAssistants");
                // Logging runs even when there is no callback.
                logger.i("user click on more button on ai assistant: " + fragment.getString(chatAssistantCategory.getTitleResId()), new Object[0]);
                return unit;
            }
            case 1:
                final NativeAd nativeAd = (NativeAd) value;
                // getViewLifecycleOwner throws if the fragment has no view, and the launched job
                // is cancelled when that view lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(fragment, nativeAd, null));
                return unit;
        }
    }
}
