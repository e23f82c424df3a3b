package app.chat.ui;

/**
 * Callbacks a chat screen raises when the user starts a new chat or asks for a retry.
 */
public interface ChatViewCallbacks {
    void onNewChat();

    void onRetry();
}
