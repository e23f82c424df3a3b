package hazel.mobile.chatbotarr.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import chatbot.ai.chat.openai.aiassitantapp.R
import hazel.mobile.chatbotarr.data.DataStoreManager
import hazel.mobile.chatbotarr.ui.main.MainActivity
import hazel.mobile.chatbotarr.ui.start.StartActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import hazel.mobile.chatbotarr.Screens
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dataStore: DataStoreManager = GlobalContext.get().get()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!
    /**
     * The shadow records every notification posted.
     */
    private val notifications = shadowOf(notificationManager)

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun start() {
        // Robolectric keeps WorkManager's process-wide instance, bound to an earlier test's app: start
        // from none, as a new process does, and initialise it as the manifest's startup provider does.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            // Both fields must be cleared: WorkManager.initialize throws if an instance already
            // exists.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().build())
        // POST_NOTIFICATIONS must be granted for the reminder to be posted on recent Android
        // versions.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun theWorkerRemindsOnlyAfterADayAway() {
        val now = System.currentTimeMillis()
        // Two days since the last open is past a day, so a reminder is posted.
        assertEquals(ListenableWorker.Result.success(), runWorker(lastOpen = now - TimeUnit.DAYS.toMillis(2)))

        val notification = notifications.allNotifications.single()
        // The notification must go to this channel id.
        assertEquals("chat_bot_notification_worker", notification.channelId)
        val texts = listOf(
            R.string.unlock_limitless, R.string.experience_the_power, R.string.enhance_your_chats,
            R.string.upgrade_for_chatgpt, R.string.get_creative_use, R.string.stay_healthy_get,
            R.string.ask_anything
        ).map { app.getString(it) }
        // The text may be any of these seven, so only membership is checked.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString() in texts)
        val tap = shadowOf(notification.contentIntent).savedIntent
        // A tap opens StartActivity.
        assertEquals(StartActivity::class.java.name, tap.component!!.className)

        // Cleared so the empty list below reflects the second run alone.
        notificationManager.cancelAll()
        // One hour away is under a day: the worker still succeeds but posts nothing.
        assertEquals(ListenableWorker.Result.success(), runWorker(lastOpen = now - TimeUnit.HOURS.toMillis(1)))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun openingTheMainScreenLeavesOneUniquePeriodicReminder() {
        val workManager = WorkManager.getInstance(app)
        // The second start updates the one request (its generation goes up) rather than adding one.
        for (generation in 0..1) {
            Screens.open(MainActivity::class.java, Intent(app, MainActivity::class.java))
            // Waits for the single request to reach the expected generation: 0 after the first
            // open, 1 after the second.
            waitFor {
                workManager.getWorkInfosForUniqueWork("bot_notification_schedule_worker").get()
                    .singleOrNull()?.takeIf { it.generation == generation }
            }
        }
        val reminders = workManager.getWorkInfosByTag("bot_notification_schedule_worker").get()
        // The tag finds every request, not just the unique one, so one here means the update
        // replaced it.
        assertEquals(1, reminders.size)
        assertTrue(reminders.single().state != WorkInfo.State.CANCELLED)
    }

    /** Builds the worker the way WorkManager does (its factory, executors and updaters) and runs it. */
    private fun runWorker(lastOpen: Long): ListenableWorker.Result {
        // The last-open time the worker compares with now.
        runBlocking { dataStore.updateLastAppOpenTime(lastOpen) }
        val workManager = WorkManagerImpl.getInstance(app)
        val configuration = workManager.configuration
        // No input, tagged like the scheduled work, first attempt and generation 0.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, listOf("bot_notification_schedule_worker"),
            WorkerParameters.RuntimeExtras(), 0, 0, configuration.executor, workManager.workTaskExecutor,
            configuration.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor)
        )
        // The configured factory, falling back to creating the class by name, as WorkManager does.
        val worker = configuration.workerFactory
            .createWorkerWithDefaultFallback(app, NotificationWorker::class.java.name, parameters)!!
        assertTrue(worker is NotificationWorker)
        // get waits up to 20 s and throws TimeoutException beyond that.
        return worker.startWork().get(20, TimeUnit.SECONDS)
    }

    private fun <T> waitFor(what: () -> T?): T {
        // Polls every 20 ms for up to 20 s.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
