package feature

import app.family.CreateEventUiState

/**
 * The form l0_2 kind 5 (the event save) reads and updates, under the made-up name it casts to: the new-event form
 * (EventsViewModel.formState, the view model's dialogState).
 */
typealias EventFormState = CreateEventUiState

/** The form's day as l0_2 kind 5 reads it. */
val CreateEventUiState.date: Long? get() = dateMillis
