/*
 * Holds a day's timestamp in milliseconds and formats it as day number plus full month name in the
 * device locale.
 */
package hazel.mobile.chatbotarr.ui.history

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class DateHeader(val dateMillis: Long) {
    val dateString: String
        get() {
            val sdf = SimpleDateFormat("dd MMMM", Locale.getDefault())
            return sdf.format(Date(dateMillis))
        }
}
