package app.lambda

import app.cel.functions.Composer

/** rememberComposableLambda for bodies cast to app.cel.functions.Composer (see ContentLambdas). */
object ComposableLambda2 {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): Any = app.runtime.lambda.ContentLambdas.rememberWrapped(key, block, composer)
}
