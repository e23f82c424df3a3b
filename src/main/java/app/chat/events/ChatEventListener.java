/*
 * Declares one callback through which a chat event reaches a listener.
 */
package app.chat.events;

import app.event.ChatEvent;

public interface ChatEventListener {
    void onEvent(ChatEvent event);
}
