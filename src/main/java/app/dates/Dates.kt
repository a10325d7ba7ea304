package app.dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The current date and time in the default time zone. */
fun now(): Calendar = Calendar.getInstance()

/**
 * A stored yyyy-MM-dd date (members' birth and passing dates) as a Calendar at its midnight in the
 * default time zone; null when the text is null, blank or not such a date.
 */
fun String?.parseCalendar(): Calendar? {
    if (this.isNullOrBlank()) return null
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
    val date = runCatching { format.parse(this.trim()) }.getOrNull() ?: return null
    return Calendar.getInstance().apply { time = date }
}

/**
 * The next yearly return of this date's month and day, at midnight: this year's when it is today
 * or still ahead, else next year's. A 29 February falls on 1 March in other years.
 */
fun Calendar.startOfDay(): Calendar {
    val today = now().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val next = (today.clone() as Calendar).apply {
        set(Calendar.MONTH, this@startOfDay.get(Calendar.MONTH))
        set(Calendar.DAY_OF_MONTH, this@startOfDay.get(Calendar.DAY_OF_MONTH))
    }
    if (next.before(today)) next.add(Calendar.YEAR, 1)
    return next
}
