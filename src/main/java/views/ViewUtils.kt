@file:JvmName("ViewUtils")

package views

import android.view.View
import ui.widget.DebouncedClickListener
import ui.widget.WrappedFunction

/** A click that is ignored within a second of the last one and while a full-screen ad is up. */
fun View.setOnClick(action: (View) -> Unit) {
    // Route clicks through here rather than setOnClickListener to keep the one-second and
    // full-screen-ad guards.
    setOnClickListener(DebouncedClickListener(WrappedFunction(0, action)))
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.toggleVisibility() {
    // Anything not VISIBLE, INVISIBLE included, becomes VISIBLE; VISIBLE becomes GONE.
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}
