package app.family

import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.EventSavedCallback

// The new-event form's calls on EventsViewModel (a Java class): dialogState holds the form.

/** The new-event form (dialogFlow). */
@Suppress("UNCHECKED_CAST")
val EventsViewModel.createForm: StateFlow<CreateEventUiState>
    get() = dialogFlow as StateFlow<CreateEventUiState>

/**
 * The form's setter [kind] (ReceiverDispatcher 25-28: title, description, date, time) as the compiled bound reference
 * `viewModel::name` builds it ([name] chosen here: the first commit's setters are known only by kind).
 */
fun EventsViewModel.formInput(name: String, kind: Int) =
    app.ui.dispatch.ReceiverDispatcher(1, this, EventsViewModel::class.java, name, "$name(Ljava/lang/String;)V", 0, kind)

/** Applies an edit to the new-event form. */
fun EventsViewModel.editForm(edit: (CreateEventUiState) -> CreateEventUiState) {
    val form = dialogState as ue.w0<CreateEventUiState>
    form.value = edit(form.value)
}

/**
 * Stores the form's event for the user's family (by the user's id), at the form's date and time: the first commit's
 * event save, l0_2 kind 5, which marks the form saving, then saved (running [onSaved]) or failed with the error.
 */
fun EventsViewModel.createEvent(user: AppUser, onSaved: EventSavedCallback) {
    val draft = getFormState().value
    viewModelScope.launch(block = app.bridge.cast(androidx.lifecycle.l0_2(this, user.familyId, draft, user.userId, onSaved, null, 5)))
}
