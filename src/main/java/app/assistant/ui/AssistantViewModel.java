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
     * Whether the premium state has already been applied to the screen (ads skipped, or the screen
     * recreated once); kept with the view model across that recreation.
     */
    public boolean premiumApplied;
    /**
     * Whether a native ad has been placed in the screen's ad slot.
     */
    public final MutableLiveData<Boolean> isNativeAdLoaded = new MutableLiveData<>(Boolean.FALSE);
    public final AppComponent appComponent;
    public final Flow stateFlow;
    public final MutableLiveData nativeAd;

    public AssistantViewModel(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Copied once at construction, so the view model sees the same objects as its
        // AppComponent.
        this.stateFlow = appComponent.dataStore.getPremiumUser();
        this.nativeAd = appComponent.nativeAd;
    }
}
