package hazel.mobile.chatbotarr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import chat.ChatCompletionApi
import chatserver.ChatCompletionsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test: `mvn test` leaves it out): starts the app the way its
 * host starts it, here Robolectric. The chat-completions stand-in runs on a free port and the two
 * settings point at it; the manifest's launcher Intent opens through MyApplication; the splash runs
 * its course. Each screen that opens is printed with the texts it shows and drawn to
 * target/screens/N-Name.png.
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    private val screens = File("target/screens")

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // As on a device, the manifest's startup provider starts WorkManager and the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // This key and the API_KEY setting must match.
        val server = ChatCompletionsServer("start-key")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ChatCompletionApi.BASE_URL, server.start())
            .putString(ChatCompletionApi.API_KEY, "start-key")
            .commit()
        // Creates target/screens so the PNG writes do not fail.
        screens.mkdirs()
        try {
            // Null when the manifest declares no launcher, and then no screen is shown.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var number = 1
            // At most five screens, so screens that keep starting one another still end.
            while (intent != null && number <= 5) {
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(intent.component!!.className) as Class<out Activity>
                val activity = Robolectric.buildActivity(screen, intent).setup().get()
                // 500 ms of main-looper time lets the screen's first posted work run before it is
                // drawn.
                idle(Duration.ofMillis(500))
                show(number++, activity, intent)
                // The screen moves on by itself (the splash does) or stays until the user acts.
                intent = nextStarted(activity)
            }
        } finally {
            // Stops the server even when a screen throws.
            server.stop()
        }
    }

    private fun show(number: Int, activity: Activity, intent: Intent) {
        val extras = intent.extras?.keySet()?.joinToString { "$it=${intent.extras!!.get(it)}" }
        println("== ${activity.javaClass.simpleName}" + (if (extras.isNullOrEmpty()) "" else " ($extras)"))
        val root = activity.window.decorView
        texts(root).forEach { println("   $it") }
        // An unlaid view has zero size, and createBitmap throws for a zero width or height, hence
        // at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "$number-${activity.javaClass.simpleName}.png")
        // Quality 100 is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> ${file.path}")
    }

    /** The texts of the visible text views, in layout order (hints of empty fields in brackets). */
    private fun texts(view: View): List<String> = when {
        // isShown is false if the view or any ancestor is hidden, so hidden subtrees add nothing.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Non-blank text wins over the hint; only blank text falls back to the hint.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is TextView && !view.hint.isNullOrBlank() -> listOf("[${view.hint}]")
        else -> emptyList()
    }

    /** The next screen the activity starts within 15 s of its clock, or null. */
    private fun nextStarted(activity: Activity): Intent? {
        // 150 rounds of 100 ms: 15 s of looper time; the 5 ms sleeps let background threads catch
        // up.
        repeat(150) {
            // Reading the next started activity also takes it off the queue.
            shadowOf(activity).nextStartedActivity?.let { return it }
            idle(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        return null
    }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)
}
