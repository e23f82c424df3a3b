package app.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import chat.AppComponent;

/**
 * Exposes the repository's history and list state directly. The ViewModel holds no state of its
 * own.
 */
public final class HistoryViewModel extends ViewModel {
    public final AppComponent repository;
    public final ta.g_2 history;
    public final k0_2 listState;

    public HistoryViewModel(AppComponent appComponent) {
        this.repository = appComponent;
        this.history = appComponent.history;
        this.listState = appComponent.listState;
    }
}
