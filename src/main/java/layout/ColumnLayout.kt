package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The column measure policy as app.ui.ContentRenderer's inlined Column asks for it (b0.v_2). */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: runtime.ComposerImpl, changed: Int): MeasurePolicy =
        b0.v_2.a(arrangement, alignment, composer.real, changed)
}
