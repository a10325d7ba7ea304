/*
 * Starts a coroutine on the view model's viewModelScope each time the action is invoked, with a
 * block built from the view model and the media item. The status value selects a branch, but both
 * branches launch the same block.
 */
package app.ui.screens

import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import com.valtetro.app.data.model.MemorialMedia
import coroutines.CoroutineBuildersKt
import app.family.PhotoViewModel
import functions.ActionCallback

class MediaLaunchAction(val viewModel: PhotoViewModel, val content: MemorialMedia, val status: Int) : ActionCallback {

    override fun invoke(): Any {
        when (this.status) {
            0 -> {
                val media = this.content
                val model = this.viewModel
                // launch receives the scope, a null context argument, the block from i0_2, and the
                // int 3.
                CoroutineBuildersKt.launch(model.viewModelScope, null, i0_2(model, media, null, 9), 3)
                return Unit
            }

            else -> {
                val media = this.content
                val model = this.viewModel
                CoroutineBuildersKt.launch(model.viewModelScope, null, i0_2(model, media, null, 9), 3)
                return Unit
            }
        }
    }
}
