/*
 * A modifier element that builds and refreshes a NavigatorNode carrying the given NavController
 * and a fixed weight of 1.0.
 */
package ui.state

import r1.Node
import r2.UploadUiState

internal class ModifierElement(val value: androidx.navigation.NavController?) : UploadUiState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierElement) return false
        return value == other.value
    }

    /**
     * 961 is 31 squared. With the weight fixed at 1.0f, only value changes the hash, which matches
     * equals comparing value alone.
     */
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 961 + 1.0f.hashCode()

    override fun create(): Node = NavigatorNode().apply {
        weight = 1.0f
        navigator = value
    }

    override fun update(node: Node) {
        (node as NavigatorNode).apply {
            weight = 1.0f
            navigator = value
        }
    }
}
