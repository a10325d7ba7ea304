/*
 * Maps the packed, mask-driven call shape of compiled callers onto material3's Text. Each bit set
 * in default replaces the matching argument with material3's own default, and packed colours and
 * text units are converted through app.graphics.Color and TextUnits.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bridge.composable
import app.bridge.isDefault
import app.cel.functions.Composer
import app.graphics.Color
import app.unit.TextUnits

/**
 * material3's Text as compiled code calls it; the default mask counts the real parameters
 * (text 0, modifier 1, color 2, fontSize 4, fontWeight 6, letterSpacing 8, lineHeight 11, softWrap 13,
 * maxLines 14, minLines 15, style 17).
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = composable(composer) {
    // Bit 10 selects textAlign, which is cast to TextAlign. With bit 1 or bit 17 clear, modifier
    // or style must be non-null, since each is forced with !!. For example, default 0x20002 sets
    // bits 1 and 17, so Modifier and LocalTextStyle.current are used whatever was passed, while
    // softWrap follows its argument because bit 13 is clear.
    androidx.compose.material3.Text(
        text = text,
        modifier = if (default.isDefault(1)) Modifier else modifier!!,
        color = if (default.isDefault(2)) androidx.compose.ui.graphics.Color.Unspecified else Color(color).toCompose(),
        fontSize = if (default.isDefault(4)) androidx.compose.ui.unit.TextUnit.Unspecified else TextUnits.of(fontSize),
        fontWeight = if (default.isDefault(6)) null else fontWeight,
        letterSpacing = if (default.isDefault(8)) androidx.compose.ui.unit.TextUnit.Unspecified else TextUnits.of(letterSpacing),
        textAlign = if (default.isDefault(10)) null else textAlign as androidx.compose.ui.text.style.TextAlign?,
        lineHeight = if (default.isDefault(11)) androidx.compose.ui.unit.TextUnit.Unspecified else TextUnits.of(lineHeight),
        softWrap = default.isDefault(13) || softWrap,
        maxLines = if (default.isDefault(14)) Int.MAX_VALUE else maxLines,
        minLines = if (default.isDefault(15)) 1 else minLines,
        style = if (default.isDefault(17)) androidx.compose.material3.LocalTextStyle.current else style!!,
    )
}
