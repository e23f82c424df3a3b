package app.chat.ui

class StopAnswerCoroutine(
    private val viewModel: ChatViewModel,
    private val messageId: Long,
    private val conversationId: Long,
    private val answer: String
) {
    /**
     * answer is passed unchanged; no trimming or empty check happens here.
     */
    suspend fun run() {
        // The answer shown so far is stored as the message and conversation answer.
        viewModel
            .appComponent
            .updateAnswer(
                messageId,
                conversationId,
                answer
            )
    }
}
