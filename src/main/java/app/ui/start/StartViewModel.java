package app.ui.start;

import androidx.lifecycle.ViewModel;

import chat.AppComponent;

import flows.MutableFlowHolder;

/**
 * Holds the shared AppComponent and exposes two of its flow holders for the start screen.
 */
public final class StartViewModel extends ViewModel {
    public final MutableFlowHolder primaryFlow;
    public final AppComponent repository;
    public final MutableFlowHolder secondaryFlow;

    public StartViewModel(AppComponent appComponent) {
        this.repository = appComponent;
        // The flows are the component's own holders, so the view model and repository share the
        // same state.
        this.primaryFlow = appComponent.primaryFlowSource;
        this.secondaryFlow = appComponent.secondaryFlowSource;
    }
}
