package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.bridge.composable
import app.components.BannerCard
import app.family.BranchNode

/**
 * Binds one branch node to two callbacks for BannerCard: a tap selects the node, the toggle hands
 * it to [onValueChange]. As a compiled lambda block it takes (scope, composer, changed).
 */
class AnimatedVisibilityContent(
    private val item: BranchNode,
    private val transitionState: MutableState<BranchNode?>,
    private val onValueChange: (BranchNode) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        composable(composer as b1.k0_2) { (scope as AnimatedVisibilityScope).Content() }

    @Composable
    fun AnimatedVisibilityScope.Content() {
        BannerCard(
            item,
            { transitionState.value = item },
            { onValueChange(item) },
        )
    }
}
