/*
 * Gives compiled callers static entry points for material3's Card, cardColors, Button and
 * AlertDialog. Card, cardColors and Button hand their arguments to y0.d7 and turn the bridge
 * Composer into k0_2 through b1.k0_2.of(composer.real). AlertDialog is instead called directly
 * inside composable(composer), and each slot is chosen from its default bit. Button always ORs bit
 * 7 into the mask, so the null content padding it passes stays the library default. For example, a
 * default of 0 reaches y0.d7.b as 128.
 */
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.cel.functions.Composer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color

/** material3's Card and CardDefaults.cardColors under the holder name compiled code calls (see y0.d7). */
object MaterialComponents {
    /** Card(modifier, shape, colors, elevation, border, content): a set default bit keeps the real default. */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = y0.d7.d(modifier, shape, colors, elevation, border, content, b1.k0_2.of(composer.real), changed, default)

    /** CardDefaults.cardColors(containerColor), the colour packed. */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        y0.d7.u(containerColor, b1.k0_2.of(composer.real), changed)

    /** Button(onClick 0, modifier 1, enabled 2, shape 3, colors 4, elevation 5, border 6, …, content 9): y0.d7.b, no content padding given. */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = y0.d7.b(onClick, modifier, enabled, shape, colors, elevation, border, null, content, b1.k0_2.of(composer.real), changed, default or (1 shl 7))

    /**
     * AlertDialog(onDismissRequest 0, confirmButton 1, modifier 2, dismissButton 3, icon 4 (dropped), title 5,
     * text 6, shape 7, containerColor 8, icon/title/text content colours 9-11, tonalElevation 12, properties 13).
     */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int, default: Int,
    ) = composable(composer) {
        // Each slot whose bit is set keeps the AlertDialogDefaults value. Any other slot uses the
        // passed argument: packed colours are unwrapped through Color(long).toCompose(), and
        // tonalElevation is wrapped in Dp. For example, a mask with only bit 8 set keeps the
        // default container colour and uses every other passed value. A null dismissButton, title
        // or text leaves that slot empty. A null modifier, shape or properties whose bit is clear
        // throws at !!. The icon slot receives nothing, and onDismissRequest's return value is
        // discarded.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = cast<@Composable () -> Unit>(confirmButton),
            modifier = if (default.isDefault(2)) Modifier else modifier!!,
            dismissButton = dismissButton?.let { cast<@Composable () -> Unit>(it) },
            title = title?.let { cast<@Composable () -> Unit>(it) },
            text = text?.let { cast<@Composable () -> Unit>(it) },
            shape = if (default.isDefault(7)) AlertDialogDefaults.shape else shape!!,
            containerColor = if (default.isDefault(8)) AlertDialogDefaults.containerColor else Color(containerColor).toCompose(),
            iconContentColor = if (default.isDefault(9)) AlertDialogDefaults.iconContentColor else Color(iconContentColor).toCompose(),
            titleContentColor = if (default.isDefault(10)) AlertDialogDefaults.titleContentColor else Color(titleContentColor).toCompose(),
            textContentColor = if (default.isDefault(11)) AlertDialogDefaults.textContentColor else Color(textContentColor).toCompose(),
            tonalElevation = if (default.isDefault(12)) AlertDialogDefaults.TonalElevation else androidx.compose.ui.unit.Dp(tonalElevation),
            properties = if (default.isDefault(13)) DialogProperties() else properties!!,
        )
    }
}
