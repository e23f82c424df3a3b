package app.assistant

import databinding.ChatBinding
import hazel.mobile.chatbotarr.data.ChatCompletionRequest
import hazel.mobile.chatbotarr.data.ChatMessage
import hazel.mobile.chatbotarr.data.Conv
import hazel.mobile.chatbotarr.data.Msg
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * History is built as system prompt, then each stored question and answer pair in adapter order,
 * then the current input last.
 */
suspend fun ChatAssistantActivity.invoke(systemPrompt: String, binding: ChatBinding) {
    val messages = mutableListOf<ChatMessage>()

    messages.add(ChatMessage("system", systemPrompt))

    for (msg in messageAdapter.items) {
        messages.add(ChatMessage("user", msg.question))
        messages.add(ChatMessage("assistant", msg.answer))
    }

    messages.add(ChatMessage("user", userInput))

    val chatRequest = ChatCompletionRequest(
        model = model,
        messages = messages,
        temperature = 0.7
    )

    // A conversation without a question takes the current input as its question
    if (viewModel.currentConversation?.question == null) {
        var conv = viewModel.currentConversation
        // Keeps the existing id and time, falling back to 0 when no conversation exists.
        viewModel.currentConversation = Conv(id = conv?.id ?: 0L, question = userInput, time = conv?.time ?: 0L)
    }

    // Throws if lastConversationId is null; the answer starts empty.
    val newMsg = Msg(question = userInput, answer = "", time = System.currentTimeMillis(), conversationId = lastConversationId!!)

    // The stored row id is passed to sendChatRequest to tie the reply to this message.
    val messageId = viewModel.insertMessage(newMsg)
    // Input is cleared only after the message is stored.
    withContext(Dispatchers.Main) { clearBtnClick(binding) }
    viewModel.sendChatRequest(chatRequest, messageId, false, systemPrompt)
    withContext(Dispatchers.Main) { messageAdapter.notifyDataSetChanged() }
}
