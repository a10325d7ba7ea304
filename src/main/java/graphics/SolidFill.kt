package graphics

import androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour under the name compiled Java builds (RequestFormContent's icons). */
class SolidFill(color: Long) {
    @JvmField val brush: SolidColor = y1.o0_2(color)
}
