/*
 * Schedules an hourly background notification worker and passes it the stored last-open time as
 * input. run reads that time from the view model's flow, builds a periodic WorkManager request
 * that runs only when the battery is not low, and enqueues it under one unique name so repeated
 * calls keep a single schedule. Any exception is printed and swallowed, so callers never see a
 * failure.
 */
package app.chat.ui

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import hazel.mobile.chatbotarr.notification.NotificationWorker
import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

class ScheduleNotificationCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        try {
            // first() suspends until the stored last-open time (lastAppOpenTimeFlow) emits, and a null
            // value falls back to the current time.
            val lastAppOpenTime = activity.chatViewModel
                .lastAppOpenTimeFlow.first()
                ?: System.currentTimeMillis()

            // The tag and the unique work name are the same string, so WorkManager can look up
            // this request by either one.
            val notificationScheduleWorker =
                PeriodicWorkRequest.Builder(
                    NotificationWorker::class.java,
                    1, TimeUnit.HOURS
                )
                    .addTag("bot_notification_schedule_worker")
                    .setInputData(
                        workDataOf(
                            Pair(
                                "last_app_open_time",
                                lastAppOpenTime
                            )
                        )
                    )
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiresBatteryNotLow(true)
                            .build()
                    )
                    .build()

            // One unique periodic request: a later run updates it (and its input) in place.
            WorkManager.getInstance(activity).enqueueUniquePeriodicWork(
                "bot_notification_schedule_worker",
                ExistingPeriodicWorkPolicy.UPDATE,
                notificationScheduleWorker
            )
        } catch (e: Exception) {
            // A failed read or enqueue is only logged, and run still returns normally.
            e.printStackTrace()
        }
    }
}
