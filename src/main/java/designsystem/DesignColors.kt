package designsystem

/**
 * The colours app.ui.dispatch.ProfileContentLambda case 4 (the feedback form's device lines) reads: the muted text
 * the feedback screen draws those lines in (its mutedText, A07850), the app's [theme.AppColors.textMuted].
 */
object DesignColors {
    @JvmField val mutedText: Long = theme.AppColors.textMuted
}
