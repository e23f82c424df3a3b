/*
 * Runs the main chat screen: it binds the chat list, the message input, the model selectors, the
 * navigation drawer and the toolbar menu, then follows state through LiveData observers and
 * coroutines started in the lifecycle scope. Data comes in from the chat and subscription view
 * models, the billing manager's product details and the network monitor. Ad work (rewarded, native
 * and interstitial) is set up in onCreate only when isPremium is false, and rewarded-ad outcomes
 * come back through the listener methods this class implements. Lazy holders are created in the
 * constructor and resolved on first use; the billing and network observers added in onCreate are
 * removed again in onDestroy. Several public fields, such as isPremium and weeklyProductDetails,
 * are read here but never assigned in this file.
 */
package hazel.mobile.chatbotarr.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.code4rox.adsmanager.advanced.InterAdPair;
import com.code4rox.adsmanager.advanced.InterAdsManagerKt;
import com.code4rox.adsmanager.nativead.NativeAdsManager;

import chatbot.ai.chat.openai.aiassitantapp.R;

import actions.DelayedAction;

import ads.AdType;

import base.BaseActivity;

import app.billing.BillingManager;

import callbacks.BackPressHandler;
import callbacks.ConsentCallback;

import app.chat.ui.ActivityMainInflater;
import app.chat.ui.ActivityResultHandler;
import app.chat.ui.CollectRatedCoroutine;
import app.chat.ui.RewardAdOrErrorCoroutine;
import app.chat.ui.ActivityStateCollectCoroutine;
import app.chat.ui.ActivityUserCollectCoroutine;
import app.chat.ui.ChatAdapter;
import app.chat.ui.RewardAdCallbacks;
import app.chat.ui.ChatViewModel;
import app.chat.ui.CheckConnectionTask;
import app.chat.ui.CollectPremiumTask;
import app.chat.ui.DrawerToggleRunnable;
import app.chat.ui.ShowTermsTask;
import app.chat.ui.InterAdLoadHandler;
import app.chat.ui.AddRewardMessagesTask;
import app.chat.ui.MainActivityLambda;
import app.chat.ui.MainActivityObserver;
import app.chat.ui.MainActivityProvider;
import app.chat.ui.MainStateHandler;
import app.chat.ui.CollectSelectedModelTask;
import app.chat.ui.PremiumListener;
import app.chat.ui.ScheduleNotificationCoroutine;
import app.chat.ui.UnitAction;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import coroutineutil.ClickGuard;

import databinding.ActivityMainBinding;
import databinding.NavDrawerBinding;
import databinding.ContentMainBinding;

import chat.InjectedDependency;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import extensions.UiHelpers;

import hazel.mobile.chatbotarr.MyApplication;
import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity;

import utils.AppUtils;
import com.code4rox.adsmanager.appopen.AppOpenAdManager;
import callbacks.RatingChangeListener;

import holders.ConsentHolder;

import app.assistant.InputTarget;
import app.assistant.InputTextWatcher;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import listeners.DrawerListener;

import ads.AdLoadingHolder;
import ads.AdLoadingListener;

import timber.log.Timber;

import observer.FunctionObserver;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import results.PermissionCallback;

import runnables.DelayedRunnable;

import scroll.ScrollListener;

import app.dorbeza.SubscriptionViewModel;

import ui.widget.NetworkMonitor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.assistant.ui.ViewModelInitializer;

import views.ViewUtils;

public final class MainActivity extends BaseActivity<ActivityMainBinding> implements AdLoadingListener, PremiumListener, RewardAdCallbacks, InputTarget {

    public boolean weeklyPriceKnown;
    public Long lastConversationId;
    /**
     * Passed with weeklyProductDetails to buildBillingFlowParams in onGetUnlimited.
     */
    public String weeklyOfferToken;
    /**
     * isPremium decides whether onCreate sets up ads, whether loadNativeAd requests anything,
     * whether the subscription menu item is visible, and which branch openSubscription takes.
     * Nothing in this file assigns it, so it stays false until other code sets it.
     */
    public boolean isPremium, isGpt4Purchased;
    /**
     * Built with LazyThreadSafetyMode.NONE, so it must only be resolved on one thread.
     * getChatViewModel casts the value to ChatViewModel.
     */
    public final Lazy chatViewModelHolder;
    /**
     * Static, so every instance of this activity shares it; updateSendIcon clears it together with
     * answerArrived.
     */
    public static boolean awaitingAnswer;
    /**
     * Sent to PremiumFragment under "key_weekly_price". It is null while nothing has assigned it.
     */
    public String weeklyPrice;
    public static boolean answerArrived;
    public final Lazy subscriptionViewModelHolder;
    public final Lazy adManagerHolder;
    /**
     * showRateUsFragment reads this flag but never sets it; only the view model's flag is set when
     * the dialog is shown.
     */
    public boolean rateUsShown;
    public final Lazy billingManagerHolder;
    public final Lazy chatAdapterHolder;
    /**
     * Counts the resumes on which the notification permission was still missing; onResume launches
     * the request once this count reaches 2.
     */
    public int permissionDenyCount;
    public final Lazy voiceInputIntentHolder;
    public final Lazy drawerToggleHelper;
    public String inputText;
    /**
     * Activity result launchers must be registered before the activity reaches STARTED, which is
     * why all three are created in the constructor rather than in onCreate.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final MainActivityObserver productDetailsObserver;
    public MenuItem newChatMenuItem;
    public final MainActivityObserver connectionObserver;
    public ProductDetails weeklyProductDetails;
    public String modelName;
    public String currentInput;
    /**
     * openSubscription clears this only in its premium branch.
     */
    public boolean subscriptionPending;
    public final ActivityResultLauncher voiceInputLauncher;
    public MenuItem subscriptionMenuItem;
    /**
     * Added to the back-press dispatcher in onCreate with this activity as lifecycle owner, so it
     * is only active while the activity is at least STARTED.
     */
    public final BackPressHandler backPressCallback;
    public final ActivityResultLauncher historyLauncher;
    /** The start-now overlay (layout_start_now) is on screen. */
    public boolean isStartScreenShown;

    /**
     * Hands the binding inflater to BaseActivity. The billing and ad managers use SYNCHRONIZED
     * lazies, and the two view models use NONE. Nothing is resolved here; each holder creates its
     * value on the first getValue call.
     */
    public MainActivity() {   super(ActivityMainInflater.INSTANCE);

        LazyThreadSafetyMode sync = LazyThreadSafetyMode.SYNCHRONIZED;
        billingManagerHolder = LazyKt.lazy(sync, new InjectedDependency(this, 4));

        LazyThreadSafetyMode lazy = LazyThreadSafetyMode.NONE;
        subscriptionViewModelHolder = LazyKt.lazy(lazy, new ViewModelInitializer(this, null, null, null, 4));

        adManagerHolder = LazyKt.lazy(sync, new InjectedDependency(this, 5));

        chatViewModelHolder = LazyKt.lazy(lazy, new ViewModelInitializer(this, null, null, null, 5));

        // Initial model name. Nothing in this file changes it afterwards.
        modelName = "gpt-3.5-turbo";
        inputText = "";
        currentInput = "";

        // These use the default lazy mode, which is synchronized, so the drawer toggle and the
        // adapter are created on first access.
        drawerToggleHelper = LazyKt.lazy(new MainActivityProvider(this, 5));
        chatAdapterHolder = LazyKt.lazy(new MainActivityProvider(this, 4));

        notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback());

        connectionObserver = new MainActivityObserver(this, 0);
        productDetailsObserver = new MainActivityObserver(this, 1);

        voiceInputIntentHolder = LazyKt.lazy(new MainActivityProvider(this, 6));

        voiceInputLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        backPressCallback = new BackPressHandler(this, 5);

        historyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    }

    /**
     * Closes every open drawer. A missing binding or drawer does nothing, and any exception is
     * printed rather than thrown.
     */
    public static final void closeDrawer(MainActivity activity) {
        try {
            DrawerLayout drawerLayout;
            ActivityMainBinding binding = activity.binding;

            if (binding != null && (drawerLayout = binding.drawerLayout) != null) {
                drawerLayout.closeDrawers();
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    /**
     * The fragment gets the weekly price, which may be null, in its arguments and is shown with a
     * null tag.
     */
    public static final void showPremiumFragment(MainActivity activity) {
        PremiumFragment premiumFragment = new PremiumFragment();

        Bundle bundle = new Bundle();
        bundle.putString("key_weekly_price", activity.weeklyPrice);

        premiumFragment.setArguments(bundle);
        premiumFragment.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * All of these must hold: the chat has at least one item, neither rate-us flag is set, and the
     * activity is not finishing. Only the view model's flag is then set, so the dialog appears at
     * most once for as long as that component keeps its flag.
     */
    public static final void showRateUsFragment(MainActivity activity) {
        if (!activity.getChatAdapter().items.isEmpty() && !activity.rateUsShown && !activity.getChatViewModel().appComponent.rateUsShown) {
            if (!activity.isFinishing()) {
                RateUsFragment rateUsFragment = new RateUsFragment();
                rateUsFragment.show(activity.getSupportFragmentManager(), null);
                activity.getChatViewModel().appComponent.rateUsShown = true;
            }
        }
    }


    /**
     * A non-premium user goes to SubscriptionActivity, and a delayed action is posted 600 ms
     * later. A premium user instead has the banner container hidden and subscriptionPending
     * cleared.
     */
    public static final void openSubscription(MainActivity activity) {
        if (!activity.isPremium) {
            Intent intent = new Intent(activity, SubscriptionActivity.class);
            activity.startActivity(intent);

            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(activity, 28), 600L);
        } else {

            View view;

            ActivityMainBinding binding = activity.binding;

            if (binding != null) {
                ContentMainBinding mainContentBinding = binding.content;

                view = mainContentBinding != null ? mainContentBinding.adContainer : null;
            } else {
                view = null;
            }
            if (view != null) {
                // GONE, so the banner takes no layout space.
                view.setVisibility(View.GONE);
            }
            activity.subscriptionPending = false;
        }
    }

    /** The start-now button of layout_start_now: the overlay goes and the chat shows. */
    public static final void onStartNowClick(MainActivity activity) {
        View overlay = activity.findViewById(R.id.cl_start);
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
        activity.isStartScreenShown = false;
    }

    /**
     * isSending is cleared at once, while the posted action on the binding runs 500 ms later on
     * the main looper.
     */
    public static final void endSending(ActivityMainBinding binding, MainActivity activity) {
        activity.getChatViewModel().isSending = false;
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(binding, 27), 500L);
    }

    /**
     * Clears the stored input, empties the edit field, hides the keyboard and drops focus.
     * currentInput is not touched, so the send icon keeps its state until updateSendIcon runs. A
     * null binding or content skips the view steps.
     */
    public final void clearInput() {
        this.inputText = "";

        TextView textView = null;

        ActivityMainBinding binding = this.binding;

        if (binding != null) {
            ContentMainBinding mainContentBinding = binding.content;

            if (mainContentBinding != null) {
                textView = mainContentBinding.etMessage;
            }
        }
        if (textView != null) {
            textView.setText(null);
        }
        UiHelpers.hideKeyboard(this);

        ActivityMainBinding binding1 = this.binding;

        if (binding1 != null) {
            ContentMainBinding mainContentBinding1 = binding1.content;

            if (mainContentBinding1 != null) {
                View inputView = mainContentBinding1.etMessage;

                if (inputView != null) {
                    inputView.clearFocus();
                }
            }
        }
    }

    public final ChatAdapter getChatAdapter() {
        // The first call creates the adapter through the lazy holder; later calls return the same
        // instance.
        return (ChatAdapter) this.chatAdapterHolder.getValue();
    }

    public final AdLoadingHolder getAdManager() {
        // The first call creates the ad manager under the synchronized lazy.
        return (AdLoadingHolder) this.adManagerHolder.getValue();
    }

    public final ChatViewModel getChatViewModel() {
        return (ChatViewModel) this.chatViewModelHolder.getValue();
    }

    /**
     * Resets the answer state and picks the send-button icon from currentInput. For example, ""
     * shows the mic and "hi" shows the send icon. Whatever is in the edit field is not consulted.
     */
    public final void updateSendIcon(ActivityMainBinding binding) {
        // Both static answer flags are reset on every call and are shared by all instances of this
        // activity.
        answerArrived = false;
        awaitingAnswer = false;
        // Marks the view model's current request as stopped.
        getChatViewModel().stopRequested = true;
        if (binding != null) {
            ContentMainBinding mainContentBinding = binding.content;
            if (mainContentBinding != null) {
                ImageView imageView = mainContentBinding.ivSend;

                if (imageView != null) {
                    // Mic icon while there is no pending input, send icon otherwise
                    int res = currentInput.length() == 0 ? R.drawable.ic_mic : R.drawable.ic_send;

                    imageView.setImageResource(res);
                }
            }
        }
    }

    /**
     * Requests a native ad only when the user is not premium and either a reload is flagged or no
     * ad is held yet. For example, reloadNativeAd=false with an ad already held makes no request.
     * The reload flag is cleared right after the request, so repeat calls do nothing until it is
     * set again.
     */
    public final void loadNativeAd() {
        if ((getChatViewModel().appComponent.reloadNativeAd || getChatViewModel().appComponent.nativeAd.getValue() == null) && !this.isPremium) {
            // The loaded ad is handed to the MainActivityLambda callback, and the remote-config
            // key names the placement.
            NativeAdsManager.loadNativeAd(this, R.layout.layout_native_ad_main_new, (Function1) new MainActivityLambda(this, 14), "show_main_native");
            getChatViewModel().appComponent.reloadNativeAd = false;
        }
    }

    @Override
    public final void onGetUnlimited() {
        // Builds the purchase parameters from the weekly product, its offer token and the GPT-4
        // purchase flag. When the builder returns null, no billing flow is launched.
        BillingFlowParams params = UiHelpers.buildBillingFlowParams(this, this.weeklyProductDetails, this.weeklyOfferToken, this.isGpt4Purchased);

        if (params != null) {
            ((BillingManager) billingManagerHolder.getValue()).launchBillingFlow(this, params);
        }
    }

    @Override
    public final void onWatchAd() {
        // Shows the loading indicator first. A rewarded ad that is already held is shown at once;
        // otherwise the coroutine on the IO dispatcher takes over. Exceptions are printed and not
        // rethrown.
        try {
            UiHelpers.showLoading(this, true);

            AdLoadingHolder adManager = getAdManager();
            // Called only for its null check: a null manager throws here, and the catch below
            // prints it.
            adManager.getClass();
            AdLoadingHolder.log("checkInstance...");

            if (adManager.ad != null) {
                getAdManager().show(this);
            } else {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new RewardAdOrErrorCoroutine(this).run((Continuation) continuation));
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    @Override
    public final void onRewardAdReady() {
        // Called when the ad manager reports a rewarded ad as loaded. The loading indicator stays
        // on while the ad is shown.
        UiHelpers.showLoading(this, true);
        getAdManager().show(this);
    }

    @Override
    public final void onUserEarnedReward() {
        // Runs on the lifecycle scope's main dispatcher and is cancelled if the activity is
        // destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new AddRewardMessagesTask(this).run((Continuation) continuation));
    }

    @Override
    public final void onRewardAdFailed() {
        // Hides the loading indicator and shows a snackbar on the root layout. Without a binding,
        // only the indicator is hidden.
        UiHelpers.showLoading(this, false);

        ActivityMainBinding binding = this.binding;

        if (binding != null) {
            DrawerLayout drawerLayout = binding.root;

            if (drawerLayout != null) {
                String msg = this.getString(R.string.failed_to_load_ad);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                UiHelpers.showSnackbar(drawerLayout, msg);
            }
        }
    }

    /**
     * The drawer toggle re-reads its indicator after a configuration change and is then
     * resynced.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);

        ActionBarDrawerToggle toggleHelper = (ActionBarDrawerToggle) this.drawerToggleHelper.getValue();
        toggleHelper.onConfigurationChanged(configuration);
        toggleHelper.syncState();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ContentMainBinding content;
        Toolbar toolbar = null;

        ActivityMainBinding binding = this.binding;

        if (binding != null && (content = binding.content) != null) {
            toolbar = content.toolbar;
        }
        setSupportActionBar(toolbar);

        // Launched before the binding check, so this task starts even when there is no binding;
        // everything below needs a binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ShowTermsTask(this).run((Continuation) continuation));

        ActivityMainBinding boundBinding = this.binding;
        if (boundBinding != null) {

            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ScheduleNotificationCoroutine(this).run((Continuation) continuation));

            // Network monitoring starts before the observer is attached. Both this observer and
            // the billing one are removed explicitly in onDestroy.
            NetworkMonitor.observeNetwork(this);
            NetworkMonitor.connectionState.observe(this, connectionObserver);

            BillingManager bManager = (BillingManager) this.billingManagerHolder.getValue();

            if (bManager != null) {
                LiveData liveData = bManager.productDetailsLiveData;
                if (liveData != null) {
                    liveData.observe(this, this.productDetailsObserver);
                }
            }

            // Cleared before the result-status observer is attached further down. LiveData hands
            // its current value to a new observer, so a status left over from before would
            // otherwise be handled again.
            getChatViewModel().clearResultStatus();

            LiveData purchaseSuccess = ((SubscriptionViewModel) this.subscriptionViewModelHolder.getValue()).liveData;
            // Purchase results from the subscription view model reach this handler together with
            // the binding.
            MainStateHandler showPurchaseSuccess = new MainStateHandler(boundBinding, this);
            purchaseSuccess.observe(this, new FunctionObserver(6, showPurchaseSuccess));

            // Each collector runs in its own coroutine on the main dispatcher. They run side by
            // side and stop when the lifecycle scope is cancelled.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new CollectRatedCoroutine(this).run((Continuation) continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ActivityStateCollectCoroutine(this).run((Continuation) continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ActivityUserCollectCoroutine(this).run((Continuation) continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new CollectSelectedModelTask(this).run((Continuation) continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new CollectPremiumTask(this, boundBinding).run((Continuation) continuation));

            // isPremium is read once, at creation. A later change to it does not undo the ad setup
            // done here.
            if (!this.isPremium) {
                AdLoadingHolder adManager = getAdManager();
                adManager.getClass();

                // The ad manager reports the rewarded ad's outcome to this activity through this
                // listener.
                adManager.listener = this;

                // The connection check runs on the IO dispatcher so it stays off the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new CheckConnectionTask(this).run((Continuation) continuation));

                // A native ad is preloaded only when none is held yet.
                if (getChatViewModel().appComponent.nativeAd.getValue() == null) {
                    this.loadNativeAd();
                }

                // LiveData delivers its current value when an observer is attached, so an ad
                // loaded by an earlier instance is shown as soon as this screen starts.
                LiveData nativeAd = getChatViewModel().appComponent.nativeAd;
                MainActivityLambda showNativeAd = new MainActivityLambda(this, 11);
                nativeAd.observe(this, new FunctionObserver(6, showNativeAd));

                // The interstitial is held in a static slot shared across screens. A new load
                // starts only when the slot is empty or not yet loaded.
                InterAdPair interAd = InterAdLoadHandler.mainInterAd;

                if (interAd == null || !interAd.isLoaded()) {
                    String logTag = "actionInterAd_";
                    AppUtils.log(logTag, "actionInterAd Loading on Main");

                    // The trailing null arguments are left at null.
                    InterAdsManagerKt.loadInterAd(this, AdType.INTER_AD, true,
                            InterAdLoadHandler.ON_LOADED,
                            null, null, null);
                }
            }

            ContentMainBinding mainContent = boundBinding.content;
            // A ViewStub can be inflated only once, because it removes itself from its parent.
            // onCreate runs once per instance, so one call here is enough.
            mainContent.viewStub.setLayoutResource(R.layout.layout_capabilities);
            mainContent.viewStub.inflate();

            // switchMap swaps the message source each time the conversation id changes, so only
            // the current conversation's messages reach the observer.
            LiveData conversationMessages = Transformations.switchMap(getChatViewModel().conversationIdLiveData, new MainActivityLambda(this, 0));
            MainStateHandler showMessages = new MainStateHandler(this, boundBinding, 2);
            conversationMessages.observe(this, new FunctionObserver(6, showMessages));

            LiveData messageCountLive = getChatViewModel().messageCountLiveData;
            MainStateHandler showMessageCount = new MainStateHandler(this, boundBinding, 3);
            messageCountLive.observe(this, new FunctionObserver(6, showMessageCount));

            LiveData resultStatusLive = getChatViewModel().resultStatusLiveData;
            MainStateHandler handleResultStatus = new MainStateHandler(this, boundBinding, 0);
            resultStatusLive.observe(this, new FunctionObserver(6, handleResultStatus));

            // Observers deliver nothing until the activity is STARTED, so the adapter is in place
            // before the first messages arrive.
            mainContent.rvChat.setAdapter(getChatAdapter());

            getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);

            ContentMainBinding contentBinding = boundBinding.content;

            TextView gpt35Model = contentBinding.tvModel35;
            Intrinsics.checkNotNullExpressionValue(gpt35Model, "tvModel35");
            // The two model labels get separate click actions, one for GPT-3.5 and one for GPT-4.
            ViewUtils.setOnClick(gpt35Model, new MainActivityLambda(this, 1));

            TextView gpt4Model = contentBinding.tvModel4;
            Intrinsics.checkNotNullExpressionValue(gpt4Model, "tvModel4");
            ViewUtils.setOnClick(gpt4Model, new MainActivityLambda(this, 2));

            ScrollListener scrollListener = new ScrollListener(this, 2);
            contentBinding.rvChat.addOnScrollListener(scrollListener);

            // Text changes feed this watcher, which is given both the activity and the binding.
            InputTextWatcher inputTextWatcher = new InputTextWatcher(this, boundBinding, 1);
            contentBinding.etMessage.addTextChangedListener(inputTextWatcher);

            ImageView ivSend = contentBinding.ivSend;
            Intrinsics.checkNotNullExpressionValue(ivSend, "ivSend");
            // Sending is handled by the MainStateHandler bound to this activity and its binding.
            ViewUtils.setOnClick(ivSend, new MainStateHandler(this, boundBinding, 4));

            NavDrawerBinding navDrawer = boundBinding.drawerMenu;

            TextView versionName = navDrawer.tvVersion;

            // The label is the localized "version" string followed by a fixed suffix.
            StringBuilder sb = new StringBuilder();
            sb.append(this.getString(R.string.version)).append(" 1.0.17");
            String versionLabel = sb.toString();
            Intrinsics.checkNotNullExpressionValue(versionLabel, "StringBuilder().apply(builderAction).toString()");

            versionName.setText(versionLabel);

            ConstraintLayout clPremium = navDrawer.clPremium;
            Intrinsics.checkNotNullExpressionValue(clPremium, "clPremium");
            MainActivityLambda premiumClick = new MainActivityLambda(this, 3);

            ViewUtils.setOnClick(clPremium, premiumClick);

            TextView tvLang = navDrawer.tvLang;
            Intrinsics.checkNotNullExpressionValue(tvLang, "tvLang");
            ViewUtils.setOnClick(tvLang, new MainActivityLambda(this, 4));

            TextView tvTheme = navDrawer.tvTheme;
            Intrinsics.checkNotNullExpressionValue(tvTheme, "tvTheme");
            ViewUtils.setOnClick(tvTheme, new MainActivityLambda(this, 5));

            TextView tvHistory = navDrawer.tvHistory;
            Intrinsics.checkNotNullExpressionValue(tvHistory, "tvHistory");
            ViewUtils.setOnClick(tvHistory, new MainActivityLambda(this, 6));

            TextView tvRate = navDrawer.tvRate;
            Intrinsics.checkNotNullExpressionValue(tvRate, "tvRate");
            ViewUtils.setOnClick(tvRate, new MainActivityLambda(this, 7));

            TextView tvShare = navDrawer.tvShare;
            Intrinsics.checkNotNullExpressionValue(tvShare, "tvShare");
            ViewUtils.setOnClick(tvShare, new MainActivityLambda(this, 8));

            TextView tvPrivacy = navDrawer.tvPrivacy;
            Intrinsics.checkNotNullExpressionValue(tvPrivacy, "tvPrivacy");
            ViewUtils.setOnClick(tvPrivacy, new MainActivityLambda(this, 9));

            TextView tvFeedback = navDrawer.tvFeedback;
            Intrinsics.checkNotNullExpressionValue(tvFeedback, "tvFeedback");
            ViewUtils.setOnClick(tvFeedback, new MainActivityLambda(this, 10));

            ActivityMainBinding binding3 = this.binding;
            if (binding3 != null) {
                DrawerLayout drawerLayout2 = binding3.drawerLayout;
                if (drawerLayout2 != null) {

                    // Sets the colour that dims the content behind the open drawer.
                    int colorInt = ContextCompat.getColor(this, R.color.color_drawer_transparency);
                    drawerLayout2.setScrimColor(colorInt);
                }
            }

            ActivityMainBinding binding4 = this.binding;
            if (binding4 != null) {
                DrawerLayout drawerLayout3 = binding4.drawerLayout;
                if (drawerLayout3 != null) {
                    DrawerListener drawerListener = new DrawerListener(this);
                    drawerLayout3.addDrawerListener(drawerListener);
                }
            }
            // The consent request runs only when the remote-config flag "show_consent" is true.
            if (FirebaseRemoteConfig.getInstance().getBoolean("show_consent")) {
                UnitAction helper = UnitAction.INSTANCE;

                ArrayList list = new ArrayList();

                Context appContext1 = this.getApplicationContext();

                list.add("09BD55008C90F1FC14A1F2B45AFCE316");

                if (!AppUtils.isDebug()) {
                    String deviceId = Settings.Secure.getString(appContext1.getContentResolver(), Settings.Secure.ANDROID_ID);
                    list.contains(deviceId);
                }
                // The request marks the user as not under the age of consent.
                ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build();

                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);

                Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");

                // Kept in a static holder so code outside this activity can reach the same consent
                // information.
                ConsentHolder.consentInformation = consentInformation;

                Timber.d("requestConsentInfo ");

                ConsentInformation information = ConsentHolder.consentInformation;
                if (information == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                ConsentCallback consentCallback = new ConsentCallback(this, 3, helper);
                RatingChangeListener ratingChangeListener = new RatingChangeListener(helper, 3);

                // The results arrive through the two callbacks.
                information.requestConsentInfoUpdate(this, params, consentCallback, ratingChangeListener);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main_activity, menu);

        // A null menu leaves both item fields null, and every later step checks for that.
        this.newChatMenuItem = menu != null ? menu.findItem(R.id.item_new_conv) : null;

        this.subscriptionMenuItem = menu != null ? menu.findItem(R.id.item_subscription) : null;

        if (this.subscriptionMenuItem != null) {
            this.subscriptionMenuItem.setVisible(!this.isPremium);
        }
        MenuItem subscriptionItem = this.subscriptionMenuItem;

        ImageView ivPro = null;

        if (subscriptionItem != null) {
            View actionView = subscriptionItem.getActionView();
            if (actionView != null) {
                ivPro = (ImageView) actionView.findViewById(R.id.iv_pro);
            }
        }
        if (ivPro != null) {
            MainActivityLambda openSub = new MainActivityLambda(this, 13);
            ViewUtils.setOnClick(ivPro, openSub);
        }
        MenuItem newChatMenu = this.newChatMenuItem;
        if (newChatMenu != null) {
            newChatMenu.setVisible(!this.getChatAdapter().items.isEmpty());
        }

        return true;
    }

    @Override
    public final void onDestroy() {
        // Observers are removed before super.onDestroy. Resolving the billing lazy here creates
        // the manager if nothing used it before.
        BillingManager bManager = (BillingManager) this.billingManagerHolder.getValue();

        if (bManager != null) {
            LiveData liveData = bManager.productDetailsLiveData;
            if (liveData != null) {
                liveData.removeObserver(this.productDetailsObserver);
            }
        }

        NetworkMonitor.connectionState.removeObserver(this.connectionObserver);

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");

        UiHelpers.hideKeyboard(this);
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            try {
                ActivityMainBinding binding = this.binding;

                if (binding != null) {
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    if (drawerLayout != null) {
                        Runnable closeRunnable = new DrawerToggleRunnable(drawerLayout, 0);
                        drawerLayout.post(closeRunnable);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.item_assistant) {
            // Ignore repeated taps until the click guard is re-enabled
            if (!ClickGuard.isClickAllowed) return true;

            ClickGuard.isClickAllowed = false;
            // The guard is taken before the drawer and ad checks, so a tap blocked by a showing ad
            // still uses up the guard until the posted runnable runs 1000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(7), 1000L);

            try {
                ActivityMainBinding binding = this.binding;

                if (binding != null) {
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    if (drawerLayout != null) {
                        Runnable closeRunnable = new DrawerToggleRunnable(drawerLayout, 1);
                        drawerLayout.post(closeRunnable);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // While an interstitial or app-open ad is on screen, the assistant screen is not
            // opened and the event counts as handled.
            if (InterAdsManagerKt.isInterAdShowing || AppOpenAdManager.isShowingAd) return true;

            Intent intent = new Intent(this, AssistantActivity.class);
            this.startActivity(intent);

            // After the assistant screen starts, a native ad is requested under the conditions in
            // loadNativeAd.
            this.loadNativeAd();

            Timber.tag("Assistants");
            Timber.d("user open ai assistants screen");

        } else if (id == R.id.item_new_conv) {
            // New chat is ignored while a full-screen ad is showing.
            if (InterAdsManagerKt.isInterAdShowing || AppOpenAdManager.isShowingAd) return true;

            // A new conversation is started only when the current one has messages, but the input
            // is cleared either way.
            if (!this.getChatAdapter().items.isEmpty()) {
                this.getChatViewModel().startNewConversation();
            }
            this.clearInput();
            ActivityMainBinding binding = this.binding;
            // This also sets stopRequested and clears both static answer flags. It is not just an icon
            // refresh.
            this.updateSendIcon(binding);

            Timber.tag("NewChat");
            Timber.d("user clicked on new chat on main screen");
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        // Syncing here, after any restored state is applied, makes the drawer indicator match the
        // drawer's real open or closed state.
        super.onPostCreate(bundle);
        ((ActionBarDrawerToggle) this.drawerToggleHelper.getValue()).syncState();
    }

    @Override
    public final void onResume() {
        // Trace for API 33 and up with the permission missing: on the first resume the count goes
        // 0 to 1, on the second 1 to 2, and on the third the request launches with the count going
        // to 3. The static flag on MyApplication then blocks further requests for the rest of the
        // process.
        super.onResume();

        // Request the notification permission only after it has been found missing on earlier resumes
        if (!MyApplication.notificationPermissionAsked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionState = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");

            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                if (this.permissionDenyCount >= 2) {
                    MyApplication.notificationPermissionAsked = true;
                    this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                this.permissionDenyCount++;
            }
        }
    }
}
