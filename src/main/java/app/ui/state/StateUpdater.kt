package app.ui.state

import app.ui.callback.StateCallback

/** Bound reference that forwards a [ChatSession] to the receiving [StateCallback]. */
class StateUpdater(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String?,
    signature: String?
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // A non-ChatSession argument throws before the callback runs; the call always returns
        // Unit.
        val g = o as ChatSession

        (a as StateCallback).update(g)
        return Unit
    }
}
