/*
 * Confirms a date picker choice: the picked value is formatted as a yyyy-MM-dd string in UTC,
 * passed to onDateSelected, and the dialog is hidden through showDialogState.
 */
package app.ui.screens

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import y0.b

internal class DateSelectionAction(
    val dateSource: androidx.compose.material3.DatePickerState,
    val onDateSelected: (String) -> Unit,
    val showDialogState: androidx.compose.runtime.MutableState<Boolean>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 formats with the device default locale and any other mode with Locale.US; with
        // Locale.US, millis 0 gives 1970-01-01. The dialog closes even when dateSource.b() is null
        // and nothing is reported.
        when (mode) {
            0 -> {
                dateSource.b()?.let { millis ->
                    onDateSelected(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis)))
                }
                showDialogState.value = false
            }
            else -> {
                dateSource.b()?.let { millis ->
                    onDateSelected(SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis)))
                }
                showDialogState.value = false
            }
        }
    }
}
