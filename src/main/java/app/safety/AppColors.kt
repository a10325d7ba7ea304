package app.safety

import app.graphics.Color2

/** The app's palette as the compiled tool screens read it (project tracker, safety): packed colours. */
object AppColors {
    @JvmField val titleText: Long = Color2.color(0xFF3D1F00L)
    @JvmField val mutedText: Long = Color2.color(0xFFA07850L)
    @JvmField val screenBackground: Long = Color2.color(0xFFFEF9F4L)
    @JvmField val fieldContainer: Long = Color2.color(0xFFFFFFFFL)
    @JvmField val fieldBorder: Long = Color2.color(0xFFE8D5B8L)
    @JvmField val fieldText: Long = Color2.color(0xFF3D1F00L)
    /* The theme's primary and on-primary, as the compiled wizard labels read them (ui.family.ActionButtonContent). */
    @JvmField val primary: Long = app.ui.theme.AppColors.primary
    @JvmField val onPrimary: Long = app.ui.theme.AppColors.onPrimary
    /* The screen background, as the family map's body reads it (yc.FamilyContent kind 3). */
    @JvmField val background: Long = screenBackground
}
