package app.family

import app.bridge.cast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch

/**
 * The memorial detail's member listener, as AppStateCoroutine 10 launches it: the member into the state
 * (MemorialStateCollector 0), a failure as its message (MemorialLoader 0).
 */
internal class MemberDetailLoadCoroutine(
    private val viewModel: PhotoViewModel,
    private val memberId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun run() {
        viewModel.memberFlow(memberId).catch(cast(MemorialLoader(viewModel, null, 0)))
            .collect(MemorialStateCollector(viewModel, 0))
    }
}

/**
 * The memorial detail's media (kind 0) and tributes (kind 1) listeners, as AppStateCoroutine 10 launches
 * them: each list into the state (MemorialStateCollector 1, 2), a failure as its message (MemorialLoader 1, 2).
 */
internal class MemberFamilyLoadCoroutine(
    private val viewModel: PhotoViewModel,
    private val familyId: String,
    private val memberId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun run() {
        if (kind == 0) {
            viewModel.repository.mediaFlow(familyId, memberId).catch(cast(MemorialLoader(viewModel, null, 1)))
                .collect(MemorialStateCollector(viewModel, 1))
        } else {
            viewModel.repository.tributesFlow(familyId, memberId).catch(cast(MemorialLoader(viewModel, null, 2)))
                .collect(MemorialStateCollector(viewModel, 2))
        }
    }
}
