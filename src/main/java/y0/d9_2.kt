/*
 * Bridges the clickable and plain material3 Surface overloads for compiled callers, turning packed
 * colours, float elevations and nullable objects into Compose values. Each parameter follows one
 * bit of the default mask. When that bit is clear, the caller's value is used, and a non-null
 * modifier and shape are then required because they are unwrapped with !!. Both run inside
 * app.bridge.composable with the caller's composer and cast the untyped content to a composable
 * lambda.
 */
package y0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color
import b1.k0_2

/** SurfaceKt: only the members app code calls. */
object d9_2 {
    /**
     * The clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
     * shadowElevation, border, interactionSource, content); colours packed; a set default bit keeps the real default.
     */
    @JvmStatic
    fun c(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        // The surface colour is settled first because the default content colour is derived from
        // it. contentColorFor gives the theme surface its matching on-colour, and gives a custom
        // colour outside the scheme the ambient content colour.
        val surfaceColor = if (default.isDefault(4)) MaterialTheme.colorScheme.surface else Color(color).toCompose()
        // onClick is wrapped because the caller's lambda returns Any? while Surface expects a
        // Unit-returning one. Bit 0 belongs to onClick, so modifier starts at bit 1, and the
        // elevations drop to 0.dp when bits 6 and 7 are set.
        Surface(
            onClick = { onClick() },
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = if (default.isDefault(2)) true else enabled,
            shape = if (default.isDefault(3)) RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (default.isDefault(5)) contentColorFor(surfaceColor) else Color(contentColor).toCompose(),
            tonalElevation = if (default.isDefault(6)) 0.dp else tonalElevation.dp,
            shadowElevation = if (default.isDefault(7)) 0.dp else shadowElevation.dp,
            border = if (default.isDefault(8)) null else border,
            interactionSource = if (default.isDefault(9)) null else interactionSource,
            content = cast<@Composable () -> Unit>(content),
        )
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content);
     * colours packed; a set default bit keeps the real default.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        // In this overload the bits start at 0 with modifier, so colour is bit 2 and content
        // colour is bit 3, two below their places in the clickable form.
        val surfaceColor = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else Color(color).toCompose()
        // For example, a mask of 0b1111011, with every bit set except bit 2, paints the caller's
        // colour and lets contentColorFor pick the content colour for it. Every other parameter
        // keeps its Surface default.
        Surface(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            shape = if (default.isDefault(1)) RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (default.isDefault(3)) contentColorFor(surfaceColor) else Color(contentColor).toCompose(),
            tonalElevation = if (default.isDefault(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (default.isDefault(5)) 0.dp else shadowElevation.dp,
            border = if (default.isDefault(6)) null else border,
            content = cast<@Composable () -> Unit>(content),
        )
    }
}
