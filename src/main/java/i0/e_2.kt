package i0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt: only the members app code calls. */
object e_2 {
    /** CircleShape. */
    @JvmField
    val a: Shape = CircleShape

    /** RoundedCornerShape(50 percent): a pill. */
    @JvmStatic
    fun a(): Shape = RoundedCornerShape(50)

    /** RoundedCornerShape(size dp). */
    @JvmStatic
    fun b(size: Float): Shape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun b(size: Int): Shape = b(size.toFloat())
}
