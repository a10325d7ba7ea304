package app.composables

import app.cel.functions.Composer

/**
 * rememberComposableLambda under the holder name compiled Java (app.ui.screens.ScreenLambda 0) calls, for bodies that cast
 * their Composer to b1.k0_2 (ActionButtonContent): see app.runtime.lambda.ContentLambdas.remember.
 */
object ComposableLambda2 {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): l1.g_2 = app.runtime.lambda.ContentLambdas.remember(key, block, composer)
}
