/*
 * For kind 0, reports whether the target is not at rest: its target differs from the current
 * source value, its timed record has a start time, or an update is pending. Other kinds return the
 * resolved value.
 */
package app.actions2

import snapshot.SnapshotReader
import state.TimedRecord

class StateChangeCheck(
    val owner: ActionTarget,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> !(owner.targetState.value == owner.source.current()
                && (SnapshotReader.read(owner.timeState.record, owner.timeState) as TimedRecord).startTime == Long.MIN_VALUE
                && !(owner.pendingState.value as Boolean))
            else -> owner.resolveValue()
        }
}
