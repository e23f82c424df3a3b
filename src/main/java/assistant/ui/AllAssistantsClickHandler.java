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

/**
 * One handler class for three click kinds, chosen by clickType at construction.
 */
public final class AllAssistantsClickHandler extends Lambda implements Function1 {
    public final int clickType;
    public final AllAssistantsFragment fragment;

    public AllAssistantsClickHandler(final AllAssistantsFragment fragment, final int clickType) {
        super(1);
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int clickType = this.clickType;
        ViewPager2 layout = null;
        final AllAssistantsFragment fragment = this.fragment;
        // 0: "more" on a category, 1: an ad to show, otherwise: a sub-category was picked
        switch (clickType) {
            default: {
                final ChatAssistantSubCategory chatAssistantSubCategory = (ChatAssistantSubCategory) o;
                Intrinsics.checkNotNullParameter(chatAssistantSubCategory, "it");
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final long cachedId = fragment.lastClickTime;
                // Debounce: a second sub-category click within 1000 ms of the last accepted one is
                // ignored, e.g. clicks at 5000 and 5600 open only once.
                if (elapsedRealtime - cachedId < 1000L) {
                    return instance;
                }
                // Stamp updated only for accepted clicks, so rapid repeats do not extend the quiet
                // window.
                fragment.lastClickTime = SystemClock.elapsedRealtime();
                final DataCallback dataCallback = fragment.dataCallback;
                // With no callback attached, the click is still consumed and the timestamp kept.
                if (dataCallback != null) {
                    final String string = fragment.getString(chatAssistantSubCategory.getTitleResId());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    final String string2 = fragment.getString(chatAssistantSubCategory.getDescriptionResId());
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    dataCallback.onAssistantSelected(string, string2);
                }
                return instance;
            }
            case 0: {
                final ChatAssistantCategory chatAssistantCategory = (ChatAssistantCategory) o;
                Intrinsics.checkNotNullParameter(chatAssistantCategory, "model");
                final DataCallback dataCallback2 = fragment.dataCallback;
                if (dataCallback2 != null) {
                    final String string3 = fragment.getString(chatAssistantCategory.getTitleResId());
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    final AssistantActivity assistantActivity2 = (AssistantActivity) dataCallback2;
                    final TabsBinding binding = assistantActivity2.binding;
                    if (binding != null) {
                        layout = binding.viewPager;
                    }
                    if (layout != null) {
                        // Switches tabs by title text; a title not in the list gives index -1,
                        // which is passed unchanged to setCurrentItem.
                        layout.setCurrentItem(((List) assistantActivity2.tabTitles.getValue()).indexOf(string3), false);
                    }
                }
                // Logging runs even when no callback or pager is present.
                Timber.Forest logger2 = Timber.Forest;
                logger2.tag("MoreAssistants");
                logger2.i("user click on more button on ai assistant: " + fragment.getString(chatAssistantCategory.getTitleResId()), new Object[0]);
                return instance;
            }
            case 1:
                final NativeAd nativeAd = (NativeAd) o;
                // Loads the ad in the fragment's lifecycle scope, so the work stops with that
                // lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(fragment, nativeAd, null));
                return instance;
        }
    }
}
