/*
 * Lets callers holding a raw Composer build a vertically scrolling modifier. The state from
 * rememberScrollState is the one passed to verticalScroll.
 */
package scrollbase

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Scrolling under the made-up names the vault's upload form uses. */
object ScrollModifiers {
    /**
     * The state is remembered in the composition, so the scroll position outlives recomposition.
     */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = app.bridge.composable(composer) { rememberScrollState() }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
