// The lambda factory under the made-up names the document vault's upload form (DocumentScreenContent) uses.
package composables

import androidx.compose.runtime.Composer

/** A compiled composable lambda (the factory's [l1.g_2]). */
typealias ComposableBlock = l1.g_2

object ComposableBlocks {
    /** rememberComposableLambda(key, block), as [l1.l_2.d]. */
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: Composer): ComposableBlock = l1.l_2.d(key, block, composer)
}
