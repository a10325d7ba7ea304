package app.family

import android.net.Uri
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.FamilyDocument as DocumentEntity

/**
 * Full UI state for the Document Vault screen.
 */
data class DocumentVaultUiState(
    val documents:         List<DocumentEntity>  = emptyList(),
    val filteredDocuments: List<DocumentEntity>  = emptyList(),
    val activeFilter:      DocumentType?         = null,
    val isLoading:         Boolean               = false,
    val hasMore:           Boolean               = false,
    val isLoadingMore:     Boolean               = false,
    val isUploading:       Boolean               = false,
    val showUploadForm:    Boolean               = false,
    // Upload form state
    val pendingFileUri:    Uri?                  = null,
    val pendingFileName:   String                = "",
    val pendingMimeType:   String                = "",
    val title:             String                = "",
    val description:       String                = "",
    val type:              DocumentType          = DocumentType.OTHER,
    val isAdminOnly:       Boolean               = false,
    val newIsPrivate:      Boolean               = false,
    val error:             String?               = null,
    val success:           String?               = null,
) {
    /** The picked file's name, as the upload form (DocumentScreenContent kind 3) shows it. */
    val fileName: String get() = pendingFileName

    companion object {
        /**
         * The copy the Java view model calls, with its default mask: a clear bit 1..5 takes the
         * matching argument (filteredDocuments, activeFilter, isLoading, hasMore, isLoadingMore);
         * every other field is kept.
         */
        @JvmStatic
        fun copy(
            state: DocumentVaultUiState,
            filteredDocuments: List<DocumentEntity>?,
            activeFilter: DocumentType?,
            isLoading: Boolean,
            hasMore: Boolean,
            isLoadingMore: Boolean,
            a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?,
            mask: Int,
        ): DocumentVaultUiState = state.copy(
            filteredDocuments = if (mask and 2 == 0) filteredDocuments.orEmpty() else state.filteredDocuments,
            activeFilter = if (mask and 4 == 0) activeFilter else state.activeFilter,
            isLoading = if (mask and 8 == 0) isLoading else state.isLoading,
            hasMore = if (mask and 16 == 0) hasMore else state.hasMore,
            isLoadingMore = if (mask and 32 == 0) isLoadingMore else state.isLoadingMore,
        )

        /** The same copy under the synthetic name the list collector calls. */
        @JvmStatic
        fun `copy$default`(
            state: DocumentVaultUiState,
            filteredDocuments: List<DocumentEntity>?,
            activeFilter: DocumentType?,
            isLoading: Boolean,
            hasMore: Boolean,
            isLoadingMore: Boolean,
            a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?,
            mask: Int,
        ): DocumentVaultUiState =
            copy(state, filteredDocuments, activeFilter, isLoading, hasMore, isLoadingMore, a5, a6, a7, a8, a9, a10, a11, a12, mask)
    }
}
