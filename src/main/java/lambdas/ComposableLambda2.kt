package lambdas

import app.cel.functions.Composer

/** rememberComposableLambda under the holder name compiled Java calls (`ComposableLambda2.remember`; see l1.l_2.d). */
object ComposableLambda2 {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): l1.g_2 = l1.l_2.d(key, block, composer)
}
