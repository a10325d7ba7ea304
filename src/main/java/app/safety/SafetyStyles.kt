package app.safety

import app.ui2.AppColorScheme

/** The cards' and texts' colours of the compiled detail screens, packed as compiled callers pass them. */
object SafetyStyles {
    @JvmField val cardContainer: Long = AppColorScheme.cardContainer.value.toLong()
    @JvmField val cardBorder: Long = AppColorScheme.cardBorder.value.toLong()
    @JvmField val titleText: Long = AppColorScheme.TextPrimary.value.toLong()
    @JvmField val bodyText: Long = AppColorScheme.TextSecondary.value.toLong()
    @JvmField val mutedText: Long = SafetyColors.muted
    @JvmField val accent: Long = SafetyColors.accent
}
