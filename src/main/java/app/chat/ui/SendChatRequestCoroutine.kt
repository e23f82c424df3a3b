package app.chat.ui

import android.util.Log
import hazel.mobile.chatbotarr.data.ChatCompletionRequest

class SendChatRequestCoroutine(
    private val viewModel: ChatViewModel,
    private val request: ChatCompletionRequest,
    private val messageId: Long,
    private val streaming: Boolean,
    private val model: String?
) {
    suspend fun run() {
        val repository = viewModel.appComponent
        // The message is looked up by messageId before either send path runs.
        val message = repository.chatDao
            .getMessageById(messageId)
        // This logs request.model, which can differ from the model argument passed to send.
        Log.d(
            "MyRepository__",
            "currentModel is : ${request.model}"
        )
        if (streaming) {
            repository.sendStreaming(request, message, model)
        } else {
            repository.send(request, message, model)
        }
    }
}
