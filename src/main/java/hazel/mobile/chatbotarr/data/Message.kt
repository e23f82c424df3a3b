/*
 * One chat exchange with its time; id, conversation and typing fields default to zero or false.
 */
package hazel.mobile.chatbotarr.data

import androidx.annotation.Keep

@Keep
data class Message(
    val id: Long = 0L,
    val question: String,
    val answer: String,
    val time: Long,
    val convId: Long = 0L,
    val isAnim: Boolean = false,
    val wordTypedIndex: Long = 0L
)
