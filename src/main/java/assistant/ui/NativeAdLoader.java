/*
 * Coroutine body that never suspends. On its first invokeSuspend call it inflates the
 * chat-assistant native ad layout and passes the ad, the new view and the host's ad container to
 * NativeAdViewUpdater with kind 1, running it at once rather than posting it. FragmentCallback
 * launches it on the page's view lifecycle scope, so it is dropped if that view is destroyed
 * before it runs.
 */
package assistant.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.NativeAdViewUpdater;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.code4rox.adsmanager.nativead.NativeAdsManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import databinding.TabsBinding;

import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that shows a native ad emitted to an assistants page in the host screen's ad slot
 * (fl_ad), replacing any ad shown before.
 */
public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment fragment;
    public final NativeAd nativeAd;

    public NativeAdLoader(Fragment fragment, NativeAd nativeAd, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.nativeAd = nativeAd;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NativeAdLoader(this.fragment, this.nativeAd, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NativeAdLoader) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FragmentActivity activity = this.fragment.getActivity();
        // Only the assistants screen has the ad slot; a page hosted elsewhere, or a cleared ad (null),
        // shows nothing.
        if (!(activity instanceof AssistantActivity) || this.nativeAd == null) {
            return Unit.INSTANCE;
        }
        // binding is the base screen's field and stays null until the host's onCreate has run. The
        // ad view is inflated before this check, so it is discarded when the binding is missing.
        TabsBinding binding = (TabsBinding) ((AssistantActivity) activity).binding;
        NativeAdView adView = NativeAdsManager.inflateNativeAdView(activity, R.layout.layout_native_ad_chat_assistant);
        if (binding == null || adView == null) {
            return Unit.INSTANCE;
        }
        // Run directly rather than posted, because a lifecycle scope already dispatches on the
        // main thread.
        new NativeAdViewUpdater(binding.container, this.nativeAd, adView, 1).run();
        return Unit.INSTANCE;
    }
}
