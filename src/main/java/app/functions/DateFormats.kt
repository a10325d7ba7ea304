package app.functions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the app's notices show them (the succession pending notice's "takes effect after"). */
object DateFormats {
    /** A day as "dd MMM yyyy" in the device's zone (chosen here: the announcements' posting date shows the same). */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(millis))
}
