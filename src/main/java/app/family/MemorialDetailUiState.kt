package app.family

import com.valtetro.app.core.model.Member

/**
 * Starts with loading on and no member, so the screen shows loading until data arrives. Uploads
 * default to PHOTO.
 */
data class MemorialDetailUiState(
    val member: Member? = null,
    val photos: List<Any> = emptyList(),
    val slides: List<Any> = emptyList(),
    val tributes: List<Any> = emptyList(),
    val isLoading: Boolean = true,
    val isUploading: Boolean = false,
    val showUploadForm: Boolean = false,
    val uploadCaption: String = "",
    val uploadType: String = "PHOTO",
    val pendingUri: android.net.Uri? = null,
    val pendingFileName: String = "",
    val tributeInput: String = "",
    val isSubmitting: Boolean = false,
    val slideshowIndex: Int = 0,
    val showSlideshow: Boolean = false,
    val error: String? = null,
    val success: String? = null
)
