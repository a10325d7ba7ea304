/*
 * Holds four captured values and a kind; for kind 0, each call rebuilds the animation in a
 * FloatHolder when its start or end value has changed, and for any other kind it just returns
 * Unit.
 */
package app.actions2

// Library branch of ActionRunner (Compose animation: an InfiniteTransition child animation taking new
// start and end values), moved out of the build verbatim.
class ActionRunner(
    val viewModel: Any?,
    val user: Any?,
    val document: Any?,
    val context: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Stores startValue in viewModel, onClick in user and versionKey in document, which is the
     * layout that invoke reads back.
     */
    constructor(
        startValue: Float,
        versionKey: FloatHolder,
        onClick: Float,
        onBack: LoginAction,
    ) : this(startValue, onClick, versionKey, onBack, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val newVersionKey: Float = this.viewModel as Float
                val holder: FloatHolder = this.document as FloatHolder
                val newOnClick: Float = this.user as Float
                val onBack: LoginAction = this.context as LoginAction
                // Float.equals compares boxed values, so 0.0f and -0.0f count as different and NaN
                // matches NaN; when both values match, nothing is rebuilt.
                if (!newVersionKey.equals(holder.startValue) || !newOnClick.equals(holder.endValue)) {
                    holder.startValue = newVersionKey
                    holder.endValue = newOnClick
                    holder.animation = LoginJob(onBack, BranchChatKeyFn.floatType, newVersionKey, newOnClick, null)
                    holder.parent.refreshState.value = true
                    holder.finished = false
                    holder.restartPending = true
                }
            }
        }
        return Unit
    }
}
