package app.safety

import app.graphics.Color2

/** The app's palette as compiled code reads it: packed colours. */
object SafetyColors {
    @JvmField val accent: Long = Color2.color(0xFFC47A1AL)
    @JvmField val heading: Long = Color2.color(0xFF7A3E00L)
    @JvmField val onCard: Long = Color2.color(0xFF3D1F00L)
    @JvmField val muted: Long = Color2.color(0xFFA07850L)
    @JvmField val progress: Long = Color2.color(0xFFC47A1AL)
    @JvmField val track: Long = Color2.color(0xFFF3E3CFL)
    @JvmField val textPrimary: Long = Color2.color(0xFF3D1F00L)
    @JvmField val primary: Long = Color2.color(0xFF7A3E00L)
    @JvmField val cardBackground: Long = Color2.color(0xFFFFFFFFL)
    @JvmField val selectedBackground: Long = Color2.color(0xFFF3E3CFL)
    @JvmField val avatarText: Long = Color2.color(0xFFFFFFFFL)
    @JvmField val iconTint: Long = Color2.color(0xFFA07850L)
    @JvmField val surfaceVariant: Long = Color2.color(0xFFE8D5B8L)
    @JvmField val onPrimary: Long = Color2.color(0xFF6B4226L)
    // The action buttons' contents (app.ui.screens.ActionButtonContent): spinners and labels, the save label's
    // text, the event icon's tint when set and when not.
    @JvmField val danger: Long = Color2.color(0xFFB3261EL)
    @JvmField val onSurface: Long = Color2.color(0xFF3D1F00L)
    @JvmField val safe: Long = Color2.color(0xFF2E7D32L)
    @JvmField val neutral: Long = Color2.color(0xFFA07850L)
    // The admin screens' labels (AdminButtonContent): secondary texts, the dialogs' OK, a filled button's label.
    @JvmField val textSecondary: Long = Color2.color(0xFFA07850L)
    @JvmField val secondary: Long = Color2.color(0xFF9A5000L)
    @JvmField val onButton: Long = Color2.color(0xFFFFFFFFL)
    // The audit log card's icon badge (AdminButtonContent 15): the palette's light accent.
    @JvmField val accentContainer: Long = selectedBackground
    // The labels and icons of the news, events and documents screens (ScreenRenderer): titles, texts, the
    // delete icon's tint and the tree's open-profile icon.
    @JvmField val titleColor: Long = Color2.color(0xFF3D1F00L)
    @JvmField val descriptionColor: Long = Color2.color(0xFFA07850L)
    @JvmField val deleteTint: Long = danger
    @JvmField val profileIconTint: Long = Color2.color(0xFF7A3E00L)
    // A count of days (TextContentLambda kind 0): 0 or 1 in the warning colour, any other in the normal one.
    @JvmField val warningColor: Long = danger
    @JvmField val normalColor: Long = Color2.color(0xFF3D1F00L)
}
