package app.theme

import androidx.compose.ui.graphics.Color
import app.ui2.AppColorScheme

/** The palette as source-form pages read it under `AppColors` (the member page body): Compose colours, as AppColors' packed ones. */
object ScreenColors {
    val screenBackground = Color(0xFFFEF9F4)
    val accent = AppColorScheme.Accent
    val mutedText = Color(0xFF6B4226)
}
