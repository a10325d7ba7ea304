package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement: only the members app code calls. */
object i {
    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = g(space.toFloat())

    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.End. */
    @JvmField
    val b: Arrangement.Horizontal = Arrangement.End

    /** Arrangement.SpaceBetween (HomeContentLambda 5 and 8: a title at the start, its link or button at the end). */
    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
