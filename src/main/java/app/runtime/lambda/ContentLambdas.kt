package app.runtime.lambda

import app.cel.functions.Composer
import app.functions.Callback1

/**
 * rememberComposableLambda (l1.l_2.d) under the holder name compiled app code calls. A [Callback1] body
 * casts its composer to this wrapper (app.cel.functions.Composer), so it is handed one; other bodies get
 * the factory's b1.k0_2.
 */
object ContentLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): l1.g_2 =
        l1.l_2.d(key, if (block is Callback1) WrapperBody(block) else block, composer)

    private class WrapperBody(val body: Callback1) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            body.render(scope ?: Unit, Composer((composer as b1.k0_2).real), changed as Int)
    }
}
