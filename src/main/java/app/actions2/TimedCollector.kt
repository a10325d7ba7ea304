/*
 * Frame callback that treats its argument as a Long frame time and hands it, with the captured
 * values, to BranchChatKeyFn.onFrame.
 */
package app.actions2

import kotlin.jvm.internal.Ref

class TimedCollector(
    val holder: Ref.ObjectRef<MatchOutcome?>,
    val limit: Float,
    val source: RecordSource,
    val callback: FamilyViewModel,
    val next: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val j: Long = value as Long
        // The holder must be filled before the first frame arrives, or the !! throws.
        BranchChatKeyFn.onFrame(holder.element!!, j, limit, source, callback, next)
        return Unit
    }
}
