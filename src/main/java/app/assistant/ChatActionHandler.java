/*
 * Routes the chat assistant screen's one-argument callbacks through a single Kotlin Function1,
 * with id choosing the behaviour: loading a conversation's messages, choosing a model from the two
 * model tabs, placing or publishing a loaded native ad, and resending a message. Each branch reads
 * or changes fields of the given ChatAssistantActivity and its ChatViewModel, so the handler keeps
 * no state beyond id and activity. invoke dispatches on id, and onAdLoaded and onModelClick
 * dispatch on the same id again, so an instance built with id 1 always takes the first-model
 * branch and id 3 the on-screen ad branch.
 */
package app.assistant;

import android.content.Intent;
import android.view.View;

import app.chat.ui.ChatViewModel;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.code4rox.adsmanager.nativead.NativeAdsManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import databinding.ChatBinding;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

import chat.AppComponent;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdViewUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ChatActionHandler extends Lambda implements Function1 {
    // Selects which of the handler's callbacks this instance performs.
    public final int id;
    /**
     * Screen whose view model, binding and public fields the callbacks read and change.
     */
    public final ChatAssistantActivity activity;

    public ChatActionHandler(ChatAssistantActivity activity, int id) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                // The value must be a Long; it is stored as lastConversationId first and then
                // compared with the open conversation.
                Long conversationId = (Long) value;
                activity.lastConversationId = conversationId;
                Conv conv = activity.getChatViewModel().currentConversation;
                // A different id, or a non-null value when no conversation is open, clears
                // currentConversation; for example, open id 5 with value 7 clears it, and value 5
                // keeps it.
                if (!Intrinsics.areEqual(conversationId, conv != null ? Long.valueOf(conv.getId()) : null)) {
                    activity.getChatViewModel().currentConversation = null;
                }
                ChatViewModel chatViewModel = activity.getChatViewModel();
                // A null value gets through the comparison and only fails here, after
                // lastConversationId has already become null.
                Intrinsics.checkNotNull(conversationId);
                return chatViewModel.loadMessages(conversationId);

            case 1:
                // Ids 1 and 2 both go through onModelClick, which branches on id again to pick the
                // model.
                onModelClick((View) value);
                return unit;

            case 2:
                onModelClick((View) value);
                return unit;

            case 3:
                // Id 3 and the default both hand the value, cast to NativeAd, to onAdLoaded.
                onAdLoaded((NativeAd) value);
                return unit;

            case 4:
                Msg msg = (Msg) value;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // The question becomes the pending input, and a programmatic tap on the send icon
                // runs that icon's own click handling with it; with no binding or icon, inputText
                // is still replaced but nothing is tapped.
                activity.inputText = msg.getQuestion();
                ChatBinding binding = (ChatBinding) activity.binding;
                if (binding != null) {
                    View icon = binding.ivSend;
                    if (icon != null) {
                        icon.performClick();
                    }
                }
                return unit;

            default:
                onAdLoaded((NativeAd) value);
                return unit;
        }
    }

    public final void onAdLoaded(NativeAd nativeAd) {
        switch (id) {
            case 3:
                // The ad is placed only when it is non-null and the remote config flag
                // show_main_native is true; otherwise it is not shown.
                if (nativeAd != null && FirebaseRemoteConfig.getInstance().getBoolean("show_main_native")) {
                    NativeAdView nativeAdView = NativeAdsManager.inflateNativeAdView(activity, R.layout.layout_native_ad_main_new);
                    if (nativeAdView != null) {
                        ChatBinding binding = (ChatBinding) activity.binding;
                        if (binding != null) {
                            View container = binding.adContainer;
                            if (container != null) {
                                // The view swap runs later on the UI thread through the
                                // container's queue, not inside this callback.
                                container.post(new NativeAdViewUpdater(binding.adContainer, nativeAd, nativeAdView, 1));
                            }
                        }
                    }
                }

                // This launch happens whether or not an ad was shown, in the activity's lifecycle
                // scope, so it is cancelled with the activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatDelayedEnablerKt.allowNativeAdReloadAfterDelay(activity, (Continuation) continuation));
                return;

            default:
                // For every id but 3 the ad must be non-null; null throws here.
                Intrinsics.checkNotNullParameter(nativeAd, "it");

                ChatViewModel chatViewModel = activity.getChatViewModel();
                chatViewModel.getClass();

                AppComponent appComponent = chatViewModel.appComponent;
                // Null is posted before the ad, so the ad is the last value posted to the shared
                // holder.
                appComponent.nativeAd.postValue(null);
                appComponent.nativeAd.postValue(nativeAd);
        }
    }

    public final void onModelClick(View view) {
        switch (id) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Id 1 selects the first model with no entitlement check.
                activity.getChatViewModel().selectModel("gpt-3.5-turbo");
                return;

            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // The second model needs both isPremium and isAdShown; Gpt4PurchaseCollector sets
                // isAdShown from the purchase flag, so a premium user without that flag still
                // reaches the subscription screen.
                if (activity.isPremium && activity.isAdShown) {
                    activity.getChatViewModel().selectModel("gpt-4");
                    return;
                }

                Intent intent = new Intent(activity, SubscriptionActivity.class);
                // The requested model travels to SubscriptionActivity under key_gpt_model.
                intent.putExtra("key_gpt_model", "gpt-4");
                activity.startActivity(intent);
        }
    }
}
