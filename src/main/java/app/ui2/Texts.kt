/*
 * Exposes material3's Text, Icon and indeterminate LinearProgressIndicator as static methods with
 * flat, positional argument lists, plus two Typography style accessors. Colours arrive as packed
 * Longs and are converted with Color(...).toCompose(). The Icon and progress calls run inside
 * composable(composer), so the composer passed in drives them.
 */
package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.bridge.isDefault
import app.cel.functions.Composer
import app.graphics.Color

/** material3's Text under the holder name compiled code calls it by (see [Text]). */
object Texts {
    /**
     * All 17 arguments, including both changed masks and the default mask, pass through in the
     * same order to the package-level Text, which does all the decoding.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.ui2.Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer, changed, changed1, default,
    )
}

/** material3's Icon(imageVector) as compiled code calls it (modifier 2, tint 3 by the mask). */
object IconViews {
    @JvmStatic
    fun AppButton(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = composable(composer) {
        // A set bit 2 uses plain Modifier and never reads modifier; a clear bit 2 needs a non-null
        // modifier, or the !! throws. A set bit 3 tints with LocalContentColor, so default = 12
        // (bits 2 and 3) uses both defaults.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = if (default.isDefault(2)) Modifier else modifier!!,
            tint = if (default.isDefault(3)) LocalContentColor.current else Color(tint).toCompose(),
        )
    }
}

/** material3's indeterminate LinearProgressIndicator, all arguments given (stroke cap as its packed Int). */
object ProgressIndicators {
    @JvmStatic
    fun AnimatedFade(
        modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer,
        changed: Int,
    ) = composable(composer) {
        // Both colours and the gap size are always applied. The gap size is read as dp.
        LinearProgressIndicator(
            modifier = modifier,
            color = Color(color).toCompose(),
            trackColor = Color(trackColor).toCompose(),
            strokeCap = when (strokeCap) {
                // Packed 1 is Round and 2 is Square; 0 and any other value fall through to Butt.
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
            gapSize = gapSize.dp,
        )
    }
}

/** Typography's small and body text under the names compiled code reads. */
val Typography.smallText: TextStyle get() = bodySmall
/**
 * bodyText maps to bodyMedium, alongside smallText's bodySmall.
 */
val Typography.bodyText: TextStyle get() = bodyMedium
