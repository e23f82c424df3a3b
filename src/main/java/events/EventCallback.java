/*
 * Declares a single callback that receives an AnswerTypingRunnable.
 */
package events;

public interface EventCallback {
    void onEvent(AnswerTypingRunnable event);
}
