package hazel.mobile.chatbotarr.data

import androidx.annotation.Keep
import u8.b_2

/**
 * Same role and content shape as ChatCompletionResponse.Choice.Message, used here for the
 * request's messages list.
 */
@Keep
data class ChatMessage(
    @b_2("role") val role: String,
    @b_2("content") val content: String
)
