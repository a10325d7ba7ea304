/*
 * Handles values emitted by a flow in one of two modes chosen by kind. Kind 1 stores in a boolean
 * state whether a stored predicate accepts the target's current input and value, and stores false
 * when the emitted flag is false. Otherwise, the value is a relationship change applied to a
 * shared list, and the last remaining entry is animated to in a new coroutine on the given scope.
 */
@file:Suppress("UNCHECKED_CAST")

package app.family

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.anim.ChangeAnimator
import app.change.RelationshipStateChange
import app.state.AppTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Library branches of StateCollector2 (kind 1, and the former default: Compose material3's
// interaction-driven elevation animation), moved out of the build verbatim.
internal class StateCollector2(
    private val owner: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val kind: Int
) {
    suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val resolved = value as Boolean
                val state = owner as MutableState<Boolean>
                val target2 = target as AppTarget
                // The predicate is read from its State on every emit, so the latest function is
                // used. It is not called at all when the flag is false.
                state.value = if (resolved) {
                    val isAuthorized = (extra as State<*>).value as (Any?, Any?) -> Boolean
                    isAuthorized(target2.input.currentValue(), target2.valueState.value)
                } else {
                    false
                }
            }

            else -> {
                val message = value as RelationshipStateChange
                val filters = owner as ArrayList<RelationshipStateChange>
                if (message is RelationshipStateChange.Add) {
                    filters.add(message)
                } else if (message is RelationshipStateChange.Remove) {
                    // Removals delete the wrapped value, not the message itself. ArrayList.remove
                    // drops only the first equal entry and changes nothing if none matches.
                    filters.remove(message.value)
                } else if (message is RelationshipStateChange.AddLink) {
                    filters.add(message)
                } else if (message is RelationshipStateChange.RemoveLink) {
                    filters.remove(message.value)
                } else if (message is RelationshipStateChange.AddSpouse) {
                    filters.add(message)
                } else if (message is RelationshipStateChange.RemoveSpouse) {
                    filters.remove(message.value)
                } else if (message is RelationshipStateChange.RemoveParent) {
                    filters.remove(message.value)
                }
                // For an empty list, lastOrNull gives null, and that null is what animateTo
                // receives.
                val lastChange = filters.lastOrNull()
                (target as CoroutineScope).launch {
                    (extra as ChangeAnimator).animateTo(lastChange)
                }
            }
        }
    }
}
