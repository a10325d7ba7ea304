/*
 * Draws one card row from five fixed constructor values: a large leading title, a bold primary
 * line over a smaller secondary line, and a trailing chevron in the given tint. Nothing is
 * remembered or changed here, so a different row needs a new instance.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Card body: a leading title, two text lines and an optional chevron. */
class ChevronCardContent(
    val title: String,
    val expanded: Boolean,
    val tint: Color,
    val primaryText: String,
    val secondaryText: String,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // At 22sp the title is larger than the body-sized text beside it, which marks it as
            // the leading element of the row.
            Text(
                text = title,
                fontSize = 22.sp,
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the title, the 12dp gap
            // and any chevron, so long text wraps there instead of pushing the chevron out of the
            // row.
            Column(Modifier.weight(1f)) {
                // Each style copies the theme's typography and changes only color, plus weight
                // here, so font sizes still follow MaterialTheme.
                Text(
                    text = primaryText,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = CardTitleColor,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
                Text(
                    text = secondaryText,
                    style = MaterialTheme.typography.bodySmall.copy(color = CardSubtitleColor),
                )
            }
            // When expanded is false the chevron is not composed at all, so its 20dp goes to the
            // text column instead of staying as an empty gap.
            if (expanded) {
                Icon(
                    imageVector = Icons.Default.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = tint,
                )
            }
        }
    }
}
