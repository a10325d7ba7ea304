package app.ui.theme

import androidx.compose.ui.graphics.Color
import app.ui2.AppColorScheme

/** The app's palette for the screens that read it as AppColors.X. */
object AppColors {
    val headerTitle = Color(0xFFFFFFFF)
    val headerSubtitle = Color(0xFFF3E3CF)
    val cardBackground = AppColorScheme.surface
    val cardBorder = AppColorScheme.cardBorder
    val Background = AppColorScheme.background
    val Primary = AppColorScheme.primaryDark
    val Secondary = AppColorScheme.Accent
    val OnPrimary = Color(0xFFFFFFFF)
    val TextSecondary = AppColorScheme.TextSecondary

    /* Packed, as compiled callers read them (ScreenSlotLambda). */
    @JvmField val primary: Long = Primary.value.toLong()
    @JvmField val onPrimary: Long = OnPrimary.value.toLong()
    @JvmField val iconTint: Long = Primary.value.toLong()
    @JvmField val highlight: Long = Secondary.value.toLong()
    @JvmField val surfaceVariant: Long = AppColorScheme.cardBorder.value.toLong()
    @JvmField val textPrimary: Long = AppColorScheme.TextPrimary.value.toLong()
    @JvmField val textSecondary: Long = AppColorScheme.TextSecondary.value.toLong()

    /** The content colour on a primary button (FamilyEditContent's save button), packed. */
    @JvmField val buttonContent: Long = onPrimary

    /** The accent of a selected card's check icon (HomeCardContent kind 0), packed. */
    @JvmField val accent: Long = Secondary.value.toLong()
}
