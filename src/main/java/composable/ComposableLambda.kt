package composable

/** The lambda factory (`l1.g_2`) under the name the route graph builds it by. */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : l1.g_2(key, block, tracked)
