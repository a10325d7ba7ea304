package app.lambda

/** The lambda factory (`l1.g_2`) under the name the singleton holders build it by. */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : l1.g_2(key, block, tracked)
