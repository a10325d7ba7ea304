package app.theme

import androidx.compose.ui.graphics.Color
import app.ui2.AppColorScheme

/** The app's palette as compiled code reads it: packed colours. */
object AppColors {
    @JvmField val accent: Long = AppColorScheme.Accent.packed()
    @JvmField val onAccent: Long = Color.White.packed()
    @JvmField val textPrimary: Long = AppColorScheme.TextPrimary.packed()
    @JvmField val textSecondary: Long = AppColorScheme.TextSecondary.packed()
    @JvmField val neutral: Long = AppColorScheme.TextHint.packed()
}

private fun Color.packed(): Long = value.toLong()
