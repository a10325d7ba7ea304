package app.family

import android.net.Uri

/** The document vault's state (DocumentViewModel.uiState) under the name UiActionFunction's file pick (kind 26) casts to. */
typealias DocumentUiState = DocumentVaultUiState

/**
 * The copy the file pick (UiActionFunction 26) makes: the upload form open (showUploadDialog is the vault's
 * showUploadForm) with the picked file's uri, name and type and the title it proposes; every other field is kept.
 */
fun DocumentVaultUiState.copy(
    showUploadDialog: Boolean,
    pendingFileUri: Uri?,
    pendingFileName: String,
    pendingMimeType: String,
    title: String,
): DocumentVaultUiState = copy(
    showUploadForm = showUploadDialog,
    pendingFileUri = pendingFileUri,
    pendingFileName = pendingFileName,
    pendingMimeType = pendingMimeType,
    title = title,
)
