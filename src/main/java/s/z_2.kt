/*
 * Adapts untyped calls to Compose's two AnimatedVisibility overloads: the free one in d and the
 * ColumnScope one in b. Both read mask bits 1 to 4 in the same way. For example, 0b1100 keeps the
 * caller's modifier and label but takes the library's enter and exit. The two differ only in their
 * default transitions: d grows and shrinks in both axes with expandIn and shrinkOut, while b
 * changes height only.
 */
package s

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault

/**
 * AnimatedVisibilityKt: [b] is ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label,
 * content); a set default-mask bit (visible 0, modifier 1, enter 2, exit 3, label 4) keeps the
 * parameter's default. [d] is the scope-less AnimatedVisibility(visible, modifier, enter, exit, label, content), the
 * same mask (its defaults fadeIn() + expandIn() and shrinkOut() + fadeOut()).
 */
object z_2 {
    /**
     * Bit 0 is never read, so visible always comes from the argument. For any bit left clear, the
     * matching nullable argument must be non-null, or the !! throws a NullPointerException.
     */
    @JvmStatic
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: b1.k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        AnimatedVisibility(
            visible = visible,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enter = if (default.isDefault(2)) fadeIn() + expandIn() else enter!!,
            exit = if (default.isDefault(3)) shrinkOut() + fadeOut() else exit!!,
            label = if (default.isDefault(4)) "AnimatedVisibility" else label!!,
            content = cast<@Composable AnimatedVisibilityScope.() -> Unit>(content),
        )
    }

    @JvmStatic
    fun b(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: b1.k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        // Putting scope in receiver position picks the ColumnScope member overload rather than the
        // free function that d calls.
        with(scope) {
            // The default enter here fades in while expanding vertically, and the default exit
            // fades out while shrinking vertically.
            AnimatedVisibility(
                visible = visible,
                modifier = if (default.isDefault(1)) Modifier else modifier!!,
                enter = if (default.isDefault(2)) fadeIn() + expandVertically() else enter!!,
                exit = if (default.isDefault(3)) fadeOut() + shrinkVertically() else exit!!,
                label = if (default.isDefault(4)) "AnimatedVisibility" else label!!,
                content = cast<@Composable AnimatedVisibilityScope.() -> Unit>(content),
            )
        }
    }
}
