/*
 * Maps one argument to a value picked by kind, with three shared instances kept in the companion.
 */
package app.ui.state

import kotlin.jvm.internal.Lambda

class SelectorFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                (o as Number).toLong()
                Unit
            }
            1 -> (o as ChatSession).value
            else -> (o as ChatSession).state.read()
        }
    }

    companion object {
        val UnitReturning = SelectorFunction(1, 0)
        val FieldGetter = SelectorFunction(1, 1)
        val NestedFieldGetter = SelectorFunction(1, 2)
    }
}
