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
)
