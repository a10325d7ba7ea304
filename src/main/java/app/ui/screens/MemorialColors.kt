package app.ui.screens

import app.ui.screens.memorial.colorAccent

/** The memorial page's colours as the compiled cards read them (packed longs). */
object MemorialColors {
    /** The avatar's initial: the memorial accent. */
    @JvmField
    val initialColor: Long = colorAccent.value.toLong()

    /** Names and titles on a tribute card: the page's secondary text colour. */
    @JvmField
    val textColor: Long = y1.y_2.d(4282195712L)

    /** Dates and counts: the page's caption colour. */
    @JvmField
    val mutedColor: Long = colorCaption.value.toLong()

    /** [mutedColor] under the name the memorial list's count (FamilyEditContent 17) reads. */
    @JvmField
    val muted: Long = mutedColor
}
