package app.safety

/** Packed tints of the dialogs' icon buttons (ActionDialogLambda): the back arrow, delete and remove, the clear icon. */
object InsightsSection {
    @JvmField val accentColor: Long = SafetyColors.heading
    @JvmField val dangerColor: Long = app.graphics.Color2.color(0xFFB3261EL)
    @JvmField val mutedColor: Long = SafetyColors.muted
}
