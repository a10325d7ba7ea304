package y1

import androidx.compose.ui.graphics.Color

/** Color's companion constants and copy, packed as longs: only those app code reads. */
object r_2 {
    /** Color.Transparent. */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    /** Color.Black. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.White. */
    @JvmField
    val c: Long = Color.White.value.toLong()

    /** Color.Unspecified (16). */
    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    /** Color(color).copy(alpha = alpha), packed. */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
