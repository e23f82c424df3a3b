/*
 * Tests the chat repository end to end against a local chat-completions server. Before each test
 * the server is started, its base URL and key are written to the default shared preferences, and
 * one conversation with one unanswered message is stored. The tests then check how send and
 * updateAnswer change the stored answer, the result status and the free-message count, which
 * starts at 5. offMain runs the repository calls on the IO dispatcher while pumping the main
 * looper, so the main-thread callbacks they wait on still arrive.
 */
package chat

import android.os.Looper
import android.preference.PreferenceManager
import chatserver.ChatCompletionsServer
import hazel.mobile.chatbotarr.data.ChatCompletionRequest
import hazel.mobile.chatbotarr.data.ChatMessage
import hazel.mobile.chatbotarr.data.Conv
import hazel.mobile.chatbotarr.data.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val server = ChatCompletionsServer("test-key")
    private lateinit var repository: AppComponent
    private var conversationId = 0L
    private lateinit var message: Msg

    @Before
    fun start() {
        // The settings point the app at the stand-in server before the first request.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(ChatCompletionApi.BASE_URL, server.start())
            .putString(ChatCompletionApi.API_KEY, "test-key")
            .commit()
        repository = GlobalContext.get().get()
        offMain {
            // Rows go in with id 0, and the ids returned by the inserts are used from here on; the
            // empty answer is what send fills in.
            conversationId = repository.chatDao.insertConversation(Conv(0, null, null, null, 1000))
            val id = repository.chatDao.insertMessage(Msg(0, "What is Kotlin?", "", 1001, conversationId, false))
            message = repository.chatDao.getMessageById(id)
        }
        assertEquals(5, repository.messageCount.value)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun storesTheAnswerAndCountsOneFreeMessage() {
        offMain { repository.send(request("What is Kotlin?"), message, null) }

        // The text the server returns for this request echoes the question and counts the one
        // message sent.
        val reply = "You said \"What is Kotlin?\" (1 messages in this request)."
        assertEquals(ResultStatus.SUCCESSFUL, repository.chatResult.value)
        assertEquals(reply, offMain { repository.chatDao.getMessageById(message.id).answer })
        val conversation = offMain { repository.chatDao.getConversationsById(conversationId).single() }
        assertEquals(listOf("What is Kotlin?", reply), listOf(conversation.question, conversation.answer))
        // A success uses one free message, so the count goes from 5 to 4, and it counts one
        // answer.
        assertEquals(4, repository.messageCount.value)
        assertEquals(1, repository.answerCount)
    }

    @Test
    fun aFailingServerGivesFailureAndKeepsTheCount() {
        // A key the server does not accept makes the request fail.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(ChatCompletionApi.API_KEY, "wrong-key").commit()

        offMain { repository.send(request("What is Kotlin?"), message, null) }

        assertEquals(ResultStatus.FAILURE, repository.chatResult.value)
        assertEquals("", offMain { repository.chatDao.getMessageById(message.id).answer })
        // The answer stays empty and the count stays at 5, so a failed request costs no free
        // message.
        assertEquals(5, repository.messageCount.value)
    }

    @Test
    fun stoppingKeepsThePartialAnswer() {
        // No request is made here: updateAnswer writes the text straight to the message and to its
        // conversation.
        offMain { repository.updateAnswer(message.id, conversationId, "Kotlin is a") }

        assertEquals("Kotlin is a", offMain { repository.chatDao.getMessageById(message.id).answer })
        assertEquals("Kotlin is a", offMain { repository.chatDao.getConversationsById(conversationId).single().answer })
    }

    private fun request(question: String) =
        ChatCompletionRequest("gpt-3.5-turbo", listOf(ChatMessage("user", question)), 0.7)

    /** Runs off the main thread, as the app does, while the main looper delivers its callbacks. */
    private fun <T> offMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        // The main looper is pumped every 5 ms for up to 20 seconds, because under Robolectric the
        // work posted to it runs only when the test idles it.
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A last idle delivers callbacks posted as the block finished; await then returns the
        // block's value or rethrows its exception.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { result.await() }
    }
}
