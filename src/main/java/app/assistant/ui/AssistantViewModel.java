package app.assistant.ui;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;

import chat.AppComponent;

import ta.g_2;

/**
 * Exposes the AppComponent's flow and live state to the assistant screen.
 */
public final class AssistantViewModel extends h1_2 {
    /**
     * Starts false; nothing here sets it.
     */
    public boolean loaded;
    public final AppComponent source;
    public final g_2 stateFlow;
    public final k0_2 liveState;

    public AssistantViewModel(AppComponent appComponent) {
        this.source = appComponent;
        // Copied once at construction, so the view model sees the same objects as its
        // AppComponent.
        this.stateFlow = appComponent.stateFlow;
        this.liveState = appComponent.liveState;
    }
}
