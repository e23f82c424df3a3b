package hazel.mobile.chatbotarr.data

import androidx.annotation.Keep
import u8.b_2

@Keep
data class ChatCompletionResponse(
    @b_2("id") val id: String,
    @b_2("object") val objectType: String,
    @b_2("created") val createdAt: Long,
    @b_2("model") val model: String,
    @b_2("choices") val choices: List<Choice>,
    @b_2("usage") val usage: Usage
) {
    data class Choice(
        @b_2("index") val index: Int,
        @b_2("message") val message: Message,
        @b_2("finish_reason") val finishReason: String
    ) {
        data class Message(
            @b_2("role") val role: String,
            @b_2("content") val content: String
        )
    }

    data class Usage(
            @b_2("prompt_tokens") val promptTokens: Int,
    @b_2("completion_tokens") val completionTokens: Int,
    @b_2("total_tokens") val totalTokens: Int
    )
}
