// material3 values and composables under the obfuscated names compiled admin code (b1.k0_2 callers) uses.
package y0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color
import b1.k0_2

/** ProgressIndicatorKt: [a] CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
object b7_2 {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        CircularProgressIndicator(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else Color(color).toCompose(),
            strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor).toCompose(),
            strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            gapSize = if (default.isDefault(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }
}

/** The material3 Typography, as compiled code casts the typography local's value. */
typealias rb_2 = Typography

/** Typography's styles under R8's field names (the 15 base styles a..o in declaration order). */
val Typography.g: TextStyle get() = titleLarge
val Typography.n: TextStyle get() = labelMedium

/** TypographyKt: [a] LocalTypography. */
@Suppress("UNCHECKED_CAST")
object sb_2 {
    @JvmField val a: CompositionLocal<Typography> = app.ui2.AppTypographyLocal.local as CompositionLocal<Typography>
}

/** The material3 ColorScheme, as compiled code casts the colour scheme local's value. */
typealias h1_2 = ColorScheme

/** ColorScheme's colours under R8's field names, packed. */
val ColorScheme.w: Long get() = error.value.toLong()

/** material3's DatePickerState, as compiled code holds it. */
typealias m3_2 = androidx.compose.material3.DatePickerState

/** DatePickerState's selected date (UTC millis), or null, under R8's name. */
fun androidx.compose.material3.DatePickerState.b(): Long? = selectedDateMillis
