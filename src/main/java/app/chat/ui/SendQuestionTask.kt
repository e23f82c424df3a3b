/*
 * Sends the user's new question along with the whole visible chat history. It builds the message
 * list from the adapter items and stores the question as a message with an empty answer. It makes
 * sure the conversation row exists and clears the input on the main thread. Then it passes the
 * request and the stored message's id to sendChatRequest and loads a native ad.
 */
package app.chat.ui

import hazel.mobile.chatbotarr.data.ChatCompletionRequest
import hazel.mobile.chatbotarr.data.ChatMessage
import hazel.mobile.chatbotarr.data.Conv
import hazel.mobile.chatbotarr.data.Msg
import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendQuestionTask(private val activity: MainActivity) {
    suspend fun run() {


        val messageList = mutableListOf<ChatMessage>()

        // Each earlier exchange becomes a user turn followed by an assistant turn, so two items
        // give four messages before the new one.
        for (item in activity.getChatAdapter().items) {
            messageList.add(ChatMessage("user", item.question))
            messageList.add(ChatMessage("assistant", item.answer))
        }

        // The prompt sent is currentInput with inputText appended, while the stored message keeps
        // only currentInput.
        val newMessage = activity.currentInput + activity.inputText
        messageList.add(ChatMessage(role = "user", content = newMessage))

        val request = ChatCompletionRequest(
            model = activity.modelName,
            messages = messageList,
            temperature = 0.7
        )
        // A conversation with no question yet takes this input as its question and keeps the
        // previous id and time, or 0 when there was none.
        if (activity.getChatViewModel().currentConversation?.question == null) {
            activity.getChatViewModel().currentConversation = Conv(
                activity.getChatViewModel().currentConversation?.id ?: 0,
                null,
                activity.currentInput,
                null,
                activity.getChatViewModel().currentConversation?.time ?: 0
            )
        }

        // The answer starts empty, and the conversation id comes from lastConversationId, which
        // must not be null or the !! throws.
        val msg = Msg(
            0,
            activity.currentInput,

            "",
            System.currentTimeMillis(),
            activity.lastConversationId!!,
            false
        )
        // The id returned here is the one sendChatRequest receives below.
        val id = activity.getChatViewModel().insertMessage(msg)
        val conversationId = msg.convId
        val conversations = activity.getChatViewModel().appComponent.chatDao.getConversationsById(conversationId)
        // Store the conversation row once, when it does not exist yet
        if (conversations.isEmpty()) {
            activity.getChatViewModel().appComponent.chatDao.insertConversation(
                Conv(
                    conversationId,
                    null,
                    null,
                    null,
                    System.currentTimeMillis()
                )
            )
        }


        withContext(Dispatchers.Main, ClearInputCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)

        activity.getChatViewModel().sendChatRequest(request, id, false, null)
        // The ad loads on the main thread.
        withContext(Dispatchers.Main) { activity.loadNativeAd() }

    }
}
