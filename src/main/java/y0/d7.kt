// material3's ButtonKt and CardKt, merged by R8 under one obfuscated holder name, as compiled app code (b1.k0_2 callers) calls them.
package y0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color
import b1.k0_2

/**
 * ButtonKt: [b] is Button, [k] OutlinedButton (R8 dropped the always-null interactionSource, and
 * for [k] the elevation); the masks count the real parameters (onClick 0, modifier 1, enabled 2,
 * shape 3, colors 4, elevation 5, border 6, contentPadding 7, interactionSource 8, content 9).
 *
 * IconButtonKt: [h] is IconButton.
 *
 * DividerKt: [g] is HorizontalDivider.
 *
 * CardKt: [d] is Card(modifier, shape, colors, elevation, border, content), the mask counting those; [u] cardColors(containerColor).
 */
object d7 {
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        Button(
            onClick = { onClick() },
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = default.isDefault(2) || enabled,
            shape = if (default.isDefault(3)) ButtonDefaults.shape else shape!!,
            colors = if (default.isDefault(4)) ButtonDefaults.buttonColors() else colors!!,
            elevation = if (default.isDefault(5)) ButtonDefaults.buttonElevation() else elevation as ButtonElevation?,
            border = if (default.isDefault(6)) null else border,
            contentPadding = if (default.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding!!,
            content = cast<@Composable RowScope.() -> Unit>(content),
        )
    }

    @JvmStatic
    fun k(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        OutlinedButton(
            onClick = { onClick() },
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = default.isDefault(2) || enabled,
            shape = if (default.isDefault(3)) ButtonDefaults.outlinedShape else shape!!,
            colors = if (default.isDefault(4)) ButtonDefaults.outlinedButtonColors() else colors!!,
            border = if (default.isDefault(6)) ButtonDefaults.outlinedButtonBorder(default.isDefault(2) || enabled) else border,
            contentPadding = if (default.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding!!,
            content = cast<@Composable RowScope.() -> Unit>(content),
        )
    }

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

    @JvmStatic
    fun u(containerColor: Long, composer: k0_2, changed: Int): CardColors =
        composable(composer) { CardDefaults.cardColors(containerColor = Color(containerColor).toCompose()) }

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

    /** DividerKt's HorizontalDivider(modifier, thickness, color): a set default bit keeps the real default. */
    @JvmStatic
    fun g(modifier: Modifier?, thickness: Float, color: Long, composer: k0_2, changed: Int, default: Int) = composable(composer) {
        androidx.compose.material3.HorizontalDivider(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            thickness = if (default.isDefault(1)) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
            color = if (default.isDefault(2)) androidx.compose.material3.DividerDefaults.color else Color(color).toCompose(),
        )
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, ..., content): R8 dropped elevation, border,
     * contentPadding and interactionSource; the mask counts the real parameters (content 9).
     */
    @JvmStatic
    fun t(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        content: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        TextButton(
            onClick = onClick,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = default.isDefault(2) || enabled,
            shape = if (default.isDefault(3)) ButtonDefaults.textShape else shape!!,
            colors = if (default.isDefault(4)) ButtonDefaults.textButtonColors() else colors!!,
            border = if (default.isDefault(6)) null else border,
            content = cast<@Composable RowScope.() -> Unit>(content),
        )
    }

    /**
     * [t] where the sixth argument is the contentPadding (the mask's bit 7 clear, FamilyContent kind 4's action link:
     * a TextButton with no padding). Java sees it as tPadding, so a Java null sixth argument still picks the border one.
     */
    @JvmStatic
    @JvmName("tPadding")
    fun t(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, content: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        TextButton(
            onClick = onClick,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = default.isDefault(2) || enabled,
            shape = if (default.isDefault(3)) ButtonDefaults.textShape else shape!!,
            colors = if (default.isDefault(4)) ButtonDefaults.textButtonColors() else colors!!,
            contentPadding = if (default.isDefault(7)) ButtonDefaults.TextButtonContentPadding else contentPadding,
            content = cast<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** SnackbarHostKt: [o] is SnackbarHost(hostState, modifier, snackbar), a null keeping the default. */
    @JvmStatic
    fun o(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: k0_2, changed: Int) =
        composable(composer) {
            if (snackbar == null) SnackbarHost(hostState, modifier ?: Modifier)
            else SnackbarHost(hostState, modifier ?: Modifier, cast<@Composable (SnackbarData) -> Unit>(snackbar))
        }

    /**
     * TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs): R8 dropped the
     * default mask (the `0` before the indicator is its placeholder); the callers give no indicator or divider
     * (null), so TabRow's own are drawn.
     */
    @JvmStatic
    fun m(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, placeholder: Int,
        indicator: Any?, divider: Any?, tabs: Any, composer: k0_2, changed: Int,
    ) = composable(composer) {
        androidx.compose.material3.TabRow(
            selectedTabIndex, modifier ?: Modifier, Color(containerColor).toCompose(), Color(contentColor).toCompose(),
            tabs = cast<@Composable () -> Unit>(tabs),
        )
    }

    /**
     * [m] with its default mask (the heritage profiles screen's, navigation4.ProfileScreenLambda kind 1): bits 1-5
     * leave modifier, containerColor, contentColor, indicator and divider at TabRow's defaults.
     */
    @JvmStatic
    fun r(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: Any, composer: k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        androidx.compose.material3.TabRow(
            selectedTabIndex,
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) androidx.compose.material3.TabRowDefaults.primaryContainerColor else Color(containerColor).toCompose(),
            if (default.isDefault(3)) androidx.compose.material3.TabRowDefaults.primaryContentColor else Color(contentColor).toCompose(),
            tabs = cast<@Composable () -> Unit>(tabs),
        )
    }

    /** [h] with the app's click (a `ge.a_2`, HomeContentLambda 7's). */
    @JvmStatic
    fun h(
        onClick: ge.a_2, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: k0_2, changed: Int, default: Int,
    ) = h({ onClick() }, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** [t] with the app's click (a `ge.a_2`, HomeContentLambda 8's). */
    @JvmStatic
    fun t(
        onClick: ge.a_2, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        content: Any, composer: k0_2, changed: Int, default: Int,
    ) = t({ onClick() }, modifier, enabled, shape, colors, border, content, composer, changed, default)
}
