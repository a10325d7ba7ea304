package app.safety

/** Packed tints of the dialogs' icon buttons (ActionDialogLambda): the back arrow, delete and remove, the clear icon. */
object InsightsSection {
    @JvmField val accentColor: Long = SafetyColors.heading
    @JvmField val dangerColor: Long = SafetyColors.danger
    @JvmField val mutedColor: Long = SafetyColors.muted
}
