// material3's Card, colour scheme and typography under the obfuscated names compiled app code (b1.k0_2 callers) uses.
package y0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color
import b1.k0_2

/** CardKt: [d] is Card(modifier, shape, colors, elevation, border, content), the mask counting those; [u] cardColors(containerColor). */
object d7 {
    @JvmStatic
    fun d(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        Card(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            shape = if (default.isDefault(1)) CardDefaults.shape else shape!!,
            colors = if (default.isDefault(2)) CardDefaults.cardColors() else colors!!,
            elevation = if (default.isDefault(3)) CardDefaults.cardElevation() else elevation!!,
            border = if (default.isDefault(4)) null else border,
            content = cast<@Composable ColumnScope.() -> Unit>(content),
        )
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content): a set default bit keeps the real default. */
    @JvmStatic
    fun h(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        IconButton(
            onClick = onClick,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = if (default.isDefault(2)) true else enabled,
            colors = if (default.isDefault(3)) IconButtonDefaults.iconButtonColors() else colors!!,
            interactionSource = if (default.isDefault(4)) null else interactionSource,
            content = cast<@Composable () -> Unit>(content),
        )
    }

    @JvmStatic
    fun u(containerColor: Long, composer: k0_2, changed: Int): CardColors =
        composable(composer) { CardDefaults.cardColors(containerColor = Color(containerColor).toCompose()) }
}

/* Typography (rb_2, in Material3.kt): its styles by R8's field names below. */
val Typography.h: TextStyle get() = titleMedium
val Typography.j: TextStyle get() = bodyLarge
val Typography.l: TextStyle get() = bodySmall

/** ColorScheme: the runtime's own object is cast to it; [s] is onSurfaceVariant, packed. */
typealias h1_2 = ColorScheme

val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
