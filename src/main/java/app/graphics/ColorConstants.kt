package app.graphics

/** Packed colours the dialogs' icons read: the muted tint of the sync and back buttons, the black of a built icon's fill. */
object ColorConstants {
    @JvmField val neutral: Long = app.safety.SafetyColors.muted
    @JvmField val iconFill: Long = graphics.Colors.BLACK
}
