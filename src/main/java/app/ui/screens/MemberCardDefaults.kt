package app.ui.screens

import app.graphics.Color2

/** The member picker's packed colours (MemberCardContent2). */
object MemberCardDefaults {
    /** The initial badge's circle, under the white initial. */
    @JvmField
    val avatarBackground: Long = Color2.color(0xFFC47A1AL)
}
