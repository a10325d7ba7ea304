/*
 * Debounces one of MemberSearchViewModel2's input flows and reruns the matching search once input
 * settles; the class wraps this as a suspend block the view model can launch.
 */
package app.family

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun DelayedRefresh(owner: MemberSearchViewModel2, kind: Int) {
    val state = if (kind == 0) owner.queryState else owner.hintState
    // Kind 0 waits for 800 ms of quiet, and any other kind waits 400 ms.
    val delayMs = if (kind == 0) 800L else 400L
    // Because distinctUntilChanged runs after the debounce, a settled value equal to the one that
    // last triggered a search does not start another.
    state.debounce(delayMs).distinctUntilChanged().collect {
        if (kind == 0) owner.runSearch() else owner.runDraftHintSearch()
    }
}

/** The input collector above as the block MemberSearchViewModel2 launches (kind 0 the code, else the parent query). */
class DelayedRefresh(
    private val owner: MemberSearchViewModel2,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedRefresh(owner, kind)
}
