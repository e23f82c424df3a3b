/*
 * One callback class for the main screen, where clickType picks the behaviour and invoke casts its
 * single argument to the type that behaviour takes. Type 0 takes a conversation id and loads its
 * messages, and type 12 takes a message and sends its question again through the send button.
 * Types 11 and 14 take a native ad through handleAd. Types 1 to 10 and 13 take a clicked drawer or
 * toolbar view through handleClick, and any other type acts as the start-now click. invoke returns
 * Unit for every type except 0, which returns what loadMessages returns.
 */
package app.chat.ui;

import com.code4rox.adsmanager.nativead.NativeAdsManager;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.code4rox.adsmanager.advanced.InterAdsManagerKt;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.DelayedCallbackRunnable;
import com.code4rox.adsmanager.appopen.AppOpenAdManager;
import ads.NativeAdViewUpdater;
import coroutineutil.ClickGuard;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import databinding.ActivityMainBinding;
import databinding.ContentMainBinding;
import kotlin.jvm.functions.Function1;
import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.main.RateUsFragment;
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment;
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;
import kotlin.jvm.internal.Lambda;
import extensions.UiHelpers;
import timber.log.Timber;
import com.google.android.gms.ads.nativead.NativeAd;
import chat.AppComponent;
import runnables.DelayedRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; invoke, handleAd and handleClick all switch on it, and one value can
     * reach two of them.
     */
    public final int clickType;
    /**
     * Activity whose binding, view model, flags and navigation every action uses.
     */
    public final MainActivity activity;

    public MainActivityLambda(MainActivity activity, int clickType) {
        super(1);
        this.clickType = clickType;
        this.activity = activity;
    }

    /**
     * Type 11 shows the ad in the main screen and starts DelayedFlagTask. Every other type, in
     * practice 14, hands the ad to the view model's shared nativeAd holder.
     */
    public final void handleAd(NativeAd adValue) {
        switch (clickType) {
            case 11: {
                // A null ad skips both the display and the coroutine launch below.
                if (adValue != null) {
                    // The remote-config flag gates only the display; with the flag off, the
                    // coroutine below still starts for any non-null ad.
                    if (FirebaseRemoteConfig.getInstance().getBoolean("show_main_native")) {
                        NativeAdView adView =
                            NativeAdsManager.inflateNativeAdView(activity, R.layout.layout_native_ad_main_new);
                        if (adView != null) {
                            ActivityMainBinding mainBinding = activity.binding;
                            if (mainBinding != null) {
                                ContentMainBinding contentBinding = mainBinding.content;
                                if (contentBinding != null) {
                                    FrameLayout adContainer = contentBinding.adContainer;
                                    if (adContainer != null) {
                                        // The container, ad and inflated view go to
                                        // NativeAdViewUpdater, posted to run later on the
                                        // container's thread. A null binding or container, or a
                                        // failed inflate, simply skips the display.
                                        adContainer.post(
                                            new NativeAdViewUpdater(
                                                adContainer, adValue, adView, 0));
                                    }
                                }
                            }
                        }
                    }
                    // Launched in the activity's lifecycle scope, so the task is cancelled when
                    // the activity is destroyed.
                    BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (Function2) (scope, continuation) -> new DelayedFlagTask(activity).run((Continuation) continuation));
                }
                return;
            }
            default: {
                // Unlike type 11, this branch rejects a null ad with an exception.
                Intrinsics.checkNotNullParameter(adValue, "it");
                ChatViewModel chatModel = activity.getChatViewModel();
                AppComponent appComponent = chatModel.appComponent;
                // null is posted first and the ad second, so the ad is the value nativeAd ends
                // with.
                appComponent.nativeAd.postValue(null);
                appComponent.nativeAd.postValue(adValue);
                return;
            }
        }
    }

    /**
     * Maps each of types 1 to 10 and 13 to one drawer or toolbar action, and sends every other
     * type to onStartNowClick. Each branch first rejects a null view.
     */
    public final void handleClick(View clickedView) {
        switch (clickType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 13: {
                Intrinsics.checkNotNullParameter(clickedView, "it");
                // Used only below as the MainActivityProvider type, where 1 starts
                // LanguageActivity.
                int selectedModelIndex = 1;
                switch (clickType) {
                    case 1: {
                        // Type 1 switches model with no premium or purchase check.
                        activity.getChatViewModel().selectModel("gpt-3.5-turbo");
                        return;
                    }
                    case 2:
                        // The gpt-4 model is used only when the user is subscribed and has bought
                        // GPT-4; otherwise the subscription screen opens with
                        // the model as an extra.
                        if (activity.isPremium && activity.isGpt4Purchased) {
                            activity.getChatViewModel().selectModel("gpt-4");
                            return;
                        } else {
                            activity.startActivity(new Intent(activity, SubscriptionActivity.class).putExtra("key_gpt_model", "gpt-4"));
                            return;
                        }
                    case 3: {
                        // Type 3 opens the subscription screen from the drawer; the drawer closes
                        // after the new screen is started.
                        MainActivity mainActivity = activity;
                        mainActivity.startActivity(new Intent(mainActivity, SubscriptionActivity.class));
                        MainActivity.closeDrawer(activity);
                        Timber.tag("subscription");
                        Timber.d("subscription open from navigation drawer");
                        activity.loadNativeAd();
                        return;
                    }
                    case 4:
                        MainActivity.closeDrawer(activity);
                        // The language screen starts 100 ms later on the main looper, after
                        // closeDrawer has already been called.
                        MainActivityProvider onLanguageOpen = new MainActivityProvider(activity, selectedModelIndex);
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new DelayedCallbackRunnable(onLanguageOpen, 1), 100L);
                        // loadNativeAd runs right away and does not wait for the delayed screen.
                        activity.loadNativeAd();
                        return;
                    case 5:
                        MainActivity.closeDrawer(activity);
                        new ThemeChangeFragment().show(activity.getSupportFragmentManager(), null);
                        return;
                    case 6:
                        MainActivity.closeDrawer(activity);
                        // Type 2 here means history: after 50 ms the provider launches
                        // HistoryActivity through the activity's historyLauncher.
                        MainActivityProvider onHistoryOpen = new MainActivityProvider(activity, 2);
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new DelayedCallbackRunnable(onHistoryOpen, 1), 50L);
                        activity.loadNativeAd();
                        return;
                    case 7:
                        // The rate dialog is shown before the drawer closes, with no fragment tag.
                        new RateUsFragment().show(activity.getSupportFragmentManager(), null);
                        MainActivity.closeDrawer(activity);
                        Timber.tag("rate_app");
                        Timber.d("user clicked on rate btn from navigation drawer");
                        return;
                    case 8:
                        MainActivity mainActivity2 = activity;
                        // Throws if the activity is null, before any share work starts.
                        Intrinsics.checkNotNullParameter(
                                mainActivity2,
                                "<this>");
                        // Any exception while building or starting the share chooser is dropped;
                        // the drawer still closes and the click is logged.
                        try {
                            String shareBody = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=chatbot.ai.chat.openai.aiassitantapp\n\n";
                            MainActivity mainActivity3 = activity;
                            Intent sharingIntent = new Intent(
                                    Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            StringBuilder sb2 = new StringBuilder();
                            // The subject is the app name followed by a single space.
                            sb2.append(mainActivity3.getResources().getString(R.string.app_name));
                            sb2.append(' ');
                            sharingIntent.putExtra(
                                    Intent.EXTRA_SUBJECT, sb2.toString());
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            mainActivity3.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.choose_one)));
                        } catch (Exception ignored) {
                        }
                        MainActivity.closeDrawer(activity);
                        Timber.tag("share_app");
                        Timber.d("user clicked on share btn from navigation drawer");
                        return;
                    case 9:
                        UiHelpers.openPrivacy(activity);
                        MainActivity.closeDrawer(activity);
                        return;
                    case 10:
                        UiHelpers.openFeedback(activity);
                        MainActivity.closeDrawer(activity);
                        return;
                    case 13: {
                        // The click is dropped while an interstitial or app-open ad is showing, or
                        // while the guard from an earlier click is still down.
                        if (InterAdsManagerKt.isInterAdShowing || AppOpenAdManager.isShowingAd || !ClickGuard.isClickAllowed) {
                            return;
                        }
                        ClickGuard.isClickAllowed = false;
                        // The click guard is set back 300 ms later.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(10), 300L);
                        try {
                            ActivityMainBinding mainBinding = activity.binding;
                            if (mainBinding != null) {
                                DrawerLayout drawerLayout = mainBinding.drawerLayout;
                                if (drawerLayout != null) {
                                    // A DrawerToggleRunnable of type 2 is posted to the drawer.
                                    // Any exception here is printed, and the subscription screen
                                    // still opens.
                                    drawerLayout.post(new DrawerToggleRunnable(drawerLayout, 2));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                        Timber.tag("subscription");
                        Timber.d("subscription open from toolbar");
                        activity.loadNativeAd();
                        return;
                    }
                }
            }
            default:
                Intrinsics.checkNotNullParameter(clickedView, "it");
                // Any type not listed above, including 11, 12 and 14 if they ever reach here,
                // counts as the start-now click.
                MainActivity.onStartNowClick(activity);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (clickType) {
            case 0: {
                Long conversationId = (Long) p1;
                // The id is stored on the activity before the comparison, even when the load later
                // fails.
                activity.lastConversationId = conversationId;
                ChatViewModel viewModel = activity.getChatViewModel();
                Conv conversation = viewModel.currentConversation;
                // currentConversation is cleared only when the ids differ. For example, current id
                // 5 and incoming 7 clears it, and incoming 5 keeps it. With no current
                // conversation, any non-null id clears it.
                if (!Intrinsics.areEqual(conversationId, conversation != null ? Long.valueOf(conversation.getId()) : null)) {
                    activity.getChatViewModel().currentConversation = null;
                }
                ChatViewModel chatModel = activity.getChatViewModel();
                // A null id with no current conversation passes the comparison above but fails
                // here with an exception.
                Intrinsics.checkNotNull(conversationId);
                // The only branch that returns a value other than Unit.
                return chatModel.loadMessages(conversationId.longValue());
            }
            case 1: {
                handleClick((View) p1);
                return unit;
            }
            case 2: {
                handleClick((View) p1);
                return unit;
            }
            case 3: {
                handleClick((View) p1);
                return unit;
            }
            case 4: {
                handleClick((View) p1);
                return unit;
            }
            case 5: {
                handleClick((View) p1);
                return unit;
            }
            case 6: {
                handleClick((View) p1);
                return unit;
            }
            case 7: {
                handleClick((View) p1);
                return unit;
            }
            case 8: {
                handleClick((View) p1);
                return unit;
            }
            case 9: {
                handleClick((View) p1);
                return unit;
            }
            case 10: {
                handleClick((View) p1);
                return unit;
            }
            case 11: {
                handleAd((NativeAd) p1);
                return unit;
            }
            case 12: {
                Msg msg = (Msg) p1;
                Intrinsics.checkNotNullParameter(
                        msg, "msg");
                // The suffix goes into inputText and the message's question into currentInput. A
                // click on the send button then sends the question through that button's own
                // listener.
                activity.inputText = ". Please answer this question in very optimised way.";
                activity.currentInput = msg.getQuestion();
                ActivityMainBinding mainBinding = activity.binding;
                if (mainBinding != null) {
                    ContentMainBinding contentBinding = mainBinding.content;
                    if (contentBinding != null) {
                        View actionButton = contentBinding.ivSend;
                        if (actionButton != null) {
                            // Nothing is sent when the binding, content binding or send button is
                            // null.
                            actionButton.performClick();
                        }
                    }
                }
                return unit;
            }
            case 13: {
                handleClick((View) p1);
                return unit;
            }
            case 14: {
                // Type 14 reaches handleAd's default branch, which pushes the ad to the view
                // model.
                handleAd((NativeAd) p1);
                return unit;
            }
            default: {
                // Any unlisted type treats p1 as a view, and handleClick then runs the start-now
                // click.
                handleClick((View) p1);
                return unit;
            }
        }
    }
}
