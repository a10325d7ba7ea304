/*
 * Keeps BranchChatKeyFn.animate's locals across suspension. Resuming stores the result and calls
 * animate again with this object, which then reads its saved fields.
 */
package app.actions2

import coroutines.Continuation2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class LoadContinuation(completion: Continuation<*>?) : Continuation2(completion) {
    var callback: FamilyViewModel? = null
    var source: RecordSource? = null
    var collector: ((Any?) -> Any?)? = null
    var holder: Ref.ObjectRef<MatchOutcome?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this continuation as resumed before re-entering the call.
        this.label = this.label or Int.MIN_VALUE
        // The other arguments are null or zero because the resumed call takes its real inputs from
        // the fields above.
        return BranchChatKeyFn.animate(null, null, 0L, null, this)
    }
}
