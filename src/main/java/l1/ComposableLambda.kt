// The composable-lambda factory under the obfuscated names compiled app code uses.
package l1

import androidx.compose.runtime.Composer
import b1.k0_2

/**
 * ComposableLambdaImpl under the name compiled code builds, `g_2(key, block, tracked)`. It restarts
 * and skips as the runtime's own; the app block is called with the Composer wrapped as [k0_2] (the
 * type compiled bodies cast it to). As a value it is a Function2..Function5 of (…, composer,
 * changed), so it can be handed to source-form slots; [b] and [h] are the renamed Function3/4
 * invokes the app calls.
 */
open class g_2(key: Int, block: Any, tracked: Boolean) : ge.e_2, ge.f_2, ge.g_2, ge.h_2 {
    private val impl = LambdaImpls.create(key, tracked, adapt(block))

    /** A new block for the same lambda (rememberComposableLambda's update). */
    fun update(block: Any) = LambdaImpls.update(impl, adapt(block))

    override fun invoke(p1: Any?, p2: Any?): Any? = impl.invoke(real(p1), p2 as Int)

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? = impl.invoke(p1, real(p2), p3 as Int)

    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = impl.invoke(p1, p2, real(p3), p4 as Int)

    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        impl.invoke(p1, p2, p3, real(p4), p5 as Int)

    private companion object {
        fun real(composer: Any?): Composer = when (composer) {
            is k0_2 -> composer.real
            is app.cel.functions.Composer -> composer.real
            else -> composer as Composer
        }

        fun wrap(composer: Composer): k0_2 = k0_2.of(composer)

        /** The block as the runtime calls it (one FunctionN, the block's own arity), handing it the wrapper. */
        @Suppress("UNCHECKED_CAST")
        fun adapt(block: Any): Any = when (block) {
            is Function2<*, *, *> -> Adapter2(block as Function2<Any?, Any?, Any?>)
            is Function3<*, *, *, *> -> Adapter3(block as Function3<Any?, Any?, Any?, Any?>)
            is Function4<*, *, *, *, *> -> Adapter4(block as Function4<Any?, Any?, Any?, Any?, Any?>)
            is Function5<*, *, *, *, *, *> -> Adapter5(block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)
            else -> block
        }
    }

    private class Adapter2(val block: Function2<Any?, Any?, Any?>) : (Composer, Int) -> Any? {
        override fun invoke(c: Composer, changed: Int): Any? = block(wrap(c), changed)
    }

    private class Adapter3(val block: Function3<Any?, Any?, Any?, Any?>) : (Any?, Composer, Int) -> Any? {
        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? = block(p1, wrap(c), changed)
    }

    private class Adapter4(val block: Function4<Any?, Any?, Any?, Any?, Any?>) : (Any?, Any?, Composer, Int) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? = block(p1, p2, wrap(c), changed)
    }

    private class Adapter5(val block: Function5<Any?, Any?, Any?, Any?, Any?, Any?>) :
        (Any?, Any?, Any?, Composer, Int) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
            block(p1, p2, p3, wrap(c), changed)
    }
}

/** ComposableLambdaKt: [d] is rememberComposableLambda(key, tracked = true, block). */
object l_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): g_2 {
        val remembered = composer.rememberedValue()
        if (remembered is g_2) {
            remembered.update(block)
            return remembered
        }
        return g_2(key, block, true).also { composer.updateRememberedValue(it) }
    }

    @JvmStatic
    fun d(key: Int, block: Any, composer: app.cel.functions.Composer): g_2 = d(key, block, composer.real)
}
