package safety

import app.ui2.AppColorScheme

/** Packed colours the compiled wizard labels read: the muted secondary text and the accent. */
object SafetyTokens {
    @JvmField val secondaryColor: Long = AppColorScheme.TextSecondary.value.toLong()
    @JvmField val accent: Long = AppColorScheme.Accent.value.toLong()
    @JvmField val textColor: Long = AppColorScheme.TextPrimary.value.toLong()
}
