package theme

/** InfoCardLambda's card colours, packed, from the app's palette [app.safety.SafetyColors]. */
object SafetyColors {
    // Subtitles; the centred stat's headline; the chevron row's title; its chevron's tint (chosen here).
    @JvmField val muted: Long = app.safety.SafetyColors.muted
    @JvmField val primaryText: Long = app.safety.SafetyColors.textPrimary
    @JvmField val emphasis: Long = app.safety.SafetyColors.heading
    @JvmField val subtle: Long = app.safety.SafetyColors.iconTint
}
