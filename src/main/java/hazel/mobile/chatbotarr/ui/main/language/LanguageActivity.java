/*
 * Shows a selectable list of languages with flags and marks the one that matches the app's or the
 * device's current locale. onCreate builds LanguageModel items from two arrays paired by position
 * and pushes them into the LanguageAdapter through a DiffUtil pass. It then calls selectLanguage,
 * which clears the previously selected item before marking the new one and records it in
 * selectedLanguage. Coroutine tasks on the lifecycle scope and LanguageActionHandler instances
 * handle item clicks, the save view and the ad callback. finishAndOpenMain ends the screen; when
 * the screen was opened from the splash flow, it also starts MainActivity and saves the language
 * if it changed.
 */
package hazel.mobile.chatbotarr.ui.main.language;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import base.BaseActivity;

import callbacks.BackPressHandler;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.code4rox.adsmanager.nativead.NativeAdsManager;

import databinding.AnimatedListBinding;

import app.assistant.ui.ViewModelInitializer;

import app.history.ConvDiffCallback;

import hazel.mobile.chatbotarr.data.LanguageModel;
import hazel.mobile.chatbotarr.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.language.ui.ActivityLanguageBindingInflater;
import app.language.ui.AdapterFactory;
import app.language.ui.LanguageActionHandler;
import app.language.ui.LanguageAdapter;
import app.language.ui.LanguageBindingTask;
import app.language.ui.LanguageCollectorTask;
import app.language.ui.LanguageViewModel;
import app.language.ui.SaveLanguageTask;
import app.language.ui.ScrollToPositionTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import views.ViewUtils;

public final class LanguageActivity extends BaseActivity {
    /**
     * When true, loadNativeAd makes no ad request, even if the reload flag is set.
     */
    public boolean adShown;
    public final Lazy viewModelLazy;
    public final Lazy adapterLazy;
    /**
     * Each entry is a display name and a language code joined by the last underscore, and onCreate
     * splits them; for example, "Deutsch_de" gives the name "Deutsch" and the code "de".
     */
    public final String[] languageEntries;
    /**
     * Paired with languageEntries by index, so both arrays must keep the same order and length (15
     * each). A shorter flag array would throw ArrayIndexOutOfBoundsException in onCreate.
     */
    public final Integer[] flagResIds;
    /**
     * Holds the item last passed to selectLanguage. It is null until onCreate selects one, and it
     * stays null when app locales are set but none of the entries matches them.
     */
    public LanguageModel selectedLanguage;
    public final BackPressHandler backPressedCallback;
    /**
     * Read from the "splash_to_lang" intent extra; finishAndOpenMain uses it to decide whether
     * MainActivity is started.
     */
    public boolean openedFromSplash;
    /**
     * Checked in finishAndOpenMain to decide whether the selection is saved before the screen
     * leaves.
     */
    public boolean languageChanged;

    public LanguageActivity() {
        super(ActivityLanguageBindingInflater.INFLATER);

        // ViewModel
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, null, 6));

        // RecyclerView Adapter
        adapterLazy = LazyKt.lazy(AdapterFactory.FACTORY);

        // Back Press Callback
        backPressedCallback = new BackPressHandler(this, 6);

        // Language names & code
        languageEntries = new String[]{
                "English_en", "Fran\u00e7ais_fr", "Espa\u00f1ol_es",
                "\u0420\u0443\u0441\u0441\u043a\u0438\u0439_ru", "Portugu\u00eas_pt", "\u65e5\u672c\u8a9e_ja",
                "\u4e2d\u6587_zh", "Deutsch_de", "Indonesia_in",
                "T\u00fcrk\u00e7e_tr", "Polski_pl", "\u0939\u093f\u0928\u094d\u0926\u0940_hi",
                "Ti\u1ebfng Vi\u1ec7t_vi", "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430_uk", "\u09ac\u09be\u0982\u09b2\u09be_bn"
        };

        // Flag resources
        flagResIds = new Integer[]{
                R.drawable.ic_flag_eng, R.drawable.ic_flag_french, R.drawable.ic_flag_es,
                R.drawable.ic_flag_ru, R.drawable.ic_flag_pt, R.drawable.ic_flag_ja,
                R.drawable.ic_flag_cn, R.drawable.ic_flag_de, R.drawable.ic_flag_in,
                R.drawable.ic_flag_tr, R.drawable.ic_flag_pl, R.drawable.ic_flag_hi,
                R.drawable.ic_flag_vi, R.drawable.ic_flag_uk, R.drawable.ic_flag_bn
        };
    }

    // ---------- Getters ----------
    public final LanguageAdapter getAdapter() {
        return (LanguageAdapter) adapterLazy.getValue();
    }

    /**
     * The view model is created on first call. Its lazy uses LazyThreadSafetyMode.NONE, so it
     * should only be reached from the main thread.
     */
    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) viewModelLazy.getValue();
    }

    // ---------- Lifecycle ----------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnimatedListBinding toolbarBinding = (AnimatedListBinding) binding;
        setSupportActionBar(toolbarBinding != null ? toolbarBinding.toolbar : null);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The callback is registered with this activity as owner, so the dispatcher drops it when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Masking uiMode leaves only the night bits. Only UI_MODE_NIGHT_NO picks the light
        // animation; night mode and the undefined value both use the other one.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO: {
                // Night mode is not active, we're using the light theme
                if (((AnimatedListBinding) binding) != null) {
                    LottieAnimationView lottieAnimationView = ((AnimatedListBinding) binding).animationView;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.setAnimation(R.raw.anim_save_lang_light);
                    }
                }
                break;
            }

            case Configuration.UI_MODE_NIGHT_YES: {
                // Night mode is active, we're using dark theme
                if (((AnimatedListBinding) binding) != null) {
                    LottieAnimationView lottieAnimationView = ((AnimatedListBinding) binding).animationView;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.setAnimation(R.raw.anim_save_lang);
                    }
                }
                break;
            }

            default: {
                if (((AnimatedListBinding) binding) != null) {
                    LottieAnimationView lottieAnimationView = ((AnimatedListBinding) binding).animationView;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.setAnimation(R.raw.anim_save_lang);
                    }
                }
                break;
            }
        }

        AnimatedListBinding languageBinding = (AnimatedListBinding) binding;
        if (languageBinding != null) {
            try {
                Intent intent = getIntent();
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // A missing extras bundle or a missing key both leave the flag false.
                    openedFromSplash = extras.getBoolean("splash_to_lang", false);
                } else {
                    openedFromSplash = false;
                }
            } catch (Exception e) {
                // A failure here is only printed, and openedFromSplash keeps its current value,
                // which is false for a new instance.
                e.printStackTrace();
            }
            // Both tasks run on the activity's lifecycle scope, so they are cancelled when the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageCollectorTask(this, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LanguageBindingTask(this, languageBinding, null));
            languageBinding.recyclerView.setAdapter(getAdapter());

            // Item clicks go to a LanguageActionHandler; the same class, built with other numeric
            // arguments, also handles the save view and the ad callback.
            getAdapter().onItemClick = new LanguageActionHandler(this, 0);

            // Load language models
            ArrayList<LanguageModel> languageModels = new ArrayList<>();
            // flagIndex advances in step with the entries, so each model gets the flag at its own
            // position.
            int flagIndex = 0;
            for (String entry : languageEntries) {
                // If an entry had no underscore, both the code and the name would fall back to the
                // whole entry.
                String languageCode = StringsKt.substringAfterLast(entry, "_", entry);
                int imageResId = flagResIds[flagIndex];
                String languageName = StringsKt.substringBeforeLast(entry, "_", entry);

                // Every model starts unselected; the selection is applied later through
                // selectLanguage.
                languageModels.add(new LanguageModel(imageResId, languageName, languageCode, false));
                flagIndex++;
            }
            LanguageAdapter adapter = getAdapter();
            // The diff is computed against the adapter's old list, the list is swapped, and only
            // then are the updates dispatched, so rebinding reads the new items. The new list must
            // already be in adapter.items before selectLanguage runs below, because selectLanguage
            // searches that list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ConvDiffCallback(adapter.items, languageModels, 2));
            adapter.items = languageModels;
            diffResult.dispatchUpdatesTo(adapter);

            // Load current language
            LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();

            // Only the device-locale branch sets this flag, so only that branch falls back to
            // English.
            boolean languageFound = false;

            if (!appLocales.isEmpty()) {
                // Only the language of the first app locale is compared, so "en-US" selects
                // "en". Both sides go through Locale, which spells Indonesian the same way
                // ("in" or "id") on either side.
                String currentLanguage = appLocales.get(0).getLanguage();
                // index tracks the model's position in languageModels, which after the swap above
                // is also its adapter position.
                int index = 0;
                for (LanguageModel item : languageModels) {
                    if (currentLanguage.equals(Locale.forLanguageTag(item.getLanguageCode()).getLanguage())) {
                        // No break follows, so every matching entry would be selected in turn. The
                        // codes in languageEntries are all different, so at most one entry
                        // matches.
                        selectLanguage(item);
                        AnimatedListBinding currentBinding = (AnimatedListBinding) binding;
                        if (currentBinding != null) {
                            View recyclerView = currentBinding.recyclerView;
                            if (recyclerView != null) {
                                // Posting queues the scroll on the view's message queue, so it
                                // runs after the current onCreate work.
                                recyclerView.post(new ScrollToPositionTask(this, index, 0));
                            }
                        }
                    }
                    index++;
                }
            } else {
                String language = Locale.getDefault().toLanguageTag().toString();
                // Only the language of the device tag is used, so "pt-BR" becomes "pt"; like
                // above, the entry's code goes through Locale too, so Indonesian matches.
                String currentLanguage = Locale.forLanguageTag(language).getLanguage();
                int index = 0;
                for (LanguageModel item : languageModels) {
                    if (currentLanguage.equals(Locale.forLanguageTag(item.getLanguageCode()).getLanguage())) {
                        selectLanguage(item);
                        AnimatedListBinding currentBinding = (AnimatedListBinding) binding;
                        if (currentBinding != null) {
                            View recyclerView = currentBinding.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.post(new ScrollToPositionTask(this, index, 1));
                            }
                        }
                        languageFound = true;
                    }
                    index++;
                }
                // With no match, the entry whose code is exactly "en" is selected. This compares
                // the raw code string rather than a Locale-normalised one.
                if (!languageFound) {
                    for (LanguageModel item : languageModels) {
                        if ("en".equals(item.getLanguageCode())) {
                            selectLanguage(item);
                        }
                    }
                }
            }

            // The divider view serves as the save control; its clicks go to another
            // LanguageActionHandler.
            View viewSaveLang = languageBinding.divider;
            ViewUtils.setOnClick(viewSaveLang, (Function1) new LanguageActionHandler(this, 2));
        }
    }

    @Override
    public final void onDestroy() {
        loadNativeAd();
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Routing the toolbar's up arrow through the dispatcher makes it behave like a system back
        // press, so backPressedCallback handles both.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public final void loadNativeAd() {
        // A request is made when the app component asks for a reload or the view model holds no ad
        // yet, but never once adShown is true. The reload flag is cleared right after the request;
        // a missing ad alone will still trigger another request on the next call.
        if ((getViewModel().appComponent.reloadNativeAd) || (getViewModel().nativeAd.getValue() == null)) {
            if (!adShown) {
                LanguageActionHandler callback = new LanguageActionHandler(this, 1);
                NativeAdsManager.loadNativeAd(this, R.layout.layout_native_ad_language, (Function1) callback, "show_native");
                getViewModel().appComponent.reloadNativeAd = false;
            }
        }
    }

    /**
     * Finds the first item already marked selected, clears it and refreshes its row, then marks
     * languageModel and refreshes its row. The argument must be an element of adapter.items
     * because its row is found with indexOf. Passing the item that is already selected leaves it
     * selected after two refreshes.
     */
    public final void selectLanguage(LanguageModel languageModel) {
        Iterator<LanguageModel> it = getAdapter().items.iterator();
        Object next;
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((LanguageModel) next).isSelected()) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        LanguageModel model = (LanguageModel) next;
        if (model != null) {
            model.setSelected(false);
            LanguageAdapter adapter = getAdapter();
            int indexOf = getAdapter().items.indexOf(model);
            adapter.notifyItemChanged(indexOf);
        }
        languageModel.setSelected(true);
        LanguageAdapter adapter = getAdapter();
        int indexOf = getAdapter().items.indexOf(languageModel);
        adapter.notifyItemChanged(indexOf);
        selectedLanguage = languageModel;
    }

    /**
     * A static helper that takes the activity explicitly. The screen always finishes. MainActivity
     * is started only when the screen was opened from the splash flow, and in that case the
     * language is saved only if languageChanged is set.
     */
    public static final void finishAndOpenMain(LanguageActivity languageActivity) {
        if (languageActivity.openedFromSplash) {
            if (languageActivity.languageChanged) {
                LanguageViewModel viewModel = languageActivity.getViewModel();
                // The save is launched on the app's process scope, so finish() and the end of this
                // screen's view model cannot cancel it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLanguageTask(viewModel, false, null));
            }
            languageActivity.startActivity(new Intent(languageActivity, MainActivity.class));
        }
        languageActivity.finish();
    }
}
