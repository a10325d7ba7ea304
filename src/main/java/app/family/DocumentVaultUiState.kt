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
         * The copy the Java view model calls, with its default mask: [copyWith] (its callers clear only
         * bits 1..5: filteredDocuments, activeFilter, isLoading, hasMore, isLoadingMore).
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
        ): DocumentVaultUiState =
            copyWith(state, filteredDocuments, activeFilter, isLoading, hasMore, isLoadingMore, a5 as Uri?, a6 as String?,
                a7 as String?, a8 as String?, a9 as String?, a10 as DocumentType?, a11 as String?, a12 as String?, mask)

        /**
         * The thirteen-value copy ChatActionDispatcher kinds 22 and 23 call: a clear bit i of [mask] sets field i (in
         * declaration order). The values are filteredDocuments, activeFilter, isLoading, hasMore and isLoadingMore (bits
         * 1-5), then the object fields in order: pendingFileUri, pendingFileName, pendingMimeType, title, description,
         * type (bits 8-13), error and success (16, 17). The flags that have no value here (isUploading, showUploadForm,
         * isAdminOnly, newIsPrivate: bits 6, 7, 14, 15) are cleared by a clear bit, as kind 22 shuts and resets the
         * upload form; documents (bit 0) is kept.
         */
        @JvmStatic
        fun copyWith(
            state: DocumentVaultUiState,
            filteredDocuments: List<DocumentEntity>?,
            activeFilter: DocumentType?,
            isLoading: Boolean,
            hasMore: Boolean,
            isLoadingMore: Boolean,
            pendingFileUri: Uri?,
            pendingFileName: String?,
            pendingMimeType: String?,
            title: String?,
            description: String?,
            type: DocumentType?,
            error: String?,
            success: String?,
            mask: Int,
        ): DocumentVaultUiState {
            fun takes(bit: Int) = mask and (1 shl bit) == 0
            return state.copy(
                filteredDocuments = if (takes(1)) filteredDocuments.orEmpty() else state.filteredDocuments,
                activeFilter = if (takes(2)) activeFilter else state.activeFilter,
                isLoading = if (takes(3)) isLoading else state.isLoading,
                hasMore = if (takes(4)) hasMore else state.hasMore,
                isLoadingMore = if (takes(5)) isLoadingMore else state.isLoadingMore,
                isUploading = if (takes(6)) false else state.isUploading,
                showUploadForm = if (takes(7)) false else state.showUploadForm,
                pendingFileUri = if (takes(8)) pendingFileUri else state.pendingFileUri,
                pendingFileName = if (takes(9)) pendingFileName.orEmpty() else state.pendingFileName,
                pendingMimeType = if (takes(10)) pendingMimeType.orEmpty() else state.pendingMimeType,
                title = if (takes(11)) title.orEmpty() else state.title,
                description = if (takes(12)) description.orEmpty() else state.description,
                type = if (takes(13)) type ?: DocumentType.OTHER else state.type,
                isAdminOnly = if (takes(14)) false else state.isAdminOnly,
                newIsPrivate = if (takes(15)) false else state.newIsPrivate,
                error = if (takes(16)) error else state.error,
                success = if (takes(17)) success else state.success,
            )
        }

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
