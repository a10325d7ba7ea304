package lambdas

import app.cel.functions.Composer

/**
 * The lambda factory under the made-up name Java holders build (README: `l1.g_2`) for bodies that cast their
 * Composer to the wrapper [app.cel.functions.Composer] (PageLambdas' ContentRenderer and ActionDialogLambda).
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : l1.g_2(key, wrapped(block), tracked) {
    private companion object {
        /** The wrapper for the Composer l1.g_2 hands on (b1.k0_2). */
        fun wrap(composer: Any?): Composer = Composer((composer as b1.k0_2).real)

        @Suppress("UNCHECKED_CAST")
        fun wrapped(block: Any): Any = when (block) {
            is Function2<*, *, *> -> { c: Any?, changed: Any? -> (block as Function2<Any?, Any?, Any?>)(wrap(c), changed) }
            is Function3<*, *, *, *> -> { p1: Any?, c: Any?, changed: Any? -> (block as Function3<Any?, Any?, Any?, Any?>)(p1, wrap(c), changed) }
            else -> block
        }
    }
}
