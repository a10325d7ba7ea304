package app.runtime.lambda

import app.cel.functions.Composer
import app.functions.Callback1

/**
 * The lambda factory for compiled bodies that cast their Composer to [app.cel.functions.Composer]
 * (`Callback1.render`): a real composable lambda (l1.g_2) whose block is handed that wrapper.
 */
object ContentLambdas {
    /**
     * rememberComposableLambda(key, tracked = true, block): a [Callback1] body is handed the wrapper;
     * other bodies get the factory's b1.k0_2.
     */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): l1.g_2 = l1.l_2.d(key, if (block is Callback1) adapt(block) else block, composer.real)

    /** rememberComposableLambda for bodies that all cast their Composer to the wrapper (ComposableLambda2). */
    @JvmStatic
    fun rememberWrapped(key: Int, block: Any, composer: Composer): Any = l1.l_2.d(key, adapt(block), composer.real)

    /** A composable lambda as `ComposableLambda(key, tracked, block)` builds it, unremembered. */
    @JvmStatic
    fun lambda(key: Int, block: Any): l1.g_2 = l1.g_2(key, adapt(block), true)

    @Suppress("UNCHECKED_CAST")
    private fun adapt(block: Any): Any = when (block) {
        is Function2<*, *, *> -> Adapter2(block as Function2<Any?, Any?, Any?>)
        is Function3<*, *, *, *> -> Adapter3(block as Function3<Any?, Any?, Any?, Any?>)
        is Function4<*, *, *, *, *> -> Adapter4(block as Function4<Any?, Any?, Any?, Any?, Any?>)
        else -> block
    }

    /** The wrapper for the Composer l1.g_2 hands on (b1.k0_2, a runtime Composer). */
    private fun wrap(composer: Any?): Composer =
        Composer((composer as? b1.k0_2)?.real ?: composer as androidx.compose.runtime.Composer)

    private class Adapter2(val block: Function2<Any?, Any?, Any?>) : (Any?, Any?) -> Any? {
        override fun invoke(c: Any?, changed: Any?): Any? = block(wrap(c), changed)
    }

    private class Adapter3(val block: Function3<Any?, Any?, Any?, Any?>) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = block(p1, wrap(c), changed)
    }

    private class Adapter4(val block: Function4<Any?, Any?, Any?, Any?, Any?>) : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = block(p1, p2, wrap(c), changed)
    }
}
