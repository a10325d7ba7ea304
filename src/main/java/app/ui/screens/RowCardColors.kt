package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Colours of the row and stat cards (app.upgrade.CardContent kinds 2 and 3), in the cards' palette.
val rowTitleColor: Color = CardTitleColor

val rowSubtitleColor: Color = CardSubtitleColor

val rowAccentColor: Color = app.ui2.AppColorScheme.Accent

val statTitleColor: Color = CardTitleColor

val statSubtitleColor: Color = CardSubtitleColor

/** The round badge at a row card's end: a chevron in the accent colour. */
val rowBadgeContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        modifier = Modifier.padding(6.dp).size(16.dp),
        tint = rowAccentColor,
    )
}
