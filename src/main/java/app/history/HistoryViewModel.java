package app.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import chat.AppComponent;

/**
 * Exposes the repository's history and list state directly. The ViewModel holds no state of its
 * own.
 */
public final class HistoryViewModel extends ViewModel {
    public final AppComponent repository;
    public final LiveData history;
    public final MutableLiveData listState;

    public HistoryViewModel(AppComponent appComponent) {
        this.repository = appComponent;
        this.history = appComponent.conversations;
        this.listState = appComponent.nativeAd;
    }
}
