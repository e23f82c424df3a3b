package hazel.mobile.chatbotarr.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// Steps that the main screen's tests (MainActivityTest, MainDialogsTest) take as a user does.

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A tap as the user makes it: the screens ignore taps within a second of the last one. */
internal fun click(view: View?) {
    // 1100 ms moves the clock past the one-second tap guard with some margin.
    shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
    // performClick() returns false when no listener is set, so a tap on a dead view fails here.
    assertTrue(view!!.performClick())
    idle()
}

internal fun findText(text: String, view: View): TextView? {
    // Depth-first: the first match in child order wins.
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) findText(text, view.getChildAt(i))?.let { return it }
    }
    return null
}

/** Lets the app's background work finish while the main looper delivers its callbacks. */
internal fun waitFor(condition: () -> Boolean) {
    // The 20 s limit is wall time. The sleep lets background threads make progress between idles.
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        idle()
        Thread.sleep(10)
    }
    idle()
    // A last check after the loop, so a timeout fails here instead of passing silently.
    assertTrue(condition())
}

internal inline fun <reified T : DialogFragment> FragmentActivity.shown(): T? {
    idle()
    // A fragment being removed stays in the list until its transaction ends, so it is excluded.
    return supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded && !it.isRemoving }
}
