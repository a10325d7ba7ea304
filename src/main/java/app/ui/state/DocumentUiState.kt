package app.ui.state

/** What a document card and its save button show: the count label, and whether an upload is running. */
data class DocumentUiState(
    val count: String = "",
    val isUploading: Boolean = false,
)
