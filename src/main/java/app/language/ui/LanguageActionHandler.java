package app.language.ui;

import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import chat.AppComponent;

import g.q0_2;
import g.t_2;
import g.u_2;
import g.v_2;

import hazel.mobile.chatbotarr.data.LanguageModel;
import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;

import i0.n_2;

import java.util.Objects;

/**
 * One handler for three actions picked by kind: 0 selects a tapped language, 1 shows a native ad,
 * any other value applies the chosen locale and leaves the screen.
 */
public final class LanguageActionHandler extends ga.j_2 implements fa.l_2 {
    public final int kind;
    public final LanguageActivity activity;

    public LanguageActionHandler(LanguageActivity languageActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = languageActivity;
    }

    @Override
    public final Object g(Object obj) {
        String languageCode;
        int kind = this.kind;
        LanguageActivity languageActivity = this.activity;
        switch (kind) {
            case 0: {
                LanguageModel languageModel = (LanguageModel) obj;
                a7.a_2.m("model", languageModel);
                int flag = LanguageActivity.DEFAULT_FLAG;
                languageActivity.selectLanguage(languageModel);
                return t9.l_2.a;
            }
            case 1: {
                y4.b_2 nativeAd = (y4.b_2) obj;
                a7.a_2.m("it", nativeAd);
                int flag = LanguageActivity.DEFAULT_FLAG;
                LanguageViewModel viewModel = languageActivity.getViewModel();
                viewModel.getClass();
                AppComponent appComponent = viewModel.state;
                // Posting null first makes observers see a change even when the same ad object is
                // posted again.
                appComponent.nativeAd.postValue(null);
                appComponent.nativeAd.postValue(nativeAd);
                return t9.l_2.a;
            }
            default:
                a7.a_2.m("it", (View) obj);
                // Android 13 and later keep per-app locales in the system LocaleManager
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleManager systemService = languageActivity.getSystemService(LocaleManager.class);
                    if (systemService != null) {
                        LanguageModel selectedModel = languageActivity.selectedLanguage;
                        if (selectedModel != null) {
                            languageCode = selectedModel.getLanguageCode();
                        } else {
                            languageCode = null;
                        }
                        // With no selection the language code is null and is passed on to
                        // forLanguageTags as is.
                        systemService.setApplicationLocales(LocaleList.forLanguageTags(languageCode));
                    }
                } else {
                    LanguageModel selectedModel = languageActivity.selectedLanguage;
                    i0.l_2 locales = i0.l_2.a(selectedModel != null ? selectedModel.getLanguageCode() : null);
                    q0_2 delegateState = v_2.n;
                    Objects.requireNonNull(locales);
                    // When this check passes, the locale is handed to the platform service;
                    // otherwise it is stored in the shared field below.
                    if (i0.b_2.a()) {
                        Object localeService = v_2.b();
                        if (localeService != null) {
                            u_2.b(localeService, t_2.a(((n_2) locales.a).a.toLanguageTags()));
                        }
                    } else if (!locales.equals(v_2.p)) {
                        // The shared locale field is written and applied under the lock so that
                        // concurrent callers do not interleave.
                        synchronized (v_2.u) {
                            v_2.p = locales;
                            v_2.a();
                        }
                    }
                }
                // Runs on both API paths, after the locale has been applied.
                LanguageActivity.finishAndOpenMain(languageActivity);
                return t9.l_2.a;
        }
    }
}
