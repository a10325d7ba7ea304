package y1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** ui.graphics' merged top-level values: only those app code reads. */
object y_2 {
    @JvmField
    val b: Shape = RectangleShape

    /** Color(argb) as the packed Color long. */
    @JvmStatic
    fun d(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
