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
) {
    /** The success note under the name the memorial page's snackbar reads. */
    val message: String? get() = success

    /** The open slide's position (slideshowIndex). */
    val slideIndex: Int get() = slideshowIndex

    /** The upload form's caption (uploadCaption). */
    val caption: String get() = uploadCaption

    /** The memorial's member under the name the tribute's post (ViewModelActionDispatcher kind 5) reads. */
    val selectedMember: Member? get() = member

    /** The open slide's position under the name the slideshow's next step (ChatActionDispatcher's else) reads. */
    val selectedIndex: Int get() = slideshowIndex

    companion object {
        /**
         * copy as the Java collectors call it: the current state, one value per field, then a mask in
         * which a set bit i keeps field i as it is (bit 0 member ... bit 16 success).
         */
        @JvmStatic
        fun copy(
            s: MemorialDetailUiState, member: Member?, photos: List<Any>?, slides: List<Any>?, tributes: List<Any>?,
            isLoading: Boolean, isUploading: Boolean, showUploadForm: Boolean, uploadCaption: String?, uploadType: String?,
            pendingUri: android.net.Uri?, pendingFileName: String?, tributeInput: String?, isSubmitting: Boolean,
            slideshowIndex: Int, showSlideshow: Boolean, error: String?, success: String?, mask: Int,
        ): MemorialDetailUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return MemorialDetailUiState(
                member = if (keep(0)) s.member else member,
                photos = if (keep(1)) s.photos else photos!!,
                slides = if (keep(2)) s.slides else slides!!,
                tributes = if (keep(3)) s.tributes else tributes!!,
                isLoading = if (keep(4)) s.isLoading else isLoading,
                isUploading = if (keep(5)) s.isUploading else isUploading,
                showUploadForm = if (keep(6)) s.showUploadForm else showUploadForm,
                uploadCaption = if (keep(7)) s.uploadCaption else uploadCaption!!,
                uploadType = if (keep(8)) s.uploadType else uploadType!!,
                pendingUri = if (keep(9)) s.pendingUri else pendingUri,
                pendingFileName = if (keep(10)) s.pendingFileName else pendingFileName!!,
                tributeInput = if (keep(11)) s.tributeInput else tributeInput!!,
                isSubmitting = if (keep(12)) s.isSubmitting else isSubmitting,
                slideshowIndex = if (keep(13)) s.slideshowIndex else slideshowIndex,
                showSlideshow = if (keep(14)) s.showSlideshow else showSlideshow,
                error = if (keep(15)) s.error else error,
                success = if (keep(16)) s.success else success,
            )
        }

        /** [copy] under the name the slideshow's close and next (ChatActionDispatcher 28 and else) call it. */
        @JvmStatic
        fun copyWith(
            s: MemorialDetailUiState, member: Member?, photos: List<Any>?, slides: List<Any>?, tributes: List<Any>?,
            isLoading: Boolean, isUploading: Boolean, showUploadForm: Boolean, uploadCaption: String?, uploadType: String?,
            pendingUri: android.net.Uri?, pendingFileName: String?, tributeInput: String?, isSubmitting: Boolean,
            slideshowIndex: Int, showSlideshow: Boolean, error: String?, success: String?, mask: Int,
        ): MemorialDetailUiState = copy(s, member, photos, slides, tributes, isLoading, isUploading, showUploadForm,
            uploadCaption, uploadType, pendingUri, pendingFileName, tributeInput, isSubmitting, slideshowIndex,
            showSlideshow, error, success, mask)
    }
}

/**
 * copy as the tribute's save (SuspendTask kind 7) calls it: [tributeMessage] is the draft (tributeInput),
 * [errorMessage] and [successMessage] the error and success notes.
 */
fun MemorialDetailUiState.copy(
    isSubmitting: Boolean = this.isSubmitting,
    errorMessage: String? = error,
    successMessage: String? = success,
    tributeMessage: String = tributeInput,
): MemorialDetailUiState =
    copy(isSubmitting = isSubmitting, error = errorMessage, success = successMessage, tributeInput = tributeMessage)
