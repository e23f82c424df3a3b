/*
 * Runs as a background WorkManager job that posts a reminder notification when the app has not
 * been opened for at least a day. doWork reads the last-open time from DataStoreManager, falling
 * back to the input data, and compares it with the clock. Past 24 hours it picks one of seven
 * promotional strings at random. It then builds a silent high-priority notification that reopens
 * StartActivity in a fresh task, makes sure its channel exists on Android 8 and later, and posts
 * it under one fixed id if notification permission allows. The job reports success whether or not
 * anything was posted.
 */
package hazel.mobile.chatbotarr.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import chatbot.ai.chat.openai.aiassitantapp.R

import hazel.mobile.chatbotarr.data.DataStoreManager
import hazel.mobile.chatbotarr.ui.start.StartActivity

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import kotlin.random.Random

class NotificationWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params), KoinComponent {

    val context: Context = appContext

    /**
     * Injected through Koin, which works here because the worker implements KoinComponent; it is
     * resolved on first access inside doWork.
     */
    private val dataStore: DataStoreManager by inject()

    companion object {
        // Because the id is fixed, each new reminder replaces the previous one in the shade
        // instead of stacking.
        private const val NOTIFICATION_ID = 74587
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun doWork(): Result {

        val inputs = inputData
        // The stored last-open time as it is now (StartActivity writes it on every start); the
        // time handed over at scheduling only stands in when none is stored. A missing key
        // defaults to now, so the difference is 0 hours and nothing is posted.
        val lastAppOpenTime = runBlocking { dataStore.lastAppOpenTime.first() }
            ?: inputs.getLong("last_app_open_time", System.currentTimeMillis())
        val currentTime = System.currentTimeMillis()

        val timeDifferenceInMillis = currentTime - lastAppOpenTime
        // Integer division truncates: 30.5 hours (109,800,000 ms) gives 30, while 23 h 59 min
        // gives 23, so no notification is posted.
        val timeDifferenceInHours = timeDifferenceInMillis / (1000 * 60 * 60)

        // If the clock is set back so that the stored time lies in the future, the difference is
        // negative and nothing is posted.
        if (timeDifferenceInHours >= 24) {

            val pushNotificationsList = mutableListOf<String>()

            pushNotificationsList.add(context.getString(R.string.unlock_limitless))
            pushNotificationsList.add(context.getString(R.string.experience_the_power))
            pushNotificationsList.add(context.getString(R.string.enhance_your_chats))
            pushNotificationsList.add(context.getString(R.string.upgrade_for_chatgpt))
            pushNotificationsList.add(context.getString(R.string.get_creative_use))
            pushNotificationsList.add(context.getString(R.string.stay_healthy_get))
            pushNotificationsList.add(context.getString(R.string.ask_anything))

            // nextInt(7) yields 0 to 6, so each of the seven strings is equally likely.
            val notificationText =
                pushNotificationsList[Random.nextInt(pushNotificationsList.size)]


            // Create an Intent to open your app when the notification is tapped
            val intent = Intent(context, StartActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
                // together with it drops any existing task, so StartActivity begins fresh.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // Create a PendingIntent
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            // Fill in the builder: icon, title, silent, text, high priority, tap intent and auto-cancel
            val builder = NotificationCompat.Builder(context, "chat_bot_notification_worker")
            builder.setSmallIcon(R.drawable.ic_app_icon)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setSilent(true)
            builder.setContentText(notificationText)
            // Priority only matters below Android 8; from Android 8 on, the channel's
            // IMPORTANCE_HIGH decides instead.
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setContentIntent(pendingIntent) // Set the PendingIntent
            builder.setAutoCancel(true)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android 8. Creating one with an id that already exists
            // leaves a single channel, so this runs on every post; the id must match the one given
            // to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "chat_bot_notification_worker",
                        context.getString(R.string.notification_channel_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }

            with(NotificationManagerCompat.from(context)) {

                // Android 13 added the POST_NOTIFICATIONS runtime permission; without it the
                // notification is skipped silently and the work still returns success.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val notification: Notification = builder.build()
                    notify(NOTIFICATION_ID, notification)
                }
            }

        }

        return Result.success()

    }

}
