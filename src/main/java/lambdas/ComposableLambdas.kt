package lambdas

import app.cel.functions.Composer

/** rememberComposableLambda ([l1.l_2.d]) under the holder name compiled code calls. */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): l1.g_2 = l1.l_2.d(key, block, composer)
}
