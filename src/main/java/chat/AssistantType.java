package chat;

/**
 * The pages of the assistants screen in pager order: 0 is the "All" page, then one page for each
 * category. A category page receives its constant's name in the argument "assistantFragArgParam".
 */
public enum AssistantType {
    /**
     * The ordinal is the pager position: reordering moves the pages, and ALL must stay first.
     */
    ALL,
    ONLINE_CONTENT,
    FUN,
    WORK,
    LEARNING,
    INFORMATION,
    IDEAS,
    CONTENT_GENERATION,
    ENTERTAINMENT,
    EDUCATION,
    FINANCE,
    HEALTH,
    PROGRAMMING
}
