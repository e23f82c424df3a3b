/*
 * Runs the chat screen for one assistant. It wires the ChatBinding views to a lazily created
 * ChatViewModel, a message adapter, a billing manager and an ad holder, then reacts to LiveData
 * observers and coroutine collectors started in onCreate. The lazily read assistant title drives
 * the toolbar title, the four suggestion texts and the prompt string that the send button's
 * handler receives. Ads and purchases meet through the listener interfaces: the reward-ad ready
 * and failed callbacks set or clear isLoading and the loading indicator, onGetUnlimited starts a
 * billing flow, and non-premium users get a native ad through loadNativeAd. The setup in onCreate
 * runs only when binding is non-null, and onDestroy removes the two observers it registered on the
 * billing manager and on the static network monitor.
 */
package hazel.mobile.chatbotarr.ui.assistant.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import actions.DelayedAction;

import chat.InjectedDependency;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.code4rox.adsmanager.nativead.NativeAdsManager;

import callbacks.BackPressHandler;

import databinding.ChatBinding;
import databinding.HintBinding;

import app.assistant.ui.ViewModelInitializer;

import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.main.PremiumFragment;

import app.assistant.BindingInflater;
import app.assistant.ChatActionHandler;
import app.assistant.ChatComponentProvider;
import app.assistant.ChatDataAwaiterKt;
import app.assistant.ChatEventCollectorKt;
import app.assistant.ChatFlowCollectorKt;
import app.assistant.ChatStartupLoaderKt;
import app.assistant.ChatStateCollectorKt;
import app.assistant.ChatStateHandler;
import app.assistant.ChatTextCollectorKt;
import app.assistant.ChatUiCollectorKt;
import app.assistant.InputTarget;
import app.assistant.InputTextWatcher;
import app.assistant.ChatObserver;
import app.assistant.HintClickListener;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import extensions.UiHelpers;

import base.BaseActivity;

import observer.FunctionObserver;

import app.chat.ui.ChatAdapter;
import app.chat.ui.RewardAdCallbacks;
import app.chat.ui.ChatViewModel;
import app.chat.ui.PremiumListener;

import app.billing.BillingManager;

import app.dorbeza.SubscriptionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import timber.log.Timber;

import ui.widget.NetworkMonitor;

import app.chat.ChatActionLambda;

import views.ViewUtils;

import ads.AdLoadingHolder;
import ads.AdLoadingListener;

public final class ChatAssistantActivity extends BaseActivity implements AdLoadingListener, PremiumListener, RewardAdCallbacks, InputTarget {
    /**
     * Fixed at 0 by the static initializer; being final and static, it can be assigned only there.
     */
    public static final int screenId;
    /**
     * Product details handed to UiHelpers.buildBillingFlowParams in onGetUnlimited, together with
     * weeklyOfferId and isAdEnabled. This class's own methods only read it, so it holds null until
     * something else sets it.
     */
    public ProductDetails adConfig;
    public String weeklyOfferId;
    /**
     * Price text that showLimitDialog copies into the PremiumFragment arguments under
     * key_weekly_price; if it is still null at that moment, the fragment receives a null string
     * for that key.
     */
    public String weeklyPrice;
    public boolean isAdShown;
    public boolean isAdEnabled;
    /**
     * Gates native ads: loadNativeAd does nothing while it is true, and onCreate skips both the
     * initial load and the nativeAd observer when it is true at that point.
     */
    public boolean isPremium;
    /**
     * The new-conversation menu item captured in onCreateOptionsMenu. It is null until the options
     * menu has been created, and stays null if the inflated menu lacks that item, so every reader
     * must check for null.
     */
    public MenuItem newChatMenuItem;
    /**
     * Set to true together with the loading indicator in onWatchAd and onRewardAdReady, and back
     * to false in onRewardAdFailed, so it tracks what UiHelpers.showLoading was last told.
     */
    public boolean isLoading;
    public Long lastConversationId;
    /**
     * A SYNCHRONIZED lazy guards its first creation with a lock, so even concurrent first reads
     * from different threads produce one billing manager; appOpenAdManager uses the same mode.
     */
    public final Lazy billingManager;
    /**
     * A NONE lazy takes no lock, so its first read must come from a single thread; here that read
     * happens in onCreate on the main thread, where it is cast to SubscriptionViewModel.
     */
    public final Lazy settingsViewModel;
    /**
     * Starts as the default model name assigned in the constructor.
     */
    public String model;
    /**
     * One callback serves three paths: the system back button through the dispatcher, the toolbar
     * home item in onOptionsItemSelected, and onSupportNavigateUp.
     */
    public final BackPressHandler backPressedCallback;
    /**
     * Lazily computed assistant title, read as a String. It sets the screen title, picks the hint
     * set and is spliced into the prompt, so all three always see the same value.
     */
    public final Lazy title;
    /**
     * Lazily computed text read as a String; it is used only as the statement part of the prompt
     * built at the end of onCreate.
     */
    public final Lazy description;
    public final Lazy chatViewModel;
    public final Lazy appOpenAdManager;
    /**
     * Starts as the empty string; updateSendIcon picks the mic icon when its length is zero and
     * the send icon otherwise.
     */
    public String inputText;
    public final Lazy messageAdapter;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the STARTED state; every result is handed to onSpeechResult.
     */
    public final ActivityResultLauncher speechLauncher;
    /**
     * Lazily built through a ChatComponentProvider, like title, description and messageAdapter,
     * and created on its first read.
     */
    public final Lazy speechIntent;
    /**
     * Kept in a field so onDestroy can remove this exact instance from
     * NetworkMonitor.connectionState; a fresh observer object would not match and would stay
     * registered.
     */
    public final ChatObserver connectivityObserver;
    /**
     * Held for the same reason as connectivityObserver: onDestroy removes this instance from the
     * billing manager's product-details LiveData.
     */
    public final ChatObserver adStateObserver;

    static {
        screenId = 0;
    }

    /**
     * Creates nothing heavy eagerly. Only the back callback, the two observers and the
     * activity-result registration are built here; every Lazy waits for its first getValue, which
     * for the view models happens inside onCreate.
     */
    public ChatAssistantActivity() {
        // Passes the binding inflater up to BaseActivity; the inherited binding field is later
        // read as a ChatBinding throughout this class.
        super(BindingInflater.INSTANCE);
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED mode is used for the two injected dependencies, the billing manager here
        // and the ad holder below.
        this.billingManager = LazyKt.lazy(synchronizedMode, new InjectedDependency(this, 2));
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        this.settingsViewModel = LazyKt.lazy(noneMode, new ViewModelInitializer(this, null, null, null, 1));
        this.model = "gpt-3.5-turbo";
        this.backPressedCallback = new BackPressHandler(this, 3);
        // LazyKt.lazy without a mode defaults to SYNCHRONIZED, so title, description,
        // messageAdapter and speechIntent are also created under a lock on first read.
        this.title = LazyKt.lazy(new ChatComponentProvider(this, 4));
        this.description = LazyKt.lazy(new ChatComponentProvider(this, 3));
        this.chatViewModel = LazyKt.lazy(noneMode, new ViewModelInitializer(this, null, null, null, 2));
        this.appOpenAdManager = LazyKt.lazy(synchronizedMode, new InjectedDependency(this, 3));
        this.inputText = "";
        this.messageAdapter = LazyKt.lazy(new ChatComponentProvider(this, 2));
        // The method reference routes every result of the launched activity to onSpeechResult,
        // which is called on the main thread.
        this.speechLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSpeechResult);
        this.speechIntent = LazyKt.lazy(new ChatComponentProvider(this, 5));
        this.connectivityObserver = new ChatObserver(this, 0);
        this.adStateObserver = new ChatObserver(this, 1);
    }

    /**
     * Static helper that takes the activity explicitly. It builds a PremiumFragment whose only
     * argument is the weekly price and shows it on the activity's fragment manager. Example: a
     * weeklyPrice of 2.99 arrives in the fragment as key_weekly_price = 2.99.
     */
    public static final void showLimitDialog(ChatAssistantActivity activity) {
        PremiumFragment fragment = new PremiumFragment();
        Bundle arguments = new Bundle();
        arguments.putString("key_weekly_price", activity.weeklyPrice);
        fragment.setArguments(arguments);
        // A null tag is passed, so the shown fragment cannot later be looked up by tag.
        fragment.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Clears the view model's isSending flag at once, then runs a DelayedAction holding the
     * binding 500 ms later. Between the two steps, isSending is already false while the delayed
     * action has not yet run.
     */
    public static final void resetLoadingAndPostDelayed(ChatBinding binding, ChatAssistantActivity activity) {
        activity.getChatViewModel().isSending = false;
        // A new Handler bound to the main looper makes the delayed action run on the UI thread,
        // whatever thread this method is called from.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(binding, 26), 500L);
    }

    /**
     * The speech recognizer's answer: with RESULT_OK its first result goes into the input, with the
     * cursor at its end.
     */
    public final void onSpeechResult(ActivityResult result) {
        // getData can be null even when the result code is RESULT_OK, so both the code and the
        // intent are checked before any extra is read.
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            // The key matches RecognizerIntent.EXTRA_RESULTS, a list of candidate transcriptions
            // with the best match first; only the first entry is used.
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            ChatBinding binding = (ChatBinding) this.binding;
            // A null or empty list, or a null binding, leaves the input untouched. Example:
            // results ["hello world"] sets that text and places the cursor at 11, its length.
            if (results != null && !results.isEmpty() && binding != null) {
                binding.editText.setText(results.get(0));
                binding.editText.setSelection(results.get(0).length());
                // Timber's tag applies only to the next log call, so it must stay directly before
                // the i call to label that message.
                Timber.Forest.tag("text_from_voice");
                Timber.Forest.i("text set on edit text on chat assistant screen from mic or voice");
            }
        }
    }

    /**
     * The first call creates the adapter through the lazy, and later calls return the same
     * instance. onCreate sets it on the RecyclerView, and the menu code checks its items for
     * emptiness.
     */
    public final ChatAdapter getMessageAdapter() {
        return (ChatAdapter) messageAdapter.getValue();
    }

    /**
     * Every view-model access in this class goes through this getter, so all of them share the one
     * instance created on first use in onCreate.
     */
    public final ChatViewModel getChatViewModel() {
        return (ChatViewModel) chatViewModel.getValue();
    }

    /**
     * Resets the answer flags shared on MainActivity, sets stopRequested on the view model, then
     * refreshes the send button image. Example: an inputText of "" shows ic_mic, while "hi"
     * (length 2) shows ic_send.
     */
    public final void updateSendIcon(ChatBinding binding) {
        // These are static fields on MainActivity, so clearing them here changes what every reader
        // of those fields sees, not just this screen.
        MainActivity.answerArrived = false;
        MainActivity.awaitingAnswer = false;
        this.getChatViewModel().stopRequested = true;
        // A null binding skips only the icon update; the flags above have already been changed by
        // then.
        if (binding != null) {
            ImageView ivSend = binding.ivSend;
            if (ivSend != null) {
                ivSend.setImageResource(this.inputText.length() == 0 ? R.drawable.ic_mic : R.drawable.ic_send);
            }
        }
    }

    /**
     * Requests a native ad when the view model asks for a reload or holds no ad, and never for
     * premium users. Example: reloadNativeAd false with an ad stored does nothing, and
     * reloadNativeAd true starts a load even though an ad exists.
     */
    public final void loadNativeAd() {
        if ((this.getChatViewModel().appComponent.reloadNativeAd || this.getChatViewModel().appComponent.nativeAd.getValue() == null) && !this.isPremium) {
            NativeAdsManager.loadNativeAd(this, R.layout.layout_native_ad_main_new, new ChatActionHandler(this, 5), "show_main_native");
            // The reload flag is cleared as soon as the load is requested, before any result
            // arrives, so a second call in the meantime loads again only if nativeAd is still
            // null.
            this.getChatViewModel().appComponent.reloadNativeAd = false;
        }
    }

    @Override
    public final void onGetUnlimited() {
        // buildBillingFlowParams combines the product details, the weekly offer id and the ad
        // flag. A null result launches no flow, so the tap has no visible effect.
        BillingFlowParams params = UiHelpers.buildBillingFlowParams(this, this.adConfig, this.weeklyOfferId, this.isAdEnabled);
        if (params != null) {
            ((BillingManager) this.billingManager.getValue()).launchBillingFlow(this, params);
        }
    }

    @Override
    public final void onWatchAd() {
        // The loading indicator and isLoading are set before the ad holder is consulted, so the UI
        // shows the request whether the ad is shown at once or loaded first.
        try {
            UiHelpers.showLoading(this, true);
            this.isLoading = true;
            AdLoadingHolder holder = (AdLoadingHolder) this.appOpenAdManager.getValue();
            AdLoadingHolder.log("checkInstance...");
            // A loaded ad is shown right away. Otherwise loadStartup runs in a coroutine on the IO
            // dispatcher inside the lifecycle scope, so it is cancelled if the activity is
            // destroyed.
            if (holder.ad != null) {
                ((AdLoadingHolder) this.appOpenAdManager.getValue()).show(this);
            } else {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatStartupLoaderKt.loadStartup(this, (Continuation) continuation));
            }
        } catch (Exception e) {
            // Any exception from the steps above is only printed, and isLoading keeps the value
            // set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public final void onRewardAdReady() {
        // This shows the app-open ad without checking whether one is loaded. onRewardAdFailed is the path
        // that clears loading and reports the failure.
        UiHelpers.showLoading(this, true);
        this.isLoading = true;
        ((AdLoadingHolder) this.appOpenAdManager.getValue()).show(this);
    }

    @Override
    public final void onUserEarnedReward() {
        // refreshAfterReward runs in the lifecycle scope with an empty context, so it uses the
        // scope's own main-thread dispatcher and is cancelled along with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatDataAwaiterKt.refreshAfterReward(this, (Continuation) continuation));
    }

    @Override
    public final void onRewardAdFailed() {
        // Undoes the loading state set by onWatchAd or onRewardAdReady, then reports the failure
        // in a snackbar on the root layout. Without a binding, only the loading state is cleared.
        UiHelpers.showLoading(this, false);
        this.isLoading = false;
        ChatBinding chatBinding = (ChatBinding) this.binding;
        if (chatBinding != null) {
            ConstraintLayout root = chatBinding.root;
            if (root != null) {
                String message = this.getString(R.string.failed_to_load_ad);
                UiHelpers.showSnackbar(root, message);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as the framework requires, and the binding is read only
        // after it.
        super.onCreate(savedInstanceState);
        ChatBinding toolbarBinding = (ChatBinding) this.binding;
        // With a null binding, the support action bar is set to null and all of the setup below is
        // skipped.
        this.setSupportActionBar(toolbarBinding != null ? toolbarBinding.toolbar : null);
        ChatBinding viewBinding = (ChatBinding) this.binding;
        if (viewBinding != null) {
            // observeNetwork starts the monitor; its static connectionState LiveData is then
            // observed through the field-held observer that onDestroy removes.
            NetworkMonitor.observeNetwork(this);
            NetworkMonitor.connectionState.observe(this, this.connectivityObserver);
            BillingManager billingManager = (BillingManager) this.billingManager.getValue();
            // The billing manager and its product-details LiveData are each null-checked here, so
            // if either is missing, adStateObserver is simply not registered.
            if (billingManager != null) {
                LiveData productDetails = billingManager.productDetailsLiveData;
                if (productDetails != null) {
                    productDetails.observe(this, this.adStateObserver);
                }
            }

            // clearResultStatus runs before the resultStatusLiveData observer is attached further
            // down in this method.
            this.getChatViewModel().clearResultStatus();
            // Each launch in this method starts a collector in the lifecycle scope. They run
            // concurrently on the main dispatcher and are all cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatFlowCollectorKt.collectEnabledState(this, (Continuation) continuation));
            // The null check here means a pending reload flag alone does not start a load at this
            // point; loadNativeAd then re-checks its own conditions, including isPremium.
            if (!this.isPremium) {
                if (this.getChatViewModel().appComponent.nativeAd.getValue() == null) {
                    this.loadNativeAd();
                }

                LiveData nativeAd = this.getChatViewModel().appComponent.nativeAd;
                ChatActionHandler nativeAdHandler = new ChatActionHandler(this, 3);
                // observe with this activity as owner ties the observer to its lifecycle, so
                // LiveData drops it automatically on destruction.
                nativeAd.observe(this, new FunctionObserver(2, nativeAdHandler));
            }

            // Of the collectors launched here, only the premium-state collector also receives the
            // view binding.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatStateCollectorKt.collectPremiumState(this, viewBinding, (Continuation) continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatTextCollectorKt.collectSelectedModel(this, (Continuation) continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatUiCollectorKt.collectUi(this, (Continuation) continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ChatEventCollectorKt.collectEvents(this, (Continuation) continuation));
            // The subscription view model is first created here, on the main thread, as its NONE
            // lazy mode requires.
            LiveData state = ((SubscriptionViewModel) this.settingsViewModel.getValue()).liveData;
            ChatStateHandler stateHandler = new ChatStateHandler(viewBinding, this);
            state.observe(this, new FunctionObserver(2, stateHandler));

            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                // Enables the up affordance in the action bar; taps on it arrive in
                // onOptionsItemSelected as android.R.id.home.
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // The custom back icon is set after the action bar is configured, so it replaces the
            // default up arrow.
            viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
            // This is the title lazy's first read in onCreate, so its provider runs here. The same
            // value is reused for the hints and the prompt below.
            this.setTitle((String) this.title.getValue());

            // Registering with this activity as the lifecycle owner removes the callback
            // automatically when the activity is destroyed.
            this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
            HintBinding innerBinding = viewBinding.innerBinding;
            TextView tvFirst = innerBinding.tvFirst;
            TextView tvSecond = innerBinding.tvSecond;
            TextView tvThird = innerBinding.tvThird;
            TextView tvFourth = innerBinding.tvFourth;
            // Fill the four suggestion prompts for the selected assistant
            String assistant = (String) this.title.getValue();
            // Matching is exact string equality against the current resources. A title that
            // differs in any character, or a null title, falls through every branch, and the four
            // views keep whatever text the layout gave them.
            if (Objects.equals(assistant, this.getString(R.string.fun_with_buddies))) {
                tvFirst.setText(R.string.fb_what_the_most);
                tvSecond.setText(R.string.fb_discuss_your_fav);
                tvThird.setText(R.string.fb_can_describe_hilarious);
                tvFourth.setText(R.string.fb_share_your_fav);
            } else if (Objects.equals(assistant, this.getString(R.string.outdoor_activities))) {
                tvFirst.setText(R.string.oa_favourite_outdoor);
                tvSecond.setText(R.string.oa_dive_into);
                tvThird.setText(R.string.oa_describe_memorable);
                tvFourth.setText(R.string.oa_safety_precautions);
            } else if (Objects.equals(assistant, this.getString(R.string.cycling_day))) {
                tvFirst.setText(R.string.cd_describe_most_memorable);
                tvSecond.setText(R.string.cd_discuss_physical_mental);
                tvThird.setText(R.string.cd_recommend_any_scenic);
                tvFourth.setText(R.string.cd_share_your_memorable);
            } else if (Objects.equals(assistant, this.getString(R.string.movie_time))) {
                tvFirst.setText(R.string.mt_preferred_genre);
                tvSecond.setText(R.string.mt_recent_film);
                tvThird.setText(R.string.mt_thoughts_importance);
                tvFourth.setText(R.string.mt_selecting_movies);
            } else if (Objects.equals(assistant, this.getString(R.string.gaming))) {
                tvFirst.setText(R.string.game_recommend_upcoming);
                tvSecond.setText(R.string.game_benefits_gaming);
                tvThird.setText(R.string.game_opinion_impact);
                tvFourth.setText(R.string.game_experience_different);
            } else if (Objects.equals(assistant, this.getString(R.string.make_me_laugh))) {
                tvFirst.setText(R.string.ml_hilarious_joke);
                tvSecond.setText(R.string.ml_humorous_story);
                tvThird.setText(R.string.ml_prank_pulled);
                tvFourth.setText(R.string.ml_role_humor);
            } else if (Objects.equals(assistant, this.getString(R.string.extra_earning))) {
                tvFirst.setText(R.string.ee_importance_diversifying);
                tvSecond.setText(R.string.ee_investing_saving);
                tvThird.setText(R.string.ee_financial_goals);
                tvFourth.setText(R.string.ee_manage_side);
            } else if (Objects.equals(assistant, this.getString(R.string.song_writing))) {
                tvFirst.setText(R.string.sw_crafting_lyrics);
                tvSecond.setText(R.string.sw_personal_experience);
                tvThird.setText(R.string.sw_favourite_song);
                tvFourth.setText(R.string.sw_writer_block);
            } else if (Objects.equals(assistant, this.getString(R.string.travel_guide))) {
                tvFirst.setText(R.string.tg_recommend_should_explore);
                tvSecond.setText(R.string.tq_confident_traveling);
                tvThird.setText(R.string.tq_experience_adventure);
                tvFourth.setText(R.string.tq_travel_tips_airports);
            } else if (Objects.equals(assistant, this.getString(R.string.recipes))) {
                tvFirst.setText(R.string.rp_favourite_recipe);
                tvSecond.setText(R.string.rp_inspiration_behind);
                tvThird.setText(R.string.rp_creative_twists);
                tvFourth.setText(R.string.rp_cultural_influences);
            } else if (Objects.equals(assistant, this.getString(R.string.freedom_finance))) {
                tvFirst.setText(R.string.ff_achieve_financial);
                tvSecond.setText(R.string.ff_significance_literacy);
                tvThird.setText(R.string.ff_attained_financial);
                tvFourth.setText(R.string.ff_frugality_promote);
            } else if (Objects.equals(assistant, this.getString(R.string.wealth_wonder))) {
                tvFirst.setText(R.string.ww_journey_uncover_their);
                tvSecond.setText(R.string.ww_creation_secrets);
                tvThird.setText(R.string.ww_practical_money_management);
                tvFourth.setText(R.string.ww_analyze_societal);
            } else if (Objects.equals(assistant, this.getString(R.string.decode_money))) {
                tvFirst.setText(R.string.dm_mysteries_origins);
                tvSecond.setText(R.string.dm_psychology_spending);
                tvThird.setText(R.string.dm_examine_influence);
                tvFourth.setText(R.string.dm_debate_wealthy);
            } else if (Objects.equals(assistant, this.getString(R.string.investing_insights))) {
                tvFirst.setText(R.string.ii_fundamental_investing);
                tvSecond.setText(R.string.ii_diversification_building);
                tvThird.setText(R.string.ii_market_trends);
                tvFourth.setText(R.string.ii_strategies_identifying);
            } else if (Objects.equals(assistant, this.getString(R.string.budgeting_bliss))) {
                tvFirst.setText(R.string.bb_mastering_basic);
                tvSecond.setText(R.string.bb_frugal_living);
                tvThird.setText(R.string.bb_budgeting_financial);
                tvFourth.setText(R.string.bb_balance_saving);
            } else if (Objects.equals(assistant, this.getString(R.string.smart_money))) {
                tvFirst.setText(R.string.sm_importance_financial);
                tvSecond.setText(R.string.sm_minimize_expenses);
                tvThird.setText(R.string.sm_setting_financial);
                tvFourth.setText(R.string.sm_avoiding_financial);
            } else if (Objects.equals(assistant, this.getString(R.string.rise_investment))) {
                tvFirst.setText(R.string.ri_emerging_investment);
                tvSecond.setText(R.string.ri_investment_strategies);
                tvThird.setText(R.string.ri_data_revolutionize);
                tvFourth.setText(R.string.ri_regulatory_impact);
            } else if (Objects.equals(assistant, this.getString(R.string.from_debit))) {
                tvFirst.setText(R.string.dd_discover_strategies);
                tvSecond.setText(R.string.dd_managing_repaying);
                tvThird.setText(R.string.dd_financial_literacy);
                tvFourth.setText(R.string.dd_impact_stress);
            } else if (Objects.equals(assistant, this.getString(R.string.financial_fitness))) {
                tvFirst.setText(R.string.ff_budget_investment);
                tvSecond.setText(R.string.ff_financial_health);
                tvThird.setText(R.string.ff_habits_effect);
                tvFourth.setText(R.string.ff_achieved_financial);
            } else if (Objects.equals(assistant, this.getString(R.string.cash_flow))) {
                tvFirst.setText(R.string.cc_importance_of_positive);
                tvSecond.setText(R.string.cc_source_merits_passive);
                tvThird.setText(R.string.cc_importance_emergency);
                tvFourth.setText(R.string.cc_planning_optimize);
            } else if (Objects.equals(assistant, this.getString(R.string.in_profile))) {
                tvFirst.setText(R.string.ip_passionate_educator);
                tvSecond.setText(R.string.ip_result_driven);
                tvThird.setText(R.string.ip_innovate_product);
                tvFourth.setText(R.string.ip_creative_content);
            } else if (Objects.equals(assistant, this.getString(R.string.in_job_search))) {
                tvFirst.setText(R.string.jb_proactive_job);
                tvSecond.setText(R.string.jb_exp_professional);
                tvThird.setText(R.string.jb_skilled_your_profession);
                tvFourth.setText(R.string.jb_motivated);
            } else if (Objects.equals(assistant, this.getString(R.string.in_hiring))) {
                tvFirst.setText(R.string.lh_join_our);
                tvSecond.setText(R.string.lh_be_part);
                tvThird.setText(R.string.lh_reay_for_next);
                tvFourth.setText(R.string.lh_unlock_your);
            } else if (Objects.equals(assistant, this.getString(R.string.insta_captions))) {
                tvFirst.setText(R.string.ic_embrace_the);
                tvSecond.setText(R.string.ic_chase_your);
                tvThird.setText(R.string.ic_beleive_in);
                tvFourth.setText(R.string.ic_through_thick);
            } else if (Objects.equals(assistant, this.getString(R.string.insta_reels))) {
                tvFirst.setText(R.string.ir_share_a_step);
                tvSecond.setText(R.string.ir_take_your);
                tvThird.setText(R.string.ir_create_a_funny);
                tvFourth.setText(R.string.ir_host_a);
            } else if (Objects.equals(assistant, this.getString(R.string.insta_content))) {
                tvFirst.setText(R.string.ic_take_your_aud);
                tvSecond.setText(R.string.ic_share_throwback);
                tvThird.setText(R.string.ic_share_tips);
                tvFourth.setText(R.string.ic_engage_your);
            } else if (Objects.equals(assistant, this.getString(R.string.tiktok_caption))) {
                tvFirst.setText(R.string.tc_what_would);
                tvSecond.setText(R.string.tc_dont_forget);
                tvThird.setText(R.string.tc_exploring_new);
                tvFourth.setText(R.string.tc_the_truth);
            } else if (Objects.equals(assistant, this.getString(R.string.tiktok_posts))) {
                tvFirst.setText(R.string.tp_participate);
                tvSecond.setText(R.string.tp_share_your_fashion);
                tvThird.setText(R.string.tp_create_funny);
                tvFourth.setText(R.string.tp_showcase_your);
            } else if (Objects.equals(assistant, this.getString(R.string.youtube_script))) {
                tvFirst.setText(R.string.yc_hey_everyone);
                tvSecond.setText(R.string.yc_stay_tuned);
                tvThird.setText(R.string.yc_you_wont);
                tvFourth.setText(R.string.yc_thats_all);
            } else if (Objects.equals(assistant, this.getString(R.string.x_posts))) {
                tvFirst.setText(R.string.xp_what_your);
                tvSecond.setText(R.string.xp_just_finished);
                tvThird.setText(R.string.xp_just_wanted);
                tvFourth.setText(R.string.xp_retweet);
            } else if (Objects.equals(assistant, this.getString(R.string.general_knowledge))) {
                tvFirst.setText(R.string.gk_explain_climate_change);
                tvSecond.setText(R.string.gk_describe_human_brain);
                tvThird.setText(R.string.gk_discuss_social_media_communication_society);
                tvFourth.setText(R.string.gk_explore_democracy_modern_societies);
            } else if (Objects.equals(assistant, this.getString(R.string.explain_define))) {
                tvFirst.setText(R.string.ed_define_explain_ai_applications_world);
                tvSecond.setText(R.string.ed_define_explain_bioinformatics);
                tvThird.setText(R.string.ed_define_explain_supply_demand_market_prices);
                tvFourth.setText(R.string.ed_define_explain_development);
            } else if (Objects.equals(assistant, this.getString(R.string.history))) {
                tvFirst.setText(R.string.hist_examine_french_revolution);
                tvSecond.setText(R.string.hist_discuss_suffrage_movement);
                tvThird.setText(R.string.cultural_social);
                tvFourth.setText(R.string.inteligence_historical);
            } else if (Objects.equals(assistant, this.getString(R.string.interview_tips))) {
                tvFirst.setText(R.string.ip_discuss_your);
                tvSecond.setText(R.string.ip_describe_situation);
                tvThird.setText(R.string.ip_what_strategies);
                tvFourth.setText(R.string.ip_how_do_you);
            } else if (Objects.equals(assistant, this.getString(R.string.cv_builder))) {
                tvFirst.setText(R.string.cb_describe_your);
                tvSecond.setText(R.string.cb_what_strategies_do);
                tvThird.setText(R.string.cb_share_your);
                tvFourth.setText(R.string.cb_what_techniques);
            } else if (Objects.equals(assistant, this.getString(R.string.recruiting))) {
                tvFirst.setText(R.string.rec_describe_your);
                tvSecond.setText(R.string.rec_how_do_you);
                tvThird.setText(R.string.rec_dicuss_your);
                tvFourth.setText(R.string.rec_share_your);
            } else if (Objects.equals(assistant, this.getString(R.string.ignite_innovation))) {
                tvFirst.setText(R.string.ii_how_foster);
                tvSecond.setText(R.string.ii_how_spot_innovation);
                tvThird.setText(R.string.ii_describe_your);
                tvFourth.setText(R.string.ii_how_view_risk);
            } else if (Objects.equals(assistant, this.getString(R.string.clear_comm))) {
                tvFirst.setText(R.string.cc_discuss_importance);
                tvSecond.setText(R.string.cc_ensure_clarity);
                tvThird.setText(R.string.cc_strategies_tailor);
                tvFourth.setText(R.string.cc_clarify);
            } else if (Objects.equals(assistant, this.getString(R.string.career_growth))) {
                tvFirst.setText(R.string.cg_describe_long);
                tvSecond.setText(R.string.cg_discuss_significant);
                tvThird.setText(R.string.cg_discuss_mentorship);
                tvFourth.setText(R.string.cg_balance_short);
            } else if (Objects.equals(assistant, this.getString(R.string.work_life_balance))) {
                tvFirst.setText(R.string.wlb_describe_your_approach);
                tvSecond.setText(R.string.wlb_balance_personal);
                tvThird.setText(R.string.wlb_share_your_strategies);
                tvFourth.setText(R.string.wlb_time_management);
            } else if (Objects.equals(assistant, this.getString(R.string.beat_burnout))) {
                tvFirst.setText(R.string.bb_strategies_recognizing);
                tvSecond.setText(R.string.bb_hobbies_activities);
                tvThird.setText(R.string.bb_workload_management);
                tvFourth.setText(R.string.bb_prevent_burnout);
            } else if (Objects.equals(assistant, this.getString(R.string.rephrasing))) {
                tvFirst.setText(R.string.rp_can_you_rephrase);
                tvSecond.setText(R.string.rp_would_you_express);
                tvThird.setText(R.string.rp_alternative_wording);
                tvFourth.setText(R.string.rp_might_you_reword);
            } else if (Objects.equals(assistant, this.getString(R.string.explanation))) {
                tvFirst.setText(R.string.ex_provide_clear_communicaion);
                tvSecond.setText(R.string.ex_describe_this_idea);
                tvThird.setText(R.string.ex_simplify_explanation);
                tvFourth.setText(R.string.ex_analogies_metaphors);
            } else if (Objects.equals(assistant, this.getString(R.string.translation))) {
                tvFirst.setText(R.string.tr_translate_this_phrase);
                tvSecond.setText(R.string.tr_provide_literal);
                tvThird.setText(R.string.tr_ensure_accuracy);
                tvFourth.setText(R.string.tr_context_influences);
            } else if (Objects.equals(assistant, this.getString(R.string.text_style))) {
                tvFirst.setText(R.string.ts_stylistic_elements);
                tvSecond.setText(R.string.ts_audience_author);
                tvThird.setText(R.string.ts_imagery_enhance);
                tvFourth.setText(R.string.ts_elements_contribute);
            } else if (Objects.equals(assistant, this.getString(R.string.smart_study))) {
                tvFirst.setText(R.string.ss_approach_prioritizing);
                tvSecond.setText(R.string.ss_methods_setting);
                tvThird.setText(R.string.ss_organize_study);
                tvFourth.setText(R.string.ss_self_assesment);
            } else if (Objects.equals(assistant, this.getString(R.string.explore_learn))) {
                tvFirst.setText(R.string.el_describe_recent);
                tvSecond.setText(R.string.el_decide_new_skills);
                tvThird.setText(R.string.el_strategies_staying);
                tvFourth.setText(R.string.el_curiosity_exploration);
            } else if (Objects.equals(assistant, this.getString(R.string.e_learning))) {
                tvFirst.setText(R.string.el1_overview_different);
                tvSecond.setText(R.string.el1_ensure_engagement);
                tvThird.setText(R.string.el1_assess_learner);
                tvFourth.setText(R.string.el1_main_learning);
            } else if (Objects.equals(assistant, this.getString(R.string.skill_for_success))) {
                tvFirst.setText(R.string.sfs_describe_a_time);
                tvSecond.setText(R.string.sfs_share_example);
                tvThird.setText(R.string.sfs_what_strategies);
                tvFourth.setText(R.string.sfs_how_do_you);
            } else if (Objects.equals(assistant, this.getString(R.string.idea_spark))) {
                tvFirst.setText(R.string.is_cultivate_environment);
                tvSecond.setText(R.string.is_describe_your_process);
                tvThird.setText(R.string.is_what_techniques);
                tvFourth.setText(R.string.is_describe_time);
            } else if (Objects.equals(assistant, this.getString(R.string.ideas_creativity))) {
                tvFirst.setText(R.string.cre_define_creativity);
                tvSecond.setText(R.string.cre_strategies_do);
                tvThird.setText(R.string.cre_share_time_when);
                tvFourth.setText(R.string.cre_what_role_does);
            } else if (Objects.equals(assistant, this.getString(R.string.innovate_and_elevate))) {
                tvFirst.setText(R.string.inn_discuss_recent);
                tvSecond.setText(R.string.inn_define_innovation);
                tvThird.setText(R.string.inn_describe_time);
                tvFourth.setText(R.string.inn_prioritize_allocate);
            } else if (Objects.equals(assistant, this.getString(R.string.startup))) {
                tvFirst.setText(R.string.startup_discuss);
                tvSecond.setText(R.string.startup_how_did);
                tvThird.setText(R.string.startup_describe_your);
                tvFourth.setText(R.string.startup_can_you);
            } else if (Objects.equals(assistant, this.getString(R.string.think_outside))) {
                tvFirst.setText(R.string.tob_share_successful);
                tvSecond.setText(R.string.tob_how_do_you);
                tvThird.setText(R.string.tob_discuss_importance);
                tvFourth.setText(R.string.tob_find_inspiration);
            } else if (Objects.equals(assistant, this.getString(R.string.idea_factory))) {
                tvFirst.setText(R.string.if_discuss_process);
                tvSecond.setText(R.string.if_transform);
                tvThird.setText(R.string.if_experimentation);
                tvFourth.setText(R.string.if_what_challenges);
            } else if (Objects.equals(assistant, this.getString(R.string.dream_design))) {
                tvFirst.setText(R.string.dd_envision_your);
                tvSecond.setText(R.string.dd_envision_enhancing);
                tvThird.setText(R.string.dd_share_unique);
                tvFourth.setText(R.string.dd_envision_your_dream);
            } else if (Objects.equals(assistant, this.getString(R.string.products))) {
                tvFirst.setText(R.string.pro_describe_inspiration);
                tvSecond.setText(R.string.pro_product_apart);
                tvThird.setText(R.string.pro_can_you_discuss);
                tvFourth.setText(R.string.pro_share_your_vision);
            } else if (Objects.equals(assistant, this.getString(R.string.ideas_that_matter))) {
                tvFirst.setText(R.string.im_discuss_potential);
                tvSecond.setText(R.string.im_discuss_process);
                tvThird.setText(R.string.im_measure_success);
                tvFourth.setText(R.string.im_share_your_vision);
            } else if (Objects.equals(assistant, this.getString(R.string.sales))) {
                tvFirst.setText(R.string.sales_approach_crafting);
                tvSecond.setText(R.string.sales_shar_example);
                tvThird.setText(R.string.sales_discuss_concise);
                tvFourth.setText(R.string.sales_tips_designing);
            } else if (Objects.equals(assistant, this.getString(R.string.technology))) {
                tvFirst.setText(R.string.role_5g_tech);
                tvSecond.setText(R.string.tech_explore_climate_change);
                tvThird.setText(R.string.innovation_robotics);
                tvFourth.setText(R.string.tech_discuss_shaping_education);
            } else if (Objects.equals(assistant, this.getString(R.string.generate_content))) {
                tvFirst.setText(R.string.gc_create_futuristic_world);
                tvSecond.setText(R.string.gc_effective_time_management);
                tvThird.setText(R.string.gc_popular_DIY_project);
                tvFourth.setText(R.string.gc_uncovering_ancient_mysteries);
            } else if (Objects.equals(assistant, this.getString(R.string.read_edit_text))) {
                tvFirst.setText(R.string.ret_proofread_climate_change);
                tvSecond.setText(R.string.ret_edit_product_description);
                tvThird.setText(R.string.ret_review_character_development);
                tvFourth.setText(R.string.ret_proofread_manual_software);
            } else if (Objects.equals(assistant, this.getString(R.string.write_email))) {
                tvFirst.setText(R.string.email_job_opening);
                tvSecond.setText(R.string.email_job_interview);
                tvThird.setText(R.string.email_status_project);
                tvFourth.setText(R.string.email_wish_birthday);
            } else if (Objects.equals(assistant, this.getString(R.string.write_paragraph))) {
                tvFirst.setText(R.string.wp_impact_technology_daily_life);
                tvSecond.setText(R.string.wp_sustainable_living);
                tvThird.setText(R.string.wp_write_paragraph_social_issue);
                tvFourth.setText(R.string.wp_paragraph_game_thrones);
            } else if (Objects.equals(assistant, this.getString(R.string.academic_assistance))) {
                tvFirst.setText(R.string.aa_analysis_industrial_revolution);
                tvSecond.setText(R.string.aa_explain_quantum_physics);
                tvThird.setText(R.string.aa_theory_relativity_physics);
                tvFourth.setText(R.string.aa_research_artificial_intelligence);
            } else if (Objects.equals(assistant, this.getString(R.string.learn_topics))) {
                tvFirst.setText(R.string.lnt_principles_machine_learning);
                tvSecond.setText(R.string.lnt_understanding_brain_imaging_techniques);
                tvThird.setText(R.string.lnt_explain_cryptocurrency_blockchain_technology);
                tvFourth.setText(R.string.lnt_significance_renewable_energy_technologies);
            } else if (Objects.equals(assistant, this.getString(R.string.math_teacher))) {
                tvFirst.setText(R.string.mt_solving_quadratic_equations);
                tvSecond.setText(R.string.mt_principles_probability);
                tvThird.setText(R.string.mt_question_equation);
                tvFourth.setText(R.string.mt_geometry_question);
            } else if (Objects.equals(assistant, this.getString(R.string.text_check))) {
                tvFirst.setText(R.string.tc_paragraph_clarity_coherence);
                tvSecond.setText(R.string.tc_consistency_tone_style);
                tvThird.setText(R.string.tc_correct_grammatical_errors);
                tvFourth.setText(R.string.tc_replace_repetitive_phrases);
            } else if (Objects.equals(assistant, this.getString(R.string.funny))) {
                tvFirst.setText(R.string.fun_story_involving_talking_animal);
                tvSecond.setText(R.string.fun_unconventional_inventions);
                tvThird.setText(R.string.fun_pet_say_about_you);
                tvFourth.setText(R.string.fun_humorous_dialogue_characters);
            } else if (Objects.equals(assistant, this.getString(R.string.story))) {
                tvFirst.setText(R.string.story_time_traveler);
                tvSecond.setText(R.string.story_legendary_artifact);
                tvThird.setText(R.string.story_adventures_unlikely_friends);
                tvFourth.setText(R.string.story_character_discovering_power);
            } else if (Objects.equals(assistant, this.getString(R.string.date_night))) {
                tvFirst.setText(R.string.date_night_envision);
                tvSecond.setText(R.string.date_night_close_your_eyes);
                tvThird.setText(R.string.date_night_tonight_adventure);
                tvFourth.setText(R.string.date_night_title_tonight);
            } else if (Objects.equals(assistant, this.getString(R.string.dream_interpreter))) {
                tvFirst.setText(R.string.dream_inter_i_had_dream);
                tvSecond.setText(R.string.dream_inter_in_my_dream);
                tvThird.setText(R.string.dream_inter_can_you_decipher);
                tvFourth.setText(R.string.dream_inter_i_realized);
            } else if (Objects.equals(assistant, this.getString(R.string.health))) {
                tvFirst.setText(R.string.hlt_regular_exercise_health_benefits);
                tvSecond.setText(R.string.hlt_physical_activity_mental_well_being);
                tvThird.setText(R.string.hlt_reduce_stigma_mental_health);
                tvFourth.setText(R.string.hlt_social_relationships_well_being);
            } else if (Objects.equals(assistant, this.getString(R.string.nutrients_guide))) {
                tvFirst.setText(R.string.ng_essential_nutrients_importance);
                tvSecond.setText(R.string.ng_vitamins_minerals_significance);
                tvThird.setText(R.string.ng_ketogenic_diet_principles);
                tvFourth.setText(R.string.ng_tips_effective_meal_planning);
            } else if (Objects.equals(assistant, this.getString(R.string.physical_fitness))) {
                tvFirst.setText(R.string.pf_exercise_health_benefits);
                tvSecond.setText(R.string.pf_outdoor_activities_benefits);
                tvThird.setText(R.string.pf_fitness_goals_tips);
                tvFourth.setText(R.string.pf_guide_weight_management);
            } else if (Objects.equals(assistant, this.getString(R.string.yoga))) {
                tvFirst.setText(R.string.yoga_history_philosophy);
                tvSecond.setText(R.string.yoga_practices_guide);
                tvThird.setText(R.string.yoga_philosophy_principles);
                tvFourth.setText(R.string.yoga_impact_on_sleep);
            } else if (Objects.equals(assistant, this.getString(R.string.coding_assistance))) {
                tvFirst.setText(R.string.ca_help_troubleshoot_programming_language);
                tvSecond.setText(R.string.ca_explain_oop_principles_programming_language);
                tvThird.setText(R.string.ca_optimize_database_queries_dbms);
                tvFourth.setText(R.string.ca_guidance_code_documentation_programming_language);
            } else if (Objects.equals(assistant, this.getString(R.string.technical_problem))) {
                tvFirst.setText(R.string.tp_troubleshoot_technical_issue);
                tvSecond.setText(R.string.tp_resolve_connectivity_issues_network_wifi);
                tvThird.setText(R.string.tp_troubleshoot_os_updates_issues);
                tvFourth.setText(R.string.tp_explain_diagnosing_issues_peripheral_device);
            }

            // Each hint view gets its own listener, holding the binding, that view and its
            // position from 0 to 3.
            tvFirst.setOnClickListener(new HintClickListener(viewBinding, tvFirst, 0));
            tvSecond.setOnClickListener(new HintClickListener(viewBinding, tvSecond, 1));
            tvThird.setOnClickListener(new HintClickListener(viewBinding, tvThird, 2));
            tvFourth.setOnClickListener(new HintClickListener(viewBinding, tvFourth, 3));
            // The conversation id is mapped to its messages before they are observed, so the handler
            // receives the messages, not the raw view-model value.
            LiveData conversationMessages = Transformations.switchMap(this.getChatViewModel().conversationIdLiveData, new ChatActionHandler(this, 0));
            ChatStateHandler conversationMessagesHandler = new ChatStateHandler(this, viewBinding, 2);
            conversationMessages.observe(this, new FunctionObserver(2, conversationMessagesHandler));
            // The message count is observed separately from the message list, with its own handler
            // variant built from the same class.
            LiveData messageCount = this.getChatViewModel().messageCountLiveData;
            ChatStateHandler messageCountHandler = new ChatStateHandler(this, viewBinding, 3);
            messageCount.observe(this, new FunctionObserver(2, messageCountHandler));
            LiveData messages = this.getChatViewModel().resultStatusLiveData;
            ChatStateHandler messagesHandler = new ChatStateHandler(this, viewBinding, 0);
            messages.observe(this, new FunctionObserver(2, messagesHandler));
            // This is the same lazy adapter instance that onCreateOptionsMenu and
            // onOptionsItemSelected check for emptiness.
            ChatAdapter adapter = this.getMessageAdapter();
            RecyclerView recyclerView = viewBinding.recyclerView;
            recyclerView.setAdapter(adapter);
            TextView tvModel35 = viewBinding.tvModel35;
            ViewUtils.setOnClick(tvModel35, new ChatActionHandler(this, 1));
            TextView tvModel4 = viewBinding.tvModel4;
            ViewUtils.setOnClick(tvModel4, new ChatActionHandler(this, 2));
            InputTextWatcher textWatcher = new InputTextWatcher(this, viewBinding, 0);
            // The watcher receives this activity, which implements InputTarget, together with the
            // binding; it is added once per onCreate.
            viewBinding.editText.addTextChangedListener(textWatcher);
            // System prompt sent along with the user's messages
            String prompt = new StringBuilder("you are ").append((String) this.title.getValue())
                    .append(" chat robot. You have to responds according to statement ").append((String) this.description.getValue())
                    .append(". When user send any message you should not give response like 'How can I assist you today' but you should give ways in which you can help user ").toString();
            ImageView ivSend = viewBinding.ivSend;
            // The send handler captures the binding and the prompt here, along with the activity.
            ViewUtils.setOnClick(ivSend, new ChatActionLambda(this, viewBinding, prompt, 5));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu and keeps the new-conversation item so its visibility can follow the
        // message list: hidden while the adapter has no items, shown once it holds any.
        this.getMenuInflater().inflate(R.menu.chat_assistant_activity, menu);
        MenuItem menuItem;

        if (menu != null) {
            menuItem = menu.findItem(R.id.item_new_conv);
        } else {
            menuItem = null;
        }
        // Stored even when null, so newChatMenuItem always reflects the most recently created
        // menu.
        this.newChatMenuItem = menuItem;
        if (menuItem != null) {
            // Visibility is set only here, when the menu is created, from the adapter's items at
            // that moment.
            menuItem.setVisible(!((Collection) getMessageAdapter().items).isEmpty());
        }

        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Runs loadNativeAd under its usual conditions before the observers are detached.
        this.loadNativeAd();
        ((BillingManager) this.billingManager.getValue()).productDetailsLiveData.removeObserver(this.adStateObserver);
        // NetworkMonitor.connectionState is static and outlives this activity. Removing the observer
        // keeps the monitor from holding a reference to the destroyed activity.
        NetworkMonitor.connectionState.removeObserver(this.connectivityObserver);
        // super.onDestroy comes last, after this class has detached its own observers.
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item is fully handled and returns true. The new-conversation item and every
        // other item fall through to the superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Calling the callback directly runs it even if it is disabled, unlike going through
            // the dispatcher.
            this.backPressedCallback.handleOnBackPressed();
            return true;
        }
        if (itemId == R.id.item_new_conv) {
            // updateSendIcon resets the flags, sets stopRequested and refreshes the icon even when
            // the list is empty, but a new conversation starts only when the adapter already holds
            // messages. Example: with no items, the tap resets state and logs, but no conversation
            // is started.
            this.updateSendIcon((ChatBinding) this.binding);
            if (!((Collection) getMessageAdapter().items).isEmpty()) {
                this.getChatViewModel().startNewConversation();
            }
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("NewChat");
            // getTitle returns the title set in onCreate, so the log line names the assistant in
            // use.
            logTree.i("user clicked on new chat on chat assistant screen using " + this.getTitle());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Routes through the dispatcher, so the registered backPressedCallback runs if it is
        // enabled; the method always reports the navigation as handled.
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
