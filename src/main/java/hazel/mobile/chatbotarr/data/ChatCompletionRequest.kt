/*
 * Request body for a chat completion, serialized with Gson under the field names given in the
 * annotations.
 */
package hazel.mobile.chatbotarr.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatCompletionRequest(
    @SerializedName("model") val model: String,
    @SerializedName("messages") val messages: List<ChatMessage>,
    @SerializedName("temperature") val temperature: Double
)
