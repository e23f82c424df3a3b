/*
 * One function type covers three callbacks of the language screen, and kind chooses which runs.
 * Kind 0 receives a tapped LanguageModel and passes it to the activity's selectLanguage. Kind 1
 * receives a loaded NativeAd and posts it to the nativeAd live data shared with AppComponent. Any
 * other kind receives the save view. It applies the selected language as the app locale, through
 * LocaleManager on Android 13 and later or through AppCompatDelegate before that, then finishes
 * into the main screen.
 */
package app.language.ui;

import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import chat.AppComponent;

import com.google.android.gms.ads.nativead.NativeAd;

import hazel.mobile.chatbotarr.data.LanguageModel;
import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageActionHandler extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Fixed at construction, so one instance always performs the same action.
     */
    public final int kind;
    public final LanguageActivity activity;

    public LanguageActionHandler(LanguageActivity languageActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object value) {
        String languageCode;
        int kind = this.kind;
        LanguageActivity languageActivity = this.activity;
        switch (kind) {
            case 0: {
                LanguageModel languageModel = (LanguageModel) value;
                Intrinsics.checkNotNullParameter(languageModel, "model");
                languageActivity.selectLanguage(languageModel);
                return Unit.INSTANCE;
            }
            case 1: {
                NativeAd nativeAd = (NativeAd) value;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                LanguageViewModel viewModel = languageActivity.getViewModel();
                // Throws NullPointerException when getViewModel returns null, before the ad is
                // posted.
                viewModel.getClass();
                AppComponent appComponent = viewModel.appComponent;
                // postValue hands values to the main thread. When both posts are pending together,
                // observers receive only the latest one, the ad.
                appComponent.nativeAd.postValue(null);
                appComponent.nativeAd.postValue(nativeAd);
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter((View) value, "it");
                // Android 13 and later keep per-app locales in the system LocaleManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    LocaleManager systemService = languageActivity.getSystemService(LocaleManager.class);
                    // Without a LocaleManager no locale is set, but the activity still finishes
                    // below.
                    if (systemService != null) {
                        LanguageModel selectedModel = languageActivity.selectedLanguage;
                        // With no language selected, null is passed on as the language code.
                        if (selectedModel != null) {
                            languageCode = selectedModel.getLanguageCode();
                        } else {
                            languageCode = null;
                        }
                        systemService.setApplicationLocales(LocaleList.forLanguageTags(languageCode));
                    }
                } else {
                    LanguageModel selectedModel = languageActivity.selectedLanguage;
                    // A null selection likewise passes null as the language code.
                    LocaleListCompat locales = LocaleListCompat.forLanguageTags(selectedModel != null ? selectedModel.getLanguageCode() : null);
                    Objects.requireNonNull(locales);
                    // AppCompat applies the locale to the open screens and, with the manifest's
                    // autoStoreLocales service, keeps it for the next start.
                    AppCompatDelegate.setApplicationLocales(locales);
                }
                // Runs after either branch, whether or not a locale was applied.
                LanguageActivity.finishAndOpenMain(languageActivity);
                return Unit.INSTANCE;
        }
    }
}
