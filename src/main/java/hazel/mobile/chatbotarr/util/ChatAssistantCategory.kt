package hazel.mobile.chatbotarr.util

/** A category of assistants: its title resource and the assistants it holds. */
data class ChatAssistantCategory(
    val titleResId: Int,
    val subCategories: List<ChatAssistantSubCategory>
)
