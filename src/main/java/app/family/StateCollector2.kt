/*
 * Acts as one FlowCollector class whose emit does one of three jobs picked by kind, with owner,
 * target and extra meaning something different in each. Kind 0 picks the current family member
 * from a member list and seeds the heritage profile. Kind 2 drops values until a predicate first
 * fails. Any other kind, including 3, forwards each value downstream inside a stored coroutine
 * context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.family

import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.threadContextElements

// kind selects which of the collector behaviours below handles each value
internal class StateCollector2(
    private val owner: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kind 2 keeps the shared flag in owner, the downstream in target and the predicate in extra.
     */
    constructor(
        isEmitted: BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(isEmitted, downstream, predicate, 2)

    /**
     * The thread-context elements are worked out once here, so each emit does not have to repeat
     * that work.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(context, threadContextElements(context), emitTo(downstream), 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val currentMember = extra as AppUser
                val repository = owner as HeritageRepository2
                val memberId = target as String
                // A member whose memberId matches is preferred; if none matches, the member
                // claimed by the current user is used; otherwise the value is null.
                var familyMember = (value as List<Member>).firstOrNull { it.memberId == memberId }
                if (familyMember == null) {
                    familyMember = (value as List<Member>).firstOrNull { it.claimedByUserId == currentMember.userId }
                }
                repository.familyMember = familyMember
                val profileState = repository.profileState
                // An existing profile is left alone, so later member lists never overwrite it.
                // While the user is editing, their draft is kept, and the new profile replaces
                // only the shown profile.
                profileState.update { state ->
                    if (!state.hasProfile) {
                        val profile = repository.buildHeritageProfile(currentMember, repository.familyMember)
                        state.copy(
                            profile = profile,
                            profileDraft = if (state.profileEditing) state.profileDraft else profile,
                            loading = false
                        )
                    } else {
                        state
                    }
                }
            }

            2 -> {
                // Forwards every value once the predicate has returned false for the first time.
                val isEmitted = owner as BooleanRef
                val downstream = target as FlowCollector<Any?>
                // Once the flag is set, every later value passes through and the predicate is not
                // called again.
                if (isEmitted.element) {
                    downstream.emit(value)
                    return
                }
                // For example, with the predicate x < 3 on the values 1, 2, 3, 1, the values 1 and
                // 2 are dropped and 3 and 1 are emitted.
                if (!(extra as suspend (Any?) -> Boolean)(value)) {
                    isEmitted.element = true
                    downstream.emit(value)
                }
            }

            else -> {
                // Emits downstream in the stored context without dispatching.
                val context = owner as CoroutineContext
                // This runs the downstream emit in the stored context, using the precomputed
                // thread-context elements, without switching dispatcher.
                withContextUndispatched(context, value, target as Any, extra as suspend (Any?) -> Unit)
            }
        }
    }
}

/**
 * Wraps the downstream collector as the block that the else branch runs.
 */
private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
