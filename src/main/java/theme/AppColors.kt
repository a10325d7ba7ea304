package theme

import app.graphics.Color2

/** The palette as the vault's upload form reads it (packed colours): the accent and the divider. */
object AppColors {
    @JvmField val accent: Long = Color2.color(0xFFC47A1AL)
    @JvmField val divider: Long = Color2.color(0xFFE8D5B8L)

    /** A completed project's status (app.ui.ContentRenderer kind 17): the app's success colour. */
    @JvmField val success: Long = app.theme.AppColors.success

    // The blood finder's group surfaces and chips (BloodGroupItemContent 0 and 2, BloodGroupContentLambda).
    @JvmField val surface: Long = Color2.color(0xFFFFFFFFL)
    @JvmField val border: Long = Color2.color(0xFFE8D5B8L)
    @JvmField val cardBackground: Long = Color2.color(0xFFFFFFFFL)
    @JvmField val textPrimary: Long = Color2.color(0xFF3D1F00L)
    @JvmField val selectedContent: Long = Color2.color(0xFFFFFFFFL)
    @JvmField val unselectedContent: Long = Color2.color(0xFF3D1F00L)

    // The member safety card (ProfileCardContent): secondary and muted text, the divider line.
    @JvmField val textSecondary: Long = Color2.color(0xFF6B4226L)
    @JvmField val textMuted: Long = Color2.color(0xFFA07850L)
    @JvmField val outline: Long = Color2.color(0xFFCCBBA0L)
    // The admin panel (SuccessionPanelContent): the page's background, the tab row's content colour.
    @JvmField val background: Long = Color2.color(0xFFFEF9F4L)
    @JvmField val primary: Long = Color2.color(0xFF7A3E00L)
    // The member profile's spouse link rows (ScreenLambda 12): the row's fill, the add-link icon's tint. Chosen here.
    @JvmField val rowBackground: Long = Color2.color(0xFFF8EFE4L)
    @JvmField val secondary: Long = Color2.color(0xFFC47A1AL)
    // A member row's trailing arrow (ScreenLambda 11). Chosen here: the muted text's colour.
    @JvmField val iconMuted: Long = Color2.color(0xFFA07850L)

    /** A card's heading (app.ui.ContentRenderer's generation breakdown). */
    @JvmField val heading: Long = Color2.color(0xFF7A3E00L)
    // The project tracker's save button spinner (ContentRenderer kind 16), on the accent button. Chosen here: white.
    @JvmField val onAccent: Long = Color2.color(0xFFFFFFFFL)
    // An icon drawn by app.ui.ContentRenderer kind 8: the app's icon tint.
    @JvmField val iconTint: Long = app.ui.theme.AppColors.iconTint
}
