// material3 composables under the obfuscated holder names compiled app code (b1.k0_2 callers) uses.
package y0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.BoxScope
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color
import b1.k0_2

/** The other Composer wrapper, for the bridges written against it. */
private fun k0_2.asCel() = app.cel.functions.Composer(real)

/** TextKt: [b] is Text(String, ...), the mask counting the real parameters (see app.ui2.Text). */
object ha_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: k0_2, changed: Int, changed1: Int, default: Int,
    ) = app.ui2.Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer.asCel(), changed, changed1, default,
    )
}

/** IconKt: [b] is Icon(imageVector, contentDescription, modifier, tint). */
object i5_2 {
    @JvmStatic
    fun b(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: k0_2, changed: Int,
        default: Int,
    ) = app.ui2.IconViews.AppButton(icon, contentDescription, modifier, tint, composer.asCel(), changed, default)
}

/** BadgeKt: [a] is Badge, [b] BadgedBox (its modifier always the default). */
object y_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: k0_2, changed: Int,
        default: Int,
    ) = composable(composer.asCel()) {
        val container = if (default.isDefault(1)) BadgeDefaults.containerColor else Color(containerColor).toCompose()
        Badge(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            containerColor = container,
            contentColor = if (default.isDefault(2)) androidx.compose.material3.contentColorFor(container)
            else Color(contentColor).toCompose(),
            content = if (default.isDefault(3)) null else cast<@Composable RowScope.() -> Unit>(content),
        )
    }

    @JvmStatic
    fun b(badge: Any, modifier: Modifier?, content: Any, composer: k0_2, changed: Int) = composable(composer.asCel()) {
        BadgedBox(
            badge = cast<@Composable BoxScope.() -> Unit>(badge),
            content = cast<@Composable BoxScope.() -> Unit>(content),
        )
    }
}

/**
 * ChipKt: [b] is AssistChip(onClick, label, modifier, enabled, …); the mask counts the real
 * parameters (modifier 2, enabled 3); the R8-shortened rest (icons, shape, colours, elevation,
 * border) are null at every call and take their defaults.
 */
object y0_2 {
    @JvmStatic
    fun b(
        onClick: () -> Unit, label: Any, modifier: Modifier?, enabled: Boolean, x4: Any?, x5: Any?, x6: Any?, x7: Any?,
        composer: k0_2, changed: Int, default: Int,
    ) = composable(composer.asCel()) {
        androidx.compose.material3.AssistChip(
            onClick = onClick,
            label = cast<@Composable () -> Unit>(label),
            modifier = if (default.isDefault(2)) Modifier else modifier!!,
            enabled = default.isDefault(3) || enabled,
        )
    }

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, …, colors, …); the mask counts the real
     * parameters (modifier 3, enabled 4, colors 8); the R8-shortened rest take their defaults.
     */
    @JvmStatic
    fun e(
        selected: Boolean, onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, x5: Any?,
        colors: androidx.compose.material3.SelectableChipColors?, x7: Any?, x8: Any?, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        androidx.compose.material3.FilterChip(
            selected = selected,
            onClick = { onClick() },
            label = cast<@Composable () -> Unit>(label),
            modifier = if (default.isDefault(3)) Modifier else modifier!!,
            enabled = default.isDefault(4) || enabled,
            colors = if (default.isDefault(8)) androidx.compose.material3.FilterChipDefaults.filterChipColors() else colors!!,
        )
    }
}

/** A merged Function0 group of material3's package; the app's kind 1 selects option [index]. */
class g3_2(private val index: Int, private val kind: Int, private val onSelect: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> onSelect(index)
        }
    }
}

/* TypographyKt's LocalTypography is y0.sb_2.a (sb_2.java), consumed as `composer.j(y0.sb_2.a) as androidx.compose.material3.Typography`. */

val androidx.compose.material3.Typography.i: TextStyle get() = titleSmall
val androidx.compose.material3.Typography.k: TextStyle get() = bodyMedium
val androidx.compose.material3.Typography.m: TextStyle get() = labelLarge
val androidx.compose.material3.Typography.n: TextStyle get() = labelMedium
val androidx.compose.material3.Typography.o: TextStyle get() = labelSmall
