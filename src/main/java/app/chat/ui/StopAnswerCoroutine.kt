package app.chat.ui

class StopAnswerCoroutine(
    private val viewModel: ChatViewModel,
    private val messageId: Long,
    private val conversationId: Long,
    private val tag: String
) {
    suspend fun run() {
        // The range result is not kept; only the call's effects matter here.
        viewModel
            .appComponent
            .updateAnswer(
                messageId,
                conversationId,
                tag
            )
    }
}
