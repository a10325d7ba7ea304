/*
 * Routes untyped calls into Compose's AnimatedContent. A spec returning a ContentTransform built
 * with c is passed to a, which uses the mask to choose, per parameter, the argument given or the
 * library default before composing with the given composer.
 */
package s

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault

/** AnimatedContentKt: [c] is togetherWith, [a] AnimatedContent (a default-mask bit keeps the parameter's default). */
object k_2 {
    /**
     * Joins one enter and one exit transition into the ContentTransform that a's transitionSpec
     * must return.
     */
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    @JvmStatic
    fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: (Any?) -> Any?, contentAlignment: Alignment?, label: String,
        contentKey: ((Any?) -> Any?)?, content: Any, composer: b1.k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        // Only bits 1, 3 and 5 are read, so targetState, transitionSpec and label are always taken
        // as passed. With bit 3 clear, a null contentAlignment throws at the !!. The default key
        // is the state itself, and a spec returning anything but a ContentTransform fails the
        // cast.
        AnimatedContent(
            targetState = targetState,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            transitionSpec = { transitionSpec(this) as ContentTransform },
            contentAlignment = if (default.isDefault(3)) Alignment.TopStart else contentAlignment!!,
            label = label,
            contentKey = if (default.isDefault(5)) { it -> it } else contentKey!!,
            content = cast<@Composable AnimatedContentScope.(Any?) -> Unit>(content),
        )
    }
}
