/*
 * Checks ChatDao against the database that the app's Koin graph opens under Robolectric. The first
 * test inserts a conversation with two messages, reads them back by id and deletes them. The
 * second observes the conversation list LiveData and waits on the main looper until the inserts
 * appear, with the later time first.
 */
package hazel.mobile.chatbotarr

import android.os.Looper
import chat.ChatDao
import hazel.mobile.chatbotarr.data.Conv
import hazel.mobile.chatbotarr.data.Msg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConvDBTest {
    // The database and its DAO as the app's own dependency graph opens them.
    private val dao = GlobalContext.get().get<ChatDao>()

    @Test
    fun storesReadsAndDeletesAConversationWithItsMessages() = runBlocking(Dispatchers.IO) {
        val convId = dao.insertConversation(Conv(0, null, "What is Kotlin?", null, 1000))
        val first = dao.insertMessage(Msg(0, "What is Kotlin?", "A language.", 1001, convId, false))
        val second = dao.insertMessage(Msg(0, "Who makes it?", "", 1002, convId, false))

        assertEquals("What is Kotlin?", dao.getConversationsById(convId).single().question)
        assertEquals("A language.", dao.getMessageById(first).answer)
        assertEquals(listOf("Who makes it?", convId), dao.getMessageById(second).let { listOf(it.question, it.convId) })

        // Messages are deleted by their conversation id first, then the conversation itself; after
        // that, lookups by id give null and the conversation query returns nothing.
        dao.deleteMessagesByConvId(convId)
        dao.deleteConversation(convId)
        assertNull(dao.getMessageById(first))
        assertNull(dao.getMessageById(second))
        assertTrue(dao.getConversationsById(convId).isEmpty())
    }

    @Test
    fun conversationListFollowsTheTable() {
        val conversations = dao.getAllConversations()
        var seen: List<Conv>? = null
        conversations.observeForever { seen = it }
        awaitMain { seen != null }
        // The first value arrives only once the main looper runs, and before any insert it holds
        // no conversations.
        assertTrue(seen!!.isEmpty())

        runBlocking(Dispatchers.IO) {
            dao.insertConversation(Conv(0, null, "older", null, 1))
            dao.insertConversation(Conv(0, null, "newer", null, 2))
        }
        awaitMain { seen!!.size == 2 }
        // newer has time 2 and older has time 1, so the list puts the later time first.
        assertEquals(listOf("newer", "older"), seen!!.map { it.question })
    }

    private fun awaitMain(done: () -> Boolean) {
        // At most 200 rounds of a looper idle and a 10 ms sleep, about two seconds, before it
        // gives up with an AssertionError.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
