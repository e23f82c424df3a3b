/*
 * Gson model of a chat completion reply, holding an id, model name, a list of choices and token
 * counts. Keep stops these classes from being stripped or renamed.
 */
package hazel.mobile.chatbotarr.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatCompletionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("object") val objectType: String,
    @SerializedName("created") val createdAt: Long,
    @SerializedName("model") val model: String,
    @SerializedName("choices") val choices: List<Choice>,
    @SerializedName("usage") val usage: Usage
) {
    /**
     * One generated answer, with its position in the list and the reason generation ended.
     */
    data class Choice(
        @SerializedName("index") val index: Int,
        @SerializedName("message") val message: Message,
        @SerializedName("finish_reason") val finishReason: String
    ) {
        data class Message(
            @SerializedName("role") val role: String,
            @SerializedName("content") val content: String
        )
    }

    /**
     * Token counts for the prompt, the completion and their total.
     */
    data class Usage(
        @SerializedName("prompt_tokens") val promptTokens: Int,
        @SerializedName("completion_tokens") val completionTokens: Int,
        @SerializedName("total_tokens") val totalTokens: Int
    )
}
