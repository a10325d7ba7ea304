/*
 * Two suspending collectors for a PhotoViewModel. Each streams one member's memorial or media from
 * the repository into the view model's state, and a stream failure writes a user message to error
 * and ends that collection.
 */
package app.family

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

suspend fun PhotoViewModel.memberAction(familyId: String?, memberId: String) {
    repository.memorialFlow(familyId, memberId)
        .catch { error ->
            mutableState.update { it.copy(error = error.userMessage()) }
        }
        .collect { memorial ->
            mutableState.update { it.copy(memorial = memorial) }
        }
}

suspend fun PhotoViewModel.memberMedia(familyId: String?, memberId: String) {
    repository.mediaFlow(familyId, memberId)
        .catch { error ->
            mutableState.update { it.copy(error = error.userMessage()) }
        }
        .collect { media ->
            mutableState.update { it.copy(media = media) }
        }
}
