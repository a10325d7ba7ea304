package b0

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** SizeKt: only the members app code calls. */
object o1_2 {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(dp). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(dp). */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** height, where the call writes it as a whole number. */
    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = e(modifier, height.toFloat())

    /** size, where the call writes it as a whole number. */
    @JvmStatic
    fun k(modifier: Modifier, size: Int): Modifier = k(modifier, size.toFloat())

    @JvmStatic
    fun o(modifier: Modifier, width: Int): Modifier = o(modifier, width.toFloat())
}
