package app.runtime.lambda

/** The lambda factory's made-up name (`ContentLambda(key, block, tracked)`): a real composable lambda. */
class ContentLambda(key: Int, block: Any, tracked: Boolean) : l1.g_2(key, block, tracked)
