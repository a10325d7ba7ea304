package feature

/**
 * The state app.ui.ContentRenderer's document save button (kind 10) reads, under the made-up name it casts to: the
 * vault's upload form (DocumentsScreen's dialog) hands it the vault state, whose save is the upload.
 */
typealias DocumentEditorState = app.family.DocumentVaultUiState

/** The editor's save in progress: the vault's upload. */
val DocumentEditorState.isSaving: Boolean get() = isUploading
