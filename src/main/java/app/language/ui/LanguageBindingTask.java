/*
 * Coroutine body run when the language screen binds its list. It suspends on the first value of
 * the view model's selectionFlow, then either hides the ad container or starts observing the view
 * model's native ad. create and invoke build a fresh instance for each launch. invokeSuspend is a
 * state machine keyed on label, so a resume after the suspension carries on past the flow read
 * with the value it received.
 */
package app.language.ui;

import android.widget.FrameLayout;

import ads.NativeAdViewUpdater;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.code4rox.adsmanager.nativead.NativeAdsManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import databinding.AnimatedListBinding;

import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import views.ViewUtils;

/**
 * Coroutine block that reads the stored premium flag once: premium users get no ad slot, the
 * others get the preloaded native ad shown in fl_ad whenever one is posted.
 */
public final class LanguageBindingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the flow is read and 1 while suspended on it; any other value means a resume out of
     * order.
     */
    public int label;
    public final LanguageActivity activity;
    public final AnimatedListBinding binding;

    public LanguageBindingTask(LanguageActivity languageActivity, AnimatedListBinding binding, Continuation continuation) {
        super(2, continuation);
        this.activity = languageActivity;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LanguageBindingTask(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguageBindingTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is moved to 1 before the suspending call, so a later resume with the
                // flow's value lands in case 1 instead of reading the flow again.
                this.label = 1;
                result = FlowKt.first(this.activity.getViewModel().selectionFlow, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A missing flag counts as not premium.
        boolean premium = Boolean.TRUE.equals(result);
        LanguageActivity languageActivity = this.activity;
        // adShown mirrors the flag: it is true exactly when the container is hidden and no
        // observer is added.
        languageActivity.adShown = premium;
        FrameLayout adContainer = this.binding.container;
        if (premium) {
            ViewUtils.hide(adContainer);
            return Unit.INSTANCE;
        }
        // The observer is bound to the activity's lifecycle. Each non-null ad posted later
        // inflates a fresh ad view and, if inflation succeeds, hands it to NativeAdViewUpdater
        // (kind 0) on the container's message queue. A null posting leaves the slot as it is.
        languageActivity.getViewModel().nativeAd.observe(languageActivity, value -> {
            NativeAd nativeAd = (NativeAd) value;
            if (nativeAd == null) {
                return;
            }
            NativeAdView adView = NativeAdsManager.inflateNativeAdView(languageActivity, R.layout.layout_native_ad_language);
            if (adView != null) {
                adContainer.post(new NativeAdViewUpdater(adContainer, nativeAd, adView, 0));
            }
        });
        return Unit.INSTANCE;
    }
}
