package feature

/**
 * The state app.ui.ContentRenderer's save button (kind 16) reads (isSaving), under the made-up name it casts to: its
 * one caller, FamilyScreenLambdas kind 1 (the project tracker's save button), hands it the tracker's state.
 */
typealias DocumentDetailState = app.family.ProjectTrackerUiState
