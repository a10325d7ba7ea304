package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** Body of a DatePickerDialog: a date picker bound to the given state. */
@OptIn(ExperimentalMaterial3Api::class)
fun datePickerContent(datePickerState: DatePickerState): @Composable ColumnScope.() -> Unit = {
    DatePicker(state = datePickerState)
}
