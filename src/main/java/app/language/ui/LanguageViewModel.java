package app.language.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.AppComponent;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes flows and live data taken from AppComponent. languagesLiveData is the same object as
 * AppComponent.nativeAd.
 */
public final class LanguageViewModel extends ViewModel {
    public final AppComponent state;
    public final Flow languageFlow;
    public final Flow selectionFlow;
    public final MutableLiveData languagesLiveData;

    public LanguageViewModel(AppComponent appComponent) {
        this.state = appComponent;
        this.languageFlow = appComponent.dataStore.getObserveFirstInstall();
        this.selectionFlow = appComponent.dataStore.getPremiumUser();
        this.languagesLiveData = appComponent.nativeAd;
    }
}
