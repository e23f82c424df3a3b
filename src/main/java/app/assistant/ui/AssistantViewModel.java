package app.assistant.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.AppComponent;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes the AppComponent's flow and live state to the assistant screen.
 */
public final class AssistantViewModel extends ViewModel {
    /**
     * Starts false; nothing here sets it.
     */
    public boolean loaded;
    public final AppComponent source;
    public final Flow stateFlow;
    public final MutableLiveData liveState;

    public AssistantViewModel(AppComponent appComponent) {
        this.source = appComponent;
        // Copied once at construction, so the view model sees the same objects as its
        // AppComponent.
        this.stateFlow = appComponent.dataStore.getPremiumUser();
        this.liveState = appComponent.nativeAd;
    }
}
