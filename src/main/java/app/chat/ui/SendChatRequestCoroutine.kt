package app.chat.ui

import android.util.Log
import hazel.mobile.chatbotarr.data.ChatCompletionRequest

class SendChatRequestCoroutine(
    private val viewModel: ChatViewModel,
    private val request: ChatCompletionRequest,
    private val messageId: Long,
    private val streaming: Boolean,
    private val assistant: String?
) {
    suspend fun run() {
        val repository = viewModel.appComponent
        // The message is looked up by messageId before either send path runs.
        val message = repository.chatDao
            .getMessageById(messageId)
        // This logs request.model; the assistant argument passed to send is the assistant's system
        // prompt (null on the main screen), which send stores in the conversation.
        Log.d(
            "MyRepository__",
            "currentModel is : ${request.model}"
        )
        if (streaming) {
            repository.sendStreaming(request, message, assistant)
        } else {
            repository.send(request, message, assistant)
        }
    }
}
