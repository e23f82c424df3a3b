/*
 * ViewModel that keeps the AppComponent repository and exposes two flows read once, at
 * construction, from its dataStore. AdLoadCallback reaches repository.nativeAd through this
 * object.
 */
package app.ui.start;

import androidx.lifecycle.ViewModel;

import chat.AppComponent;

import kotlinx.coroutines.flow.Flow;

public final class StartViewModel extends ViewModel {
    public final Flow primaryFlow;
    public final AppComponent repository;
    public final Flow secondaryFlow;

    public StartViewModel(AppComponent appComponent) {
        this.repository = appComponent;
        // The flows are the stored premium flag and first-install flag.
        this.primaryFlow = appComponent.dataStore.getPremiumUser();
        this.secondaryFlow = appComponent.dataStore.getObserveFirstInstall();
    }
}
