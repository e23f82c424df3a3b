package hazel.mobile.chatbotarr.data

import androidx.annotation.Keep
import u8.b_2

@Keep
data class ChatCompletionRequest(
    @b_2("model") val model: String,
    @b_2("messages") val messages: List<ChatMessage>,
    @b_2("temperature") val temperature: Double
)
