package app.safety

/** Packed text and accent colours as compiled heritage and event code reads them (the app's palette, [SafetyColors]). */
object SafetyStyles {
    @JvmField val mutedText: Long = SafetyColors.muted
    @JvmField val accent: Long = SafetyColors.accent
}
