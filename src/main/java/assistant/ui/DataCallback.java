package assistant.ui;

/**
 * Implemented by the activity hosting the assistant lists; a picked assistant is handed over by its
 * title and description.
 */
public interface DataCallback {
    /**
     * Only the title and description are handed over; the receiver must work from these two
     * strings.
     */
    void onAssistantSelected(String title, String description);
}
