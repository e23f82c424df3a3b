package hazel.mobile.chatbotarr.util

/** One assistant: its icon, its title and its description, each a resource id. */
data class ChatAssistantSubCategory(
    val drawableResId: Int,
    val titleResId: Int,
    val descriptionResId: Int
)
