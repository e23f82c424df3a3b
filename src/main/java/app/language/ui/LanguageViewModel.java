package app.language.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.AppComponent;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes flows and live data taken from AppComponent. nativeAd is the same object as
 * AppComponent.nativeAd.
 */
public final class LanguageViewModel extends ViewModel {
    public final AppComponent appComponent;
    public final Flow languageFlow;
    public final Flow selectionFlow;
    public final MutableLiveData nativeAd;

    public LanguageViewModel(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.languageFlow = appComponent.dataStore.getObserveFirstInstall();
        this.selectionFlow = appComponent.dataStore.getPremiumUser();
        this.nativeAd = appComponent.nativeAd;
    }
}
