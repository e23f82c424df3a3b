package hazel.mobile.chatbotarr

import android.app.Activity
import android.content.Intent
import coroutineutil.ClickGuard
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The screens a test opens, set up as the system starts them. [closeAll] destroys them when the test
 * ends, as leaving a screen does, so a later test's night-mode change never recreates them. A screen
 * opens with the global click guard set, as in a new process (Robolectric keeps statics between tests).
 */
object Screens {
    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> {
        ClickGuard.isClickAllowed = true
        // setup() takes the screen through create, start and resume and makes its window visible.
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }
    }

    fun closeAll() {
        opened.forEach { it.destroy() }
        // Cleared so a controller is never destroyed twice in later tests.
        opened.clear()
    }
}
