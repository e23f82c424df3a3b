package app.language.ui;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;

import chat.AppComponent;

import ta.g_2;

/**
 * Exposes flows and live data taken from AppComponent. languagesLiveData is the same object as
 * nativeAdLiveData.
 */
public final class LanguageViewModel extends h1_2 {
    public final AppComponent state;
    public final g_2 languageFlow;
    public final g_2 selectionFlow;
    public final k0_2 languagesLiveData;

    public LanguageViewModel(AppComponent appComponent) {
        this.state = appComponent;
        this.languageFlow = appComponent.languageFlow;
        this.selectionFlow = appComponent.selectionFlow;
        this.languagesLiveData = appComponent.nativeAdLiveData;
    }
}
