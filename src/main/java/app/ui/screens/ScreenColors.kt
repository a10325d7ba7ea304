package app.ui.screens

import androidx.compose.ui.graphics.Color

// Status colours shared by the health and document cards.
val ColorError = Color(0xFFBA1A1A)
val ColorGray = Color(0xFF6B6B6B)
val ColorWarningBorder = Color(0xFFC47A1A)
val ColorAmber = Color(0xFFC47A1A)
val ColorSlate = Color(0xFF64748B)
val ColorWhite = Color(0xFFFFFFFF)
val Surface00 = Color(0xFFFFFFFF)

/** Packed colours the compiled sign-in pieces read. */
object ScreenColors {
    /** The login form's visibility icon (NavContentLambda 22). */
    @JvmField val visibilityIconTint: Long = app.theme.AppColors.textSecondary
}
