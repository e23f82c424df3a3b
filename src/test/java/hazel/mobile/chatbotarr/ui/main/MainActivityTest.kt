/*
 * Drives MainActivity in Robolectric against a local chat-completions server, whose base URL and
 * key go into the default shared preferences before the screen opens. Each test acts through ask()
 * and click() and the list helpers. It checks the result on screen, in the database through raw
 * SQL, in the Koin-provided AppComponent's message counter and in the DataStore. Answers come from
 * background work and are then typed out by timed ticks, so every step is paced with waitFor() and
 * idleFor() on the main looper. Stored answers are looked up by the activity's lastConversationId,
 * so setup waits for that id before any test acts.
 */
package hazel.mobile.chatbotarr.ui.main

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import chat.AppComponent
import chat.ChatCompletionApi
import chatbot.ai.chat.openai.aiassitantapp.R
import chatserver.ChatCompletionsServer
import hazel.mobile.chatbotarr.ConvDB
import hazel.mobile.chatbotarr.data.DataStoreManager
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.util.concurrent.TimeUnit

/**
 * The main chat, from MainActivity as StartActivity opens it, with the chat-completions stand-in
 * behind the settings: send (job 1), stop (2), copy and share (3), regenerate (4), new chat (5),
 * voice input (6), the free-message limit reached by sending (7) and the model choice (8); the
 * screen opens without a message.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Started in start() for its base URL and stopped in stop(); its key matches the API_KEY
     * written to the preferences.
     */
    private val server = ChatCompletionsServer("test-key")
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Resolved from Koin in start(); its messageCount is the free-message counter that tests both
     * read and set directly.
     */
    private lateinit var repository: AppComponent
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so it reads the controller only after start() has
     * assigned it.
     */
    private val activity get() = controller.get()

    @Before
    fun start() {
        // Process-wide flags start as in a new process (Robolectric keeps statics between tests).
        MainActivity.awaitingAnswer = false
        MainActivity.answerArrived = false
        // commit() writes synchronously, so the URL and key are in place before the activity is
        // opened below.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ChatCompletionApi.BASE_URL, server.start())
            .putString(ChatCompletionApi.API_KEY, "test-key")
            .commit()
        // Koin already holds the app's definitions here; get() resolves AppComponent by the
        // declared type.
        repository = GlobalContext.get().get()
        controller = Screens.open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // messageCount is null until loaded, and storedAnswer() needs lastConversationId, so both
        // must be set before a test acts; waitFor fails after 20 seconds otherwise.
        waitFor { repository.messageCount.value != null && activity.lastConversationId != null }
    }

    @After
    fun stop() {
        // Stops the server and closes every screen Screens opened, so the next test starts from a
        // new activity.
        server.stop()
        Screens.closeAll()
    }

    @Test
    fun theScreenOpensWithoutAMessage() {
        // The rewarded ad preloaded in the background finds none; only "Watch an ad" says so.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // findText searches the whole window; null means no view shows the ad failure text after a
        // second of looper time.
        assertNull(findText(activity.getString(R.string.failed_to_load_ad)))
    }

    @Test
    fun aQuestionIsAnsweredWordByWordStoredAndCountedAndTheNextOneCarriesIt() {
        // The counter before sending; the single question below should lower it by exactly one.
        val free = repository.messageCount.value!!
        ask("What is Kotlin?")
        waitFor { storedAnswer(0).isNotEmpty() }
        // The server echoes the question and the number of messages in the request; a first
        // question carries just one.
        val first = "You said \"What is Kotlin?\" (1 messages in this request)."
        assertEquals(first, storedAnswer(0))

        // The answer is typed out: a part of it first, then all of it.
        var typed = ""
        // Polls in 30 ms steps, at most 40 times (1.2 s of looper time), to catch the text after
        // the first typing tick but before the last.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.MILLISECONDS)
            typed = answerView(0).text.toString()
            if (typed.isNotEmpty()) break
        }
        // The shown text must be a non-empty proper prefix of the stored answer, which proves the
        // answer is typed out rather than set at once.
        assertTrue(typed, typed.isNotEmpty() && typed.length < first.length && first.startsWith(typed))
        waitForTyping(0, first)

        // One question costs one free message; the tv_you label catches up with the new count once
        // it is observed.
        assertEquals(free - 1, repository.messageCount.value)
        waitFor { find<TextView>(R.id.tv_you).text.contains((free - 1).toString()) }
        // The Conversation row keeps the first question and its answer.
        assertEquals(listOf("What is Kotlin?", first), storedConversation())
        // The input field is cleared after a send.
        assertEquals("", find<EditText>(R.id.et_send).text.toString())

        // The second question sends the first pair along (3 messages).
        ask("And Java?")
        waitFor { storedAnswer(1).isNotEmpty() }
        assertEquals("You said \"And Java?\" (3 messages in this request).", storedAnswer(1))
        // Two rows in the whole Message table, one per question.
        assertEquals(2, rows("Message"))
    }

    @Test
    fun stoppingWhileTheAnswerIsTypedKeepsThePartOnScreenAndStored() {
        // Sixty words give an answer long enough that typing is still running when the stop tap
        // lands.
        val question = (1..60).joinToString(" ") { "word$it" }
        ask(question)
        waitFor { storedAnswer(0).isNotEmpty() }
        val full = storedAnswer(0)

        // The tap waits out the click debounce; by then only part of the 60 words is typed.
        click(find<View>(R.id.iv_send))
        // A second of looper time lets the stop reach the stored row.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // The stored answer changes from the full text to the typed part.
        waitFor { storedAnswer(0) != full }

        val kept = storedAnswer(0)
        // The cut-off part is a proper prefix of the full answer and is the same on screen, in the
        // Message row and in the Conversation row's answer column.
        assertTrue(kept, kept.isNotEmpty() && kept.length < full.length && full.startsWith(kept))
        assertEquals(kept, answerView(0).text.toString())
        assertEquals(kept, storedConversation()[1])
    }

    @Test
    fun anAnswerIsCopiedAndShared() {
        ask("What is Kotlin?")
        waitFor { storedAnswer(0).isNotEmpty() }
        val answer = storedAnswer(0)
        waitForTyping(0, answer)

        // tv_copy puts the answer on the system clipboard and shows a confirmation text in the
        // window.
        click(item(0).findViewById<View>(R.id.tv_copy)!!)
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNotNull(findText(activity.getString(R.string.copied_to_clipboard)))

        click(item(0).findViewById<View>(R.id.tv_share)!!)
        // nextStartedActivity takes the next intent the activity started; the share is a chooser
        // wrapping an ACTION_SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra(String) is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(answer, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun regenerateSendsTheQuestionAgainWithTheSuffix() {
        ask("What is Kotlin?")
        waitFor { storedAnswer(0).isNotEmpty() }
        waitForTyping(0, storedAnswer(0))
        val regenerate = item(0).findViewById<View>(R.id.tv_re_generate)!!
        // Visible because waitForTyping has let the typing end.
        assertEquals(View.VISIBLE, regenerate.visibility)

        click(regenerate)
        // Regenerating adds a second Message row to the same conversation instead of replacing the
        // first.
        waitFor { rows("Message") == 2L && storedAnswer(1).isNotEmpty() }
        // The question is resent with the suffix after a dot; three messages go out: the first
        // pair plus the new question.
        assertEquals(
            "You said \"What is Kotlin?. Please answer this question in very optimised way.\" (3 messages in this request).",
            storedAnswer(1)
        )
    }

    @Test
    fun aNewChatStartsAnEmptyConversation() {
        ask("What is Kotlin?")
        waitFor { storedAnswer(0).isNotEmpty() }
        waitForTyping(0, storedAnswer(0))
        val before = activity.lastConversationId
        val conversations = rows("Conversation")

        // Rebuilding the menu with 200 ms of looper time recomputes item_new_conv's visibility
        // after the first message.
        activity.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        val newChat = find<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_new_conv)!!
        assertTrue(newChat.isVisible)
        // Invoked directly rather than through a toolbar tap.
        activity.onOptionsItemSelected(newChat)
        // The new conversation has a different id, and the list's adapter is emptied.
        waitFor { activity.lastConversationId != before && list().adapter!!.itemCount == 0 }

        // One more Conversation row, while the earlier Message row stays, so the table still holds
        // one.
        assertEquals(conversations + 1, rows("Conversation"))
        assertEquals(1, rows("Message"))
    }

    @Test
    fun anEmptyInputStartsVoiceInputAndItsResultLandsInTheField() {
        // With et_send empty, the send button starts speech recognition instead of sending.
        click(find<View>(R.id.iv_send))
        val speech = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(speech)
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)

        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Tell me a joke"))
        // receiveResult hands the recognizer's result to the activity as if the started activity
        // had returned RESULT_OK.
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK, result)
        idle()
        assertEquals("Tell me a joke", find<EditText>(R.id.et_send).text.toString())
        // The recognized text is only placed in the field; nothing is sent.
        assertEquals(0, rows("Message"))
    }

    @Test
    fun theLastFreeMessageIsSentThenThePremiumDialogOpensAndNothingIsSent() {
        // A counter of 1 leaves exactly one free message.
        repository.messageCount.value = 1
        ask("What is Kotlin?")
        // That send uses it up, so the counter must reach 0 as well.
        waitFor { storedAnswer(0).isNotEmpty() && repository.messageCount.value == 0 }
        waitForTyping(0, storedAnswer(0))

        ask("And Java?")
        // With the counter at 0, a send opens PremiumFragment instead of sending.
        assertNotNull(shown<PremiumFragment>())
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Still one Message row, the counter stays 0, and isPremium is not true; assertNotEquals
        // also passes for null.
        assertEquals(1, rows("Message"))
        assertEquals(0, repository.messageCount.value)
        assertNotEquals(true, activity.isPremium)
    }

    @Test
    fun gpt35IsChosenAndStoredWhileGpt4OpensTheSubscription() {
        click(find<View>(R.id.tv_model_3_5))
        // The choice is first written to the DataStore's observeSelectedModel flow and then
        // reaches activity.modelName; both are polled.
        waitFor { runBlocking { dataStore().observeSelectedModel.first() } == "gpt-3.5-turbo" }
        waitFor { activity.modelName == "gpt-3.5-turbo" }

        // GPT-4 was not bought: the subscription screen opens for it and the model stays.
        click(find<View>(R.id.tv_model_4))
        val subscription = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, subscription.component!!.className)
        // The subscription screen receives the wanted model under key_gpt_model.
        assertEquals("gpt-4", subscription.getStringExtra("key_gpt_model"))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // After a second of looper time, neither the stored model nor modelName has moved to
        // gpt-4.
        assertEquals("gpt-3.5-turbo", runBlocking { dataStore().observeSelectedModel.first() })
        assertEquals("gpt-3.5-turbo", activity.modelName)
    }

    /** Types the question and taps send, as the user does. */
    private fun ask(question: String) {
        // setText, then a tap through click(), which first waits out the one-second debounce.
        find<EditText>(R.id.et_send).setText(question)
        click(find<View>(R.id.iv_send))
    }

    /**
     * The double bang turns a missing view into an immediate failure.
     */
    private fun <T : View> find(id: Int): T = activity.findViewById<T>(id)!!

    private fun list() = find<RecyclerView>(R.id.rv_conv)

    /**
     * Robolectric draws no frames, so each poll measures and lays out the list at a fixed exact
     * size until the position has a view holder; findViewHolderForAdapterPosition returns only
     * laid-out rows.
     */
    private fun item(position: Int): View {
        waitFor {
            list().measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            list().layout(0, 0, 1080, 1920)
            list().findViewHolderForAdapterPosition(position) != null
        }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun answerView(position: Int) = item(position).findViewById<TextView>(R.id.tv_answer)!!

    /** Lets the typing run out until the whole answer shows. */
    private fun waitForTyping(position: Int, answer: String) {
        // At most 100 steps of 200 ms (20 s of looper time) until the shown text equals the
        // answer; the assertion after the loop fails if it never does.
        for (i in 0 until 100) {
            if (answerView(position).text.toString() == answer) break
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        }
        assertEquals(answer, answerView(position).text.toString())
        // The last tick ends the typing and brings back copy, share and regenerate.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
    }

    /**
     * The database's open helper gives raw SQL access to the same database the app writes.
     */
    private fun db() = GlobalContext.get().get<ConvDB>().openHelper.readableDatabase

    /**
     * Counts every row of the table across all conversations; the table name goes into the SQL as
     * given.
     */
    private fun rows(table: String): Long =
        db().query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getLong(0) }

    /** The answer of the conversation's n-th question as stored ("" while it is pending). */
    private fun storedAnswer(n: Int): String =
        db().query("SELECT answer FROM Message WHERE conversationId = ? ORDER BY id", arrayOf(activity.lastConversationId))
            .use { if (it.moveToPosition(n)) it.getString(0) ?: "" else "" }

    /**
     * Returns the current Conversation row's question then its answer.
     */
    private fun storedConversation(): List<String?> =
        db().query("SELECT question, answer FROM Conversation WHERE id = ?", arrayOf(activity.lastConversationId))
            .use { it.moveToFirst(); listOf(it.getString(0), it.getString(1)) }

    private fun dataStore(): DataStoreManager = GlobalContext.get().get()

    /**
     * Delegates to the shown() extension, which idles the looper first and skips dialogs that are
     * being removed.
     */
    private inline fun <reified T : DialogFragment> shown(): T? = activity.shown()

    /**
     * Searches from the window's decor view, so dialogs inside the activity window are not missed.
     */
    private fun findText(text: String) = findText(text, activity.window.decorView)
}
