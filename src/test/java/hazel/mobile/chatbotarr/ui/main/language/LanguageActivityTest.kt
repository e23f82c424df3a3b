/*
 * Checks LanguageActivity in Robolectric on a tall screen: the 15 language rows, and which row
 * shows as checked given the application locales held by the platform LocaleManager. It also
 * checks what saving does with and without the splash_to_lang extra. Each test first resets the
 * application locales to empty, and Screens closes the opened screens after it. Taps are real
 * touch events dispatched through the window. A local waitFor advances the main looper in 100 ms
 * steps until a lambda returns non-null, and the tests use it both to wait and to obtain the value
 * they assert.
 */
package hazel.mobile.chatbotarr.ui.main.language

import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatbot.ai.chat.openai.aiassitantapp.R
import hazel.mobile.chatbotarr.data.DataStoreManager
import hazel.mobile.chatbotarr.ui.main.MainActivity
import hazel.mobile.chatbotarr.ui.start.StartActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import hazel.mobile.chatbotarr.Screens
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved from Koin when the test instance is built; it holds the first-run flag.
     */
    private val dataStore: DataStoreManager = GlobalContext.get().get()
    /**
     * The platform's per-app locale service: tests set and read it, and saving writes the chosen
     * language to it.
     */
    private val localeManager = app.getSystemService(LocaleManager::class.java)!!

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun start() {
        // An empty list means no app language is set, so the device language applies.
        localeManager.applicationLocales = LocaleList.getEmptyLocaleList()
    }

    @Test
    fun theFirstRunPicksSavesAndGoesOnToTheMainScreenSoTheNextStartSkipsIt() {
        // Marks the run as the first one, as on a new install.
        runBlocking { dataStore.updateFirstInstall(true) }
        // The splash opens the screen so on the first run.
        val intent = Intent(app, LanguageActivity::class.java).putExtra("splash_to_lang", true)
        val activity = Screens.open(LanguageActivity::class.java, intent).get()
        // Waits until all 15 rows are attached.
        val list = waitFor { (activity.requireViewById<View>(R.id.rv_lang) as RecyclerView).takeIf { it.childCount == 15 } }

        assertEquals(NAMES, (0 until 15).map { name(list, it) })
        // The device language (English here) is checked, and only it.
        assertEquals(listOf(0), checked(list))

        // Row 1 is Français.
        tap(activity, list.getChildAt(1))
        waitFor { checked(list).takeIf { it == listOf(1) } }

        // The stored first-run flag has reached the screen; the save button takes taps a second
        // after the last one.
        waitFor { activity.languageChanged.takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(activity, activity.requireViewById<View>(R.id.view_save_lang))
        // Saving the Français row sets the application locales to "fr".
        assertEquals("fr", localeManager.applicationLocales.toLanguageTags())
        // With the splash extra, saving starts MainActivity and finishes this screen.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // takeIf turns a true flag into null, so waitFor returns only once the stored flag reads
        // false.
        assertEquals(false, waitFor { runBlocking { dataStore.observeFirstInstall.first() }?.takeIf { !it } })

        // The next start goes past the language screen.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // StartActivity opened with the launcher intent, as on a normal start.
        val splash = Screens.open(StartActivity::class.java, launcher).get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertNotEquals(LanguageActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theChosenAppLanguageIsCheckedIndonesianToo() {
        // The Indonesian tag "in" is set before the screen opens.
        localeManager.applicationLocales = LocaleList.forLanguageTags("in")
        // From the main screen's drawer: no extra, so saving only closes the screen.
        val activity = Screens.open(LanguageActivity::class.java, Intent(app, LanguageActivity::class.java)).get()
        val list = waitFor { (activity.requireViewById<View>(R.id.rv_lang) as RecyclerView).takeIf { it.childCount == 15 } }

        // Row 8, Indonesia, is the only checked row, so the "in" tag is matched to it.
        assertEquals(listOf(8), checked(list))
        assertEquals("Indonesia", name(list, 8))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(activity, activity.requireViewById<View>(R.id.view_save_lang))
        assertTrue(activity.isFinishing)
        // Without the extra, nothing is started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The chosen locale remains set after saving.
        assertFalse(localeManager.applicationLocales.isEmpty)
    }

    private fun name(list: RecyclerView, position: Int): String =
        list.getChildAt(position).requireViewById<TextView>(R.id.tv_name).text.toString()

    /** The rows shown as checked: the check mark and the selected text colour. */
    private fun checked(list: RecyclerView): List<Int> {
        val selectedColour = app.getColor(R.color.color_text_item_language_selected)
        // A row counts only when both its text colour is the selected colour and its iv_select
        // drawable was created from ic_checked.
        return (0 until list.childCount).filter {
            val row = list.getChildAt(it)
            val mark = shadowOf(row.requireViewById<ImageView>(R.id.iv_select).drawable).createdFromResId
            row.requireViewById<TextView>(R.id.tv_name).currentTextColor == selectedColour && mark == R.drawable.ic_checked
        }
    }

    /** A finger's tap: down and up at the view's centre, dispatched from the window's root. */
    private fun tap(activity: Activity, view: View) {
        // Window coordinates of the view's top-left corner; both events target its centre.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Down and up share this down time, so they form one gesture.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            // Each obtained event is recycled after dispatch.
            event.recycle()
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (moving its clock on) until [what] gives a value. */
    private fun <T> waitFor(what: () -> T?): T {
        // The limit is 20 seconds of wall-clock time; each round first moves the looper's clock
        // 100 ms so delayed callbacks fire.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private companion object {
        val NAMES = listOf(
            "English", "Français", "Español", "Русский", "Português", "日本語", "中文", "Deutsch",
            "Indonesia", "Türkçe", "Polski", "हिन्दी", "Tiếng Việt", "Українська", "বাংলা"
        )
    }
}
