/*
 * One chat turn, a role and its text, as sent in a completion request.
 */
package hazel.mobile.chatbotarr.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatMessage(
    @SerializedName("role") val role: String,
    @SerializedName("content") val content: String
)
