/*
 * Builds a chat completion request from the system prompt, the earlier question-answer pairs and
 * the current input, stores the new message, clears the input on the main thread, sends the
 * request, then redraws the list.
 */
package app.assistant

import databinding.ChatBinding
import hazel.mobile.chatbotarr.data.ChatCompletionRequest
import hazel.mobile.chatbotarr.data.ChatMessage
import hazel.mobile.chatbotarr.data.Conv
import hazel.mobile.chatbotarr.data.Msg
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatAssistantActivity.sendChatCompletion(systemPrompt: String, binding: ChatBinding) {
    val messages = mutableListOf<ChatMessage>()

    messages.add(ChatMessage("system", systemPrompt))

    // Every adapter item must be a Msg, or the cast throws; each item adds a user turn and then an
    // assistant turn, in list order.
    for (msg in getMessageAdapter().items) {
        msg as Msg
        messages.add(ChatMessage("user", msg.question))
        messages.add(ChatMessage("assistant", msg.answer))
    }

    messages.add(ChatMessage("user", inputText))

    val chatRequest = ChatCompletionRequest(
        model = model,
        messages = messages,
        temperature = 0.7
    )

    // A conversation without a question takes the current input as its question
    if (getChatViewModel().currentConversation?.question == null) {
        var conv = getChatViewModel().currentConversation
        getChatViewModel().currentConversation = Conv(conv?.id ?: 0L, null, inputText, null, conv?.time ?: 0L)
    }

    // Throws if lastConversationId is null; the answer starts empty.
    val newMsg = Msg(0L, inputText, "", System.currentTimeMillis(), lastConversationId!!, false)

    // The stored row id is passed to sendChatRequest to tie the reply to this message.
    val messageId = getChatViewModel().insertMessage(newMsg)
    // The input is cleared only after inputText has been copied into the request and into the
    // stored message.
    withContext(Dispatchers.Main, ClearInputCollector(this, binding, null) as suspend CoroutineScope.() -> Unit)
    getChatViewModel().sendChatRequest(chatRequest, messageId, false, systemPrompt)
    // Runs only after sendChatRequest returns.
    withContext(Dispatchers.Main) { getMessageAdapter().notifyDataSetChanged() }
}
