package y1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour, as compiled app code builds it. */
fun o0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
