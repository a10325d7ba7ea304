package androidx.lifecycle

import app.family.PhotoViewModel
import com.valtetro.app.data.model.MemorialMedia
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The merged suspend lambda i0_2 as MediaLaunchAction launches it (kind 9): removes a memorial photo or
 * slide (its close button, once confirmed); the media listener then drops it.
 */
class i0_2(
    private val viewModel: PhotoViewModel,
    private val media: MemorialMedia,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> viewModel.removeMedia(media)
        }
    }
}
