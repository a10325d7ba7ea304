package app.ui.screens

/** The audit log cards' colours (MemberListItemContent kind 1), packed: the white card and its warm border. */
object AuditColors {
    @JvmField val cardBackground: Long = app.ui2.AppColorScheme.surface.value.toLong()
    @JvmField val cardBorder: Long = app.ui2.AppColorScheme.cardBorder.value.toLong()
}
