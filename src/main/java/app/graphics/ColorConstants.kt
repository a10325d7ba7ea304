package app.graphics

/** Packed colours the dialogs' icons read: the muted tint of the sync and back buttons, the black of a built icon's fill. */
object ColorConstants {
    @JvmField val neutral: Long = Color2.color(0xFFA07850L)
    @JvmField val iconFill: Long = Color2.color(0xFF000000L)
}
