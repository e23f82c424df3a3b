package app.chat.ui

class MessageRangeCoroutine(
    private val viewModel: ChatViewModel,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val tag: String
) {
    suspend fun run() {
        // The range result is not kept; only the call's effects matter here.
        viewModel
            .appComponent
            .updateAnswer(
                rangeStart,
                rangeEnd,
                tag
            )
    }
}
