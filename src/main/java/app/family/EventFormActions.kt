package app.family

import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessages
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Calendar

// The new-event form's calls on EventsViewModel (a Java class): dialogState holds the form.

/** The new-event form (dialogFlow). */
@Suppress("UNCHECKED_CAST")
val EventsViewModel.createForm: StateFlow<CreateEventUiState>
    get() = dialogFlow as StateFlow<CreateEventUiState>

/** Applies an edit to the new-event form. */
fun EventsViewModel.editForm(edit: (CreateEventUiState) -> CreateEventUiState) {
    val form = dialogState as ue.w0<CreateEventUiState>
    form.value = edit(form.value)
}

/**
 * Stores the form's event for the user's family, at the form's date and time; the form ends with
 * success set, or with the error.
 */
fun EventsViewModel.createEvent(user: AppUser) {
    val form = dialogState as ue.w0<CreateEventUiState>
    val draft = form.value
    val date = draft.dateMillis ?: return
    form.value = draft.copy(isLoading = true, error = null)
    val at = Calendar.getInstance().apply {
        timeInMillis = date
        set(Calendar.HOUR_OF_DAY, draft.hour)
        set(Calendar.MINUTE, draft.minute)
    }.timeInMillis
    viewModelScope.launch {
        try {
            repository.createEvent(user.familyId, draft.title, draft.description, at, draft.location, user.userId)
            form.value = form.value.copy(isLoading = false, success = true)
        } catch (error: Exception) {
            form.value = form.value.copy(isLoading = false, error = ErrorMessages.userMessage(error))
        }
    }
}
