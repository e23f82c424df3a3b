package hazel.mobile.chatbotarr.ui.assistant

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import chat.AppComponent
import chat.ChatCompletionApi
import chat.ResultStatus
import chatbot.ai.chat.openai.aiassitantapp.R
import chatserver.ChatCompletionsServer
import databinding.ChatBinding
import hazel.mobile.chatbotarr.data.Msg
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import hazel.mobile.chatbotarr.ui.main.PremiumFragment
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import hazel.mobile.chatbotarr.Screens
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

/** The assistant chat, opened as AssistantActivity opens it, with the stand-in chat server. */
@RunWith(RobolectricTestRunner::class)
class ChatAssistantActivityTest {
    private val server = ChatCompletionsServer("test-key")
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: AppComponent
    private val title get() = app.getString(R.string.fun_with_buddies)
    private val description get() = app.getString(R.string.fun_with_buddies_desc)

    @Before
    fun start() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ChatCompletionApi.BASE_URL, server.start())
            .putString(ChatCompletionApi.API_KEY, "test-key")
            .commit()
        repository = GlobalContext.get().get()
    }

    @After
    fun stop() {
        server.stop()
        Screens.closeAll()
    }

    /** The Intent AssistantActivity starts the chat with when an assistant is picked. */
    private fun open(): ActivityController<ChatAssistantActivity> {
        val intent = Intent(app, ChatAssistantActivity::class.java)
            .putExtra("assistantTitle", title)
            .putExtra("assistantDescription", description)
        val controller = Screens.open(ChatAssistantActivity::class.java, intent)
        // The view model starts a new conversation; the screen keeps its id.
        waitFor { controller.get().lastConversationId != null }
        return controller
    }

    private val ChatAssistantActivity.views get() = binding as ChatBinding

    @Test
    fun showsTheAssistantAndItsHintChips() {
        val activity = open().get()

        assertEquals(title, activity.supportActionBar!!.title)
        val hints = activity.views.innerBinding
        assertEquals(View.VISIBLE, hints.scrollViewHints.visibility)
        val prompts = listOf(R.string.fb_what_the_most, R.string.fb_discuss_your_fav, R.string.fb_can_describe_hilarious, R.string.fb_share_your_fav)
        assertEquals(prompts.map { app.getString(it) }, listOf(hints.tvFirst, hints.tvSecond, hints.tvThird, hints.tvFourth).map { it.text.toString() })

        hints.tvSecond.performClick()
        val prompt = app.getString(R.string.fb_discuss_your_fav)
        assertEquals(prompt.substring(1, prompt.length - 1), activity.views.editText.text.toString())
        assertEquals(prompt.substring(1, prompt.length - 1), activity.inputText)
    }

    @Test
    fun sendsTwoQuestionsWithTheSystemPromptAndTheHistory() {
        val activity = open().get()
        assertEquals(5, repository.messageCount.value)

        ask(activity, "Which game should we play?")
        ask(activity, "And for four players?")

        val messages = activity.getMessageAdapter().items.map { it as Msg }
        // The stand-in quotes the last question and counts the messages it was sent: the system
        // prompt and the question, then the prompt, the first question and answer, and the second.
        assertEquals(
            listOf(
                "You said \"Which game should we play?\" (2 messages in this request).",
                "You said \"And for four players?\" (4 messages in this request)."
            ),
            messages.map { it.answer })
        assertEquals(View.GONE, activity.views.innerBinding.scrollViewHints.visibility)

        val conversation = offMain { repository.chatDao.getConversationsById(activity.lastConversationId!!).single() }
        val prompt = "you are $title chat robot. You have to responds according to statement $description. " +
            "When user send any message you should not give response like 'How can I assist you today' but you should give ways in which you can help user "
        assertEquals(prompt, conversation.assistant)
        assertEquals(3, repository.messageCount.value)
        assertTrue(activity.views.tvYou.text.toString().startsWith(app.getString(R.string.free_messages_left, 3)))
        // A free user sees the counter.
        assertEquals(View.VISIBLE, activity.views.tvYou.visibility)
    }

    @Test
    fun gpt4AndTheFreeMessageLimitStayBehindThePurchase() {
        val activity = open().get()

        activity.views.tvModel4.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)
        assertEquals("gpt-4", started.getStringExtra("key_gpt_model"))
        assertEquals("gpt-3.5-turbo", activity.model)

        repository.messageCount.value = 0
        activity.views.editText.setText("Which game should we play?")
        activity.views.ivSend.performClick()
        idle(Duration.ofSeconds(1))

        assertTrue(activity.supportFragmentManager.fragments.any { it is PremiumFragment })
        assertTrue(activity.getMessageAdapter().items.isEmpty())
        assertEquals("Which game should we play?", activity.inputText)
        assertEquals(0, repository.messageCount.value)
    }

    @Test
    fun backAndUpFinish() {
        val back = open().get()
        back.onBackPressedDispatcher.onBackPressed()
        assertTrue(back.isFinishing)

        val up = open().get()
        up.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(up.isFinishing)
    }

    /** Types the question, taps send and waits until the answer is stored and typed out. */
    private fun ask(activity: ChatAssistantActivity, question: String) {
        val before = activity.getMessageAdapter().items.size
        activity.views.editText.setText(question)
        activity.views.ivSend.performClick()
        waitFor {
            val items = activity.getMessageAdapter().items
            items.size == before + 1 && (items.last() as Msg).answer.isNotEmpty() && !activity.getChatViewModel().isStreaming
        }
        assertEquals("", activity.views.editText.text.toString())
        assertEquals(ResultStatus.SUCCESSFUL, repository.chatResult.value)
        // The send button and the click guard open again after a second.
        idle(Duration.ofSeconds(2))
        assertNotNull(activity.lastConversationId)
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Lets the main looper and the background work (Room, the server) run until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /** Runs off the main thread, as the app does, while the main looper delivers its callbacks. */
    private fun <T> offMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }
    }
}
