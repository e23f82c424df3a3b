package app.dorbeza;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.AppComponent;

/**
 * The subscription screen's view model: the repository, and whether the last purchase was
 * acknowledged (true closes the subscription screen).
 */
public final class SubscriptionViewModel extends ViewModel {
    public final AppComponent repository;
    public final MutableLiveData liveData;

    public SubscriptionViewModel(AppComponent appComponent) {
        this.repository = appComponent;
        // The repository's own LiveData is shared by reference, so a value posted there reaches
        // this screen too.
        this.liveData = appComponent.purchaseAcknowledged;
    }
}
