/*
 * Posts an announcement through the view model's repository, and streams the animator duration
 * scale setting as a flow. Posting sets isPosting around the call; success clears the error and
 * draft and reloads the page, while failure stores a described error. The stream registers an
 * observer, emits one reading per channel signal, and unregisters when collection ends.
 */
package app.family

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import app.errors.ErrorMessages.withCause as describeError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

suspend fun postAnnouncement(
    viewModel: MemorialViewModel,
    title: String,
    body: String,
    priority: String,
    pinned: String,
    expiresAt: String
) {
    viewModel.isPosting.value = true
    runCatching {
        viewModel.repository.createAnnouncement(title, body, priority, pinned, expiresAt)
    }.onSuccess {
        viewModel.formError.value = null
        viewModel.draftAnnouncement = null
        viewModel.loadPage(true)
    }.onFailure { throwable ->
        if (throwable is CancellationException) {
            viewModel.isPosting.value = false
            throw throwable
        }
        viewModel.formError.value = describeError("Could not post announcement.", throwable)
    }
    viewModel.isPosting.value = false
}

// Emits the current animator duration scale each time the observer signals a change.
suspend fun FlowCollector<Float>.observeAnimationScale(
    contentResolver: ContentResolver,
    uri: Uri,
    contentObserver: ContentObserver,
    changes: Channel<Unit>,
    context: Context
) {
    contentResolver.registerContentObserver(uri, false, contentObserver)
    try {
        for (change in changes) {
            // Reads 1f when the setting is absent.
            emit(
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
            )
        }
    } finally {
        // Runs when the channel closes, collection is cancelled or emit throws.
        contentResolver.unregisterContentObserver(contentObserver)
    }
}
