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
val rowTitleColor: Color = Color(0xFF3D1F00)

val rowSubtitleColor: Color = Color(0xFFA07850)

val rowAccentColor: Color = Color(0xFFC47A1A)

val statTitleColor: Color = Color(0xFF3D1F00)

val statSubtitleColor: Color = Color(0xFFA07850)

/** The round badge at a row card's end: a chevron in the accent colour. */
val rowBadgeContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = null,
        modifier = Modifier.padding(6.dp).size(16.dp),
        tint = rowAccentColor,
    )
}
