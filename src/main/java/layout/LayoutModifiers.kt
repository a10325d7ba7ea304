package layout

import androidx.compose.ui.Modifier

/** Padding and the spacer as app.ui.ContentRenderer calls them: Modifier.padding(all) and Spacer(modifier). */
object LayoutModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = b0.d_2.r(modifier, all)

    @JvmStatic
    fun spacer(composer: runtime.ComposerImpl, modifier: Modifier) = b0.d_2.e(composer.real, modifier)
}
