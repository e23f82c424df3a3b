package app.assistant;

/**
 * A chat screen whose message input InputTextWatcher follows (the assistant chat and the main
 * screen).
 */
public interface InputTarget {
}
