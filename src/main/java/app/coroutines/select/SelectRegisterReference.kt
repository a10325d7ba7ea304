/*
 * Acts as a three-argument function object that registers a select timeout clause: it either
 * completes the select at once or schedules a timer that later tries to select the clause with a
 * Unit result.
 */
package app.coroutines.select

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay

class SelectRegisterReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val clause = p0 as SelectBuilder
        val select = p1 as SelectInstance<*>
        val timeoutMillis = clause.timeoutMillis
        if (timeoutMillis <= 0L) {
            // A non-positive timeout selects immediately during registration
            (select as SelectImplementation<*>).result = Unit
            return Unit
        }
        // When the timer fires, this offers the clause to the select with Unit as its value.
        val action = Runnable { select.trySelect(clause, Unit) }
        val implementation = select as SelectImplementation<*>
        val context = implementation.context
        // The returned handle is kept on the select implementation.
        implementation.timeoutHandle = context.delay.invokeOnTimeout(timeoutMillis, action, context)
        return Unit
    }

    companion object {
        /**
         * One shared instance; arity 3 matches Function3.
         */
        @JvmField
        val INSTANCE = SelectRegisterReference(
            3,
            SelectBuilder::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
