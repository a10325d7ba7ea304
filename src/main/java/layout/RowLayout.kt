package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The row measure policy as app.ui.ContentRenderer's inlined Row asks for it (b0.j1_2). */
object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: runtime.ComposerImpl, changed: Int): MeasurePolicy =
        b0.j1_2.a(arrangement, alignment, composer.real, changed)
}
